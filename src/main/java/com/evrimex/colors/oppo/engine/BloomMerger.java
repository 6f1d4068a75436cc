/*
 * Abstract holder of a function that merges two ints into one, exposed through a single getter. A
 * static BloomCompanion instance is created when the class loads.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function2;

public abstract class BloomMerger {
    public static final BloomCompanion Companion;

    public static final int Unspecified = Integer.MIN_VALUE;
    public static final int $stable = 0;

    /**
     * Set once by the constructor and never reassigned.
     */
    private final Function2<Integer, Integer, Integer> merger;

    static  {
        Companion = new BloomCompanion();
    }

    public BloomMerger(Function2 merger) {
        this.merger = merger;
    }

    public final Function2<Integer, Integer, Integer> getMerger$androidx_compose_ui_ui() {
        return this.merger;
    }
}
