/*
 * Builds a table that maps GradientType ordinals to the case numbers 1 to 3, used when switching
 * over gradient types.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.tools.gradient.model.GradientType;

public abstract class GradientTypeSwitchMap {
    public static final int[] $SwitchMap$renrevik$ui$image$tools$gradient$model$GradientType;

    // Maps each GradientType ordinal to its switch case index.
    static {
        int[] map = new int[GradientType.values().length];
        // Each assignment is guarded on its own, so a constant that is absent at runtime is
        // skipped and its slot stays 0, as does the slot of any unlisted type.
        try {
            map[GradientType.Linear.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[GradientType.Radial.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[GradientType.Sweep.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$renrevik$ui$image$tools$gradient$model$GradientType = map;
    }
}
