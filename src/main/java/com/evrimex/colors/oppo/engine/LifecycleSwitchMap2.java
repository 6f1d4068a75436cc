/*
 * Builds a table from LifecycleEvent ordinals to switch case numbers 1 through 4, so switches over
 * the event can index this array; events not listed stay at 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LifecycleSwitchMap2 {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$LifecycleEvent;

    static {
        int[] is = new int[LifecycleEvent.values().length];
        try {
            // Each assignment is guarded on its own, so a constant missing at runtime leaves its
            // slot at 0 instead of failing class initialization.
            is[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$LifecycleEvent = is;
    }
}
