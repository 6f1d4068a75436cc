/*
 * Three modes carrying longs: DEFAULT 0, SIGNED 1L<<33, FIXED 1L<<34.
 */
package com.evrimex.colors.oppo.engine;

public enum ValueMode {
    DEFAULT(0),
    SIGNED(8589934592L),
    FIXED(17179869184L);

    public final long value;

    ValueMode(long j) {
        this.value = j;
    }
}
