/*
 * Maps BrushMode ordinals to switch case numbers: ARROW to 1, ANCHOR to 2, any other mode to 0.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.motion.editor.cinemagraph.domain.model.BrushMode;

public abstract class ToolModeHolder {
    public static final int[] $SwitchMap$renrevik$ui$motion$editor$cinemagraph$domain$model$BrushMode;

    static {
        int[] map = new int[BrushMode.values().length];
        // Catching NoSuchFieldError lets the table still build if a constant is absent at runtime,
        // leaving its slot at 0.
        try {
            map[BrushMode.ARROW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[BrushMode.ANCHOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$renrevik$ui$motion$editor$cinemagraph$domain$model$BrushMode = map;
    }
}
