/*
 * Captures the arguments of one AtmosphereCanvas call so the call can be replayed. The constructor
 * stores the bitmaps, color, tool state, callbacks, modifier and changed flags. When invoke is
 * given a Composer, it calls AtmosphereCanvas again with those stored values.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.atmosphere.model.AtmosphereTool;
import renrevik.ui.image.atmosphere.model.BrushParams;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AtmosphereCanvasLambda implements BinaryLambda {
    public final boolean enabled;
    public final AtmosphereTool tool;
    public final boolean interactive;
    public final Bitmap original;
    public final Bitmap mask;
    public final Bitmap overlay;
    public final Bitmap result;
    public final UnaryFunction onToolSelected;
    public final Modifier modifier;
    public final UnaryFunction onBrushChanged;
    public final long color;
    public final Supplier2 onUndo;
    public final UnaryFunction onMaskChanged;
    public final BrushParams brushParams;
    /**
     * Change bitmask from the first call, kept private because only invoke reads it.
     */
    private final int changed;

    public AtmosphereCanvasLambda(Bitmap original, Bitmap mask, Bitmap overlay, Bitmap result, long color, boolean enabled, AtmosphereTool tool, BrushParams brushParams, boolean interactive, UnaryFunction onToolSelected, Supplier2 onUndo, UnaryFunction onBrushChanged, UnaryFunction onMaskChanged, Modifier modifier, int changed) {
        this.original = original;
        this.mask = mask;
        this.overlay = overlay;
        this.result = result;
        this.color = color;
        this.enabled = enabled;
        this.tool = tool;
        this.brushParams = brushParams;
        this.interactive = interactive;
        this.onToolSelected = onToolSelected;
        this.onUndo = onUndo;
        this.onBrushChanged = onBrushChanged;
        this.onMaskChanged = onMaskChanged;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or this cast fails with a ClassCastException; a
        // second argument that is not a Number fails the same way on the next line.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Passes the caller's changed flags, with the force bit set, on to AtmosphereCanvas.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Arguments follow the constructor's parameter order, not the field declaration order, and
        // composer and the computed flags come last.
        renrevik.ui.image.atmosphere.ui.components.AtmosphereCanvasKt.AtmosphereCanvas(original, mask, overlay, result, color, enabled, tool, brushParams, interactive, onToolSelected, onUndo, onBrushChanged, onMaskChanged, modifier, composer, flags);
        // Always returns the same UnitValue instance; the result carries no data.
        return UnitValue.INSTANCE;
    }
}
