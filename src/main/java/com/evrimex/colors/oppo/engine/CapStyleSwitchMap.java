/*
 * Builds a table from BrushCapStyle ordinals to fixed case numbers: 1 for Round, 2 for Square and
 * 3 for Flat.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.editor.core.model.BrushCapStyle;

public abstract class CapStyleSwitchMap {

    // Maps each cap style ordinal to its switch case index
    public static final int[] $SwitchMap$renrevik$ui$image$editor$core$model$BrushCapStyle;

    static {
        // The array is sized by the enum as loaded at runtime, and any ordinal without an entry
        // stays 0. Each constant sits in its own try, so a missing one only skips its slot instead
        // of failing class initialization.
        int[] mapping = new int[BrushCapStyle.values().length];
        try {
            mapping[BrushCapStyle.Round.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrushCapStyle.Square.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BrushCapStyle.Flat.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$image$editor$core$model$BrushCapStyle = mapping;
    }
}
