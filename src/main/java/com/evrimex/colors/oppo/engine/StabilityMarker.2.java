package com.evrimex.colors.oppo.engine;

public abstract class StabilityMarker {
    /**
     * This is a compile-time constant, so other classes inline 8 and must be recompiled if it
     * changes.
     */
    public static final int $stable = 8;
}
