/*
 * Wraps an int direction code as a value type. Equality and hash depend only on the code, and
 * toString turns the code into a readable name.
 */
package com.evrimex.colors.oppo.engine;

public final class TextDirection2 {
    public static final EmptyHolder47 Companion = new EmptyHolder47();

    public final int value;

    public TextDirection2(int value) {
        this.value = value;
    }

    /**
     * Codes 1 to 5 map to Ltr, Rtl, Content, ContentOrLtr and ContentOrRtl, and 0 maps to
     * Unspecified. Anything else, such as 6 or -1, gives Invalid. The companion is only
     * null-checked and never read.
     */
    public static String directionName(int i) {
        EmptyHolder47 companion = Companion;
        companion.getClass();
        if (i == 1) {
            return "Ltr";
        }
        companion.getClass();
        if (i == 2) {
            return "Rtl";
        }
        companion.getClass();
        if (i == 3) {
            return "Content";
        }
        companion.getClass();
        if (i == 4) {
            return "ContentOrLtr";
        }
        companion.getClass();
        if (i == 5) {
            return "ContentOrRtl";
        }
        companion.getClass();
        return i == 0 ? "Unspecified" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextDirection2) && this.value == ((TextDirection2) obj).value;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the code itself, which keeps hashing consistent with equals.
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return directionName(this.value);
    }
}
