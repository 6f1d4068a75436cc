/*
 * Captures the arguments of one StudioPresetPanel.studioPresetPanel call, including the source
 * Bitmap and the item list. invoke can then recompose that panel with the same values.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import androidx.compose.ui.Modifier;

import java.util.List;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class StudioPresetRenderNode implements BinaryLambda {
    public final Modifier modifier;
    public final Bitmap bitmap;
    public final List items;
    public final int count;
    public final Function3 handler;
    public final UnaryFunction lambda1;
    public final UnaryFunction lambda2;
    public final int changed;

    public StudioPresetRenderNode(Modifier modifier, Bitmap bitmap, List items, int count, Function3 handler, UnaryFunction lambda1, UnaryFunction lambda2, int changed) {
        this.modifier = modifier;
        this.bitmap = bitmap;
        // The list reference is stored as passed, so changes its owner makes to it show up on the
        // next replay.
        this.items = items;
        this.count = count;
        this.handler = handler;
        this.lambda1 = lambda1;
        this.lambda2 = lambda2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into changed forces the panel to run rather than skip. count and both callbacks
        // pass through unchanged.
        StudioPresetPanel.studioPresetPanel(this.modifier, this.bitmap, this.items, this.count, this.handler, this.lambda1, this.lambda2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Returns the shared Unit value as the lambda's result.
        return UnitValue.INSTANCE;
    }
}
