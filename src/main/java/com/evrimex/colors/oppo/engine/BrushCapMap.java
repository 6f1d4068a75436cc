/*
 * Builds a lookup table from each BrushCapStyle ordinal to a case number (Round 1, Square 2, Flat
 * 3), leaving 0 for any other constant.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.model.BrushCapStyle;

public abstract class BrushCapMap {
    public static final int[] $SwitchMap$renrevik$ui$image$editor$core$model$BrushCapStyle;

    static {
        int[] is = new int[BrushCapStyle.values().length];
        // Each assignment is guarded on its own, so a constant missing at runtime leaves its slot
        // at 0 instead of failing class initialization.
        try {
            is[BrushCapStyle.Round.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[BrushCapStyle.Square.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[BrushCapStyle.Flat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$editor$core$model$BrushCapStyle = is;
    }
}
