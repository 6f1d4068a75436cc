package com.evrimex.colors.oppo.engine;

public abstract class BloomMerger {
    public static final BloomCompanion Companion;

    /**
     * Integer.MIN_VALUE is used so this value cannot equal any non-negative int.
     */
    public static final int Unspecified = Integer.MIN_VALUE;
    public static final int $stable = 0;

    private final SuspendFunction<Integer, Integer, Integer> merger;

    static  {
        Companion = new BloomCompanion();
    }

    /**
     * The merger is stored exactly as given. Null is not rejected here.
     */
    public BloomMerger(SuspendFunction merger) {
        this.merger = merger;
    }

    public final SuspendFunction<Integer, Integer, Integer> getMerger$androidx_compose_ui_ui() {
        return this.merger;
    }
}
