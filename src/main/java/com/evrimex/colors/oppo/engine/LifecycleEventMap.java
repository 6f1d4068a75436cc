/*
 * Builds a table once, at class load, from each LifecycleEvent ordinal to a case number: ON_START
 * 1, ON_STOP 2, ON_DESTROY 3, and 0 for any other constant.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Switch table mapping {@link LifecycleEvent} constants to case labels.
 */
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$LifecycleEvent;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        // Each entry is guarded on its own, so a constant missing at run time only leaves its slot
        // at 0 instead of failing class initialization.
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$concentrate$colors$oppo$engine$LifecycleEvent = map;
    }
}
