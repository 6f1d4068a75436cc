/*
 * Stateless token whose instances all compare equal and hash to 0. Loading the class also runs
 * PackFormatException.ofCode for codes 0, 1 and 2.
 */
package com.evrimex.colors.oppo.engine;

public final class SharedEmptyToken {

    public static final SharedEmptyToken INSTANCE = new SharedEmptyToken();

    static {
        PackFormatException.ofCode(0);
        PackFormatException.ofCode(1);
        PackFormatException.ofCode(2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedEmptyToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
