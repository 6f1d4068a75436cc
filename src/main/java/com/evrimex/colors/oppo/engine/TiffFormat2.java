/*
 * Single TIFF format constant whose equality treats every instance of this class as equal.
 */
package com.evrimex.colors.oppo.engine;

import java.util.List;

public final class TiffFormat2 extends FormatBase {

    /**
     * Shared instance passed the name "TIFF", the extension "tiff", the default format list and
     * the value 16.
     */
    public static final TiffFormat2 TIFF = new TiffFormat2("TIFF", "tiff", true,
            FormatLists.DEFAULT, 16);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TiffFormat2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash fits the rule that all instances are equal.
        return -970757954;
    }

    @Override
    public final String toString() {
        // Prints "Tiff", not the name "TIFF" passed to the constructor.
        return "Tiff";
    }

    public TiffFormat2(String name, String extension, boolean flag, List list, int value) {
        super(name, extension, flag, list, value);
    }
}
