/*
 * Captures the arguments of one LayerWidget.render call so they can be replayed later: the
 * constructor stores a modifier, two floats, a shape and a flags word, and invoke passes them with
 * the given Composer to render and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import renrevik.ui.image.editor.layers.widget.LayerWidget;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

public final class LayerDrawAction implements BinaryLambda {
    public final Modifier modifier;
    public final float alpha;
    public final float scale;
    public final Shape path;
    public final int flags;

    public LayerDrawAction(Modifier modifier, float alpha, float scale, Shape path, int flags) {
        this.modifier = modifier;
        this.alpha = alpha;
        this.scale = scale;
        this.path = path;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int num;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets bit 0 of the stored flags before passing them through updateChangedFlags; the
        // caller's changed argument is unboxed but not used.
        num = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        LayerWidget.render(this.modifier, this.alpha, this.scale, this.path, composer, num);
        return UnitValue.INSTANCE;
    }
}
