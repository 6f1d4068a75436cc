/*
 * Captures every argument of one ContainerKt.Container call and replays that call when invoked
 * with a Composer. invoke casts its first argument to the Composer, ignores the second, and passes
 * the stored values straight through. It then returns the unit value, so the object can stand in
 * wherever a two-argument lambda returning unit is expected.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.Composer;

public final class ComposeBlockInvoker implements BinaryLambda {
    public final Action action;
    public final TextStyle style;
    public final Modifier modifier;
    public final Shape provider;
    public final long containerColor;
    public final long contentColor;
    public final FloatRect bounds;
    public final BlockContent content;
    /**
     * Bit mask captured from the original call; invoke sets its low bit before passing it through
     * updateChangedFlags.
     */
    public final int changed;
    /**
     * Bit mask passed through to Container unchanged.
     */
    public final int defaults;

    public ComposeBlockInvoker(Action action, TextStyle style, Modifier modifier, Shape provider, long containerColor, long contentColor, FloatRect bounds, BlockContent content, int changed, int defaults) {
        this.action = action;
        this.style = style;
        this.modifier = modifier;
        this.provider = provider;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.bounds = bounds;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read.
        Composer composer = (Composer) obj;

        // The low bit is set on changed before updateChangedFlags; defaults is a plain bit set
        // per argument and is passed as captured.
        ContainerKt.Container(this.action, this.style, this.modifier, this.provider, this.containerColor, this.contentColor, this.bounds, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
