/*
 * Captures every argument of one AnamorphicRenderer.anamorphic call so Compose can replay it later
 * as a two-argument lambda. The constructor stores the values and narrows two ints to short. When
 * the runtime calls invoke with a Composer and an Integer, the stored arguments are forwarded
 * along with recomputed changed flags. invoke then returns UnitValue.anamorphic. Nothing is
 * mutated after construction, so each invocation repeats the same call.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.Shape;

public final class ContentLambda4 implements BinaryLambda {
    public final Supplier2 $drawerState;
    public final Modifier $modifier;
    public final ColorState $colorState;
    public final float $blurRadius;
    public final boolean $enabled;
    public final Shape $shape;
    public final long $shadowColor;
    public final long $ambientColor;
    public final long $spotColor;
    public final BinaryLambda $gesturesEnabled;
    public final BinaryLambda $scrimColor;
    public final AlwaysEqual2 $gestureDrawer;
    public final ComposableLambdaImpl $scrimColorDrawer;
    /**
     * Used only as the base for the first changed-flags value passed to the renderer, never as
     * content.
     */
    public final int $content;
    public final short $initialPeekHeight;
    public final short $behaviour;

    public ContentLambda4(Supplier2 $drawerState, Modifier $modifier, ColorState $colorState, float $blurRadius, boolean $enabled, Shape $shape, long $shadowColor, long $ambientColor, long $spotColor, BinaryLambda $gesturesEnabled, BinaryLambda $scrimColor, AlwaysEqual2 $gestureDrawer, ComposableLambdaImpl $scrimColorDrawer, int $content, int $initialPeekHeight, int $behaviour) {
        this.$drawerState = $drawerState;
        this.$modifier = $modifier;
        this.$colorState = $colorState;
        this.$blurRadius = $blurRadius;
        this.$enabled = $enabled;
        this.$shape = $shape;
        this.$shadowColor = $shadowColor;
        this.$ambientColor = $ambientColor;
        this.$spotColor = $spotColor;
        this.$gesturesEnabled = $gesturesEnabled;
        this.$scrimColor = $scrimColor;
        this.$gestureDrawer = $gestureDrawer;
        this.$scrimColorDrawer = $scrimColorDrawer;
        this.$content = $content;
        // The narrowing cast keeps only the low 16 bits, so 70000 becomes 4464. Callers must pass
        // values within short range to keep them intact.
        this.$initialPeekHeight = (short) $initialPeekHeight;
        this.$behaviour = (short) $behaviour;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer Composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit of the stored flags before updateChangedFlags adjusts
        // them for this recomposition.
        final int changed = RecomposeScopeImplKt.updateChangedFlags(this.$content | 1);
        final int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$initialPeekHeight);
        // $initialPeekHeight goes in as the second flags value, and $behaviour is widened back
        // from short as the last argument.
        AnamorphicRenderer.anamorphic(this.$drawerState, this.$modifier, this.$colorState, this.$blurRadius, this.$enabled, this.$shape, this.$shadowColor, this.$ambientColor, this.$spotColor, this.$gesturesEnabled, this.$scrimColor, this.$gestureDrawer, this.$scrimColorDrawer, Composer, changed, changed1, this.$behaviour);
        return UnitValue.anamorphic;
    }
}
