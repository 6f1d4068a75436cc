/*
 * Builds an array at class load, indexed by LiquidGlassShape ordinal, that maps FULL_WIDTH to 1,
 * FULL_HEIGHT to 2 and every other constant to 0.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.liquidglass.model.LiquidGlassShape;

public abstract class LiquidGlassShapeSwitchMap {
    public static final int[] $SwitchMap$renrevik$ui$image$liquidglass$model$LiquidGlassShape;

    static {
        int[] ordinals = new int[LiquidGlassShape.values().length];
        // A NoSuchFieldError for a missing constant leaves its slot at 0 instead of failing class
        // initialization.
        try {
            ordinals[LiquidGlassShape.FULL_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[LiquidGlassShape.FULL_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$renrevik$ui$image$liquidglass$model$LiquidGlassShape = ordinals;
    }
}
