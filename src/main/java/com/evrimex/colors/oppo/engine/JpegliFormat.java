/*
 * Provides one shared Jpegli format instance with extension "jpg" and passes its settings to
 * FormatBase. Equality depends only on the class, so any two JpegliFormat objects are equal and
 * share one fixed hash code.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class JpegliFormat extends FormatBase {
    public static final JpegliFormat JPEGLI = new JpegliFormat("Jpegli", "jpg", true, null, 32);

    public JpegliFormat(String name, String extension, boolean flag, List list, int mask) {
        super(name, extension, flag, list, mask);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JpegliFormat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1170342802;
    }

    public final String toString() {
        return "Jpegli";
    }
}
