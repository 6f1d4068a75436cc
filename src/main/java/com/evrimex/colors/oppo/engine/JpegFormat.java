/*
 * Defines one shared JPEG format value; any two JpegFormat instances count as equal and share one
 * fixed hash code, whatever constructor arguments they received.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class JpegFormat extends FormatBase {
    public static final JpegFormat JPEG = new JpegFormat("JPEG", "jpeg", true, null, 32);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JpegFormat)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -971049167;
    }

    /**
     * Returns "Jpeg", which differs from the "JPEG" name given to the shared instance.
     */
    @Override
    public final String toString() {
        return "Jpeg";
    }

    public JpegFormat(String str, String str2, boolean z, List list, int i) {
        super(str, str2, z, list, i);
    }
}
