/*
 * Reverses byte order of ints and longs, for example turning 0x11223344 into 0x44332211.
 */
package com.evrimex.colors.oppo.engine;

public abstract class IntLongReverser {
    public static EffectSettings settings;

    public static final int reverseInt(int value) {
        return Integer.reverseBytes(value);
    }

    public static final long reverseLong(long value) {
        return Long.reverseBytes(value);
    }

}
