/*
 * Builds a table indexed by LiquidGlassShape ordinal that maps FULL_WIDTH to case 1 and
 * FULL_HEIGHT to case 2. Every other shape stays 0.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.liquidglass.model.LiquidGlassShape;

/**
 * Maps LiquidGlassShape constants to switch case indices
 */
public abstract class ShapeSwitchMap {

    public static final int[] $SwitchMap$renrevik$ui$image$liquidglass$model$LiquidGlassShape;

    static {
        int[] map = new int[LiquidGlassShape.values().length];
        // If a constant is missing, the NoSuchFieldError is swallowed and its slot stays 0.
        try {
            map[LiquidGlassShape.FULL_WIDTH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LiquidGlassShape.FULL_HEIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$liquidglass$model$LiquidGlassShape = map;
    }
}
