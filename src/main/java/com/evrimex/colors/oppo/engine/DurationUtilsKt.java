/*
 * Returns whatever SizeFactory.grid gives for NaN and 0L, keeping no state.
 */
package com.evrimex.colors.oppo.engine;

public final class DurationUtilsKt {
    public static long defaultDuration() {
        return SizeFactory.grid(Float.NaN, 0L);
    }
}
