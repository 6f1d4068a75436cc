/*
 * Maps `LifecycleEvent` ordinals to switch case numbers: `ON_RESUME` gives 1, `ON_PAUSE` gives 2,
 * and every other event stays 0.
 */
package com.evrimex.colors.oppo.engine;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$com$concentrate$colors$oppo$engine$LifecycleEvent;

    static {
        int[] map = new int[LifecycleEvent.values().length];
        try {
            // If a constant is missing at runtime, the error is swallowed and that slot keeps 0.
            map[LifecycleEvent.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$concentrate$colors$oppo$engine$LifecycleEvent = map;
    }
}
