/*
 * Captures every argument of one ItemComposables.animatedItem call, with colors and animation
 * specs already resolved, so the call can run again against whichever composer is passed to
 * invoke. Only the first invoke argument is read, and the changed flags sent on are always derived
 * from the constant 1.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.animation.core.FiniteAnimationSpec;

public final class AnimatedItemRestart implements BinaryLambda {
    public final RenderState content;
    public final TextStyle textStyle;
    /**
     * Colors are kept as long values that the caller has already chosen, so invoke does no
     * state-based selection.
     */
    public final long leadingColor;
    public final BinaryLambda leading;
    public final BinaryLambda trailing;
    public final long contentColor;
    public final long trailingColor;
    public final ArrangementSpec arrangement;
    public final ValueSource padding;
    /**
     * Expand, fade-in, shrink and fade-out specs, passed through to animatedItem in this order.
     */
    public final FiniteAnimationSpec expandSpec;
    public final FiniteAnimationSpec fadeInSpec;
    public final FiniteAnimationSpec shrinkSpec;
    public final FiniteAnimationSpec fadeOutSpec;

    public AnimatedItemRestart(RenderState content, TextStyle textStyle, long leadingColor,
            BinaryLambda leading, BinaryLambda trailing, long contentColor, long trailingColor,
            ArrangementSpec arrangement, ValueSource padding, FiniteAnimationSpec expandSpec, FiniteAnimationSpec fadeInSpec,
            FiniteAnimationSpec shrinkSpec, FiniteAnimationSpec fadeOutSpec, int changed) {
        this.content = content;
        this.textStyle = textStyle;
        this.leadingColor = leadingColor;
        this.leading = leading;
        this.trailing = trailing;
        this.contentColor = contentColor;
        this.trailingColor = trailingColor;
        this.arrangement = arrangement;
        this.padding = padding;
        this.expandSpec = expandSpec;
        this.fadeInSpec = fadeInSpec;
        this.shrinkSpec = shrinkSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public final Object invoke(Object object, Object value) {
        Composer $composer = (Composer) object;
        // The flag word is built from 1 on every replay, whatever was composed before, so
        // animatedItem's own skip check always gets the same value here.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The argument order must match animatedItem's parameter list, with the composer and the
        // flag word last.
        ItemComposables.animatedItem(this.content, this.textStyle, this.leadingColor, this.leading, this.trailing,
                this.contentColor, this.trailingColor, this.arrangement, this.padding, this.expandSpec,
                this.fadeInSpec, this.shrinkSpec, this.fadeOutSpec, $composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
