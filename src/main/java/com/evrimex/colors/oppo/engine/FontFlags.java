/*
 * Wraps an int flag value for font settings and names it through describe, which toString also
 * uses; equality and hashing depend on the int alone.
 */
package com.evrimex.colors.oppo.engine;

public final class FontFlags {
    public static final FontFlagsCompanion Companion = new FontFlagsCompanion();
    public final int flags;


    public FontFlags(int flag) {
        this.flags = flag;
    }

    /**
     * Only exact values map to names: 0 is None, 1 is Weight, 2 is Style and 65535 is All. Any
     * other value, such as the combination 3, gives Invalid.
     */
    public static String describe(int flags) {
        Companion.getClass();
        String name;

        if (flags == 0) {
            name = "None";
        } else {
            Companion.getClass();
            if (flags == 1) {
                name = "Weight";
            } else {
                Companion.getClass();
                if (flags == 2) {
                    name = "Style";
                } else {
                    Companion.getClass();
                    if (flags == '\uffff') {
                        name = "All";
                    } else {
                        name = "Invalid";
                    }
                }
            }
        }

        return name;
    }

    @Override
    public final boolean equals(Object other) {
        boolean ret = false;

        // A null argument or one that is not a FontFlags yields false.
        if (other instanceof FontFlags) {
            int flags = ((FontFlags) other).flags;

            if (this.flags == flags) {
                ret = true;
            }
        }

        return ret;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.flags);
    }

    @Override
    public final String toString() {
        return describe(this.flags);
    }
}
