/*
 * Supplies one shared zero-length long array, created once in the static initializer.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LongConstants {
    public static final long[] EMPTY;

    static {
        new LongConstantsCompanion(0);
        EMPTY = new long[0];
    }
}
