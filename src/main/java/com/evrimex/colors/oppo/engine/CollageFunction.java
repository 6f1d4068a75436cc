/*
 * Wraps a collage render call as a two-argument lambda that Compose can re-run. The constructor
 * captures the UI state, view model, eight callbacks, modifier and flag bits. invoke passes them
 * unchanged to CollageComposablesKt.render, together with the composer it receives.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.collage.collages.ImageCollagesViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class CollageFunction implements BinaryLambda {
    public final ImageCollageUiState state;
    public final ImageCollagesViewModel viewModel;
    public final UnaryFunction callback1;
    public final UnaryFunction callback2;
    public final UnaryFunction callback3;
    public final UnaryFunction callback4;
    public final UnaryFunction callback5;
    public final UnaryFunction callback6;
    public final UnaryFunction callback7;
    public final UnaryFunction callback8;
    public final Modifier modifier;
    /**
     * Changed-flag bits from the original call; invoke sets bit 0 before handing them to
     * updateChangedFlags.
     */
    public final int flags;

    public CollageFunction(
            ImageCollageUiState state,
            ImageCollagesViewModel viewModel,
            UnaryFunction callback1,
            UnaryFunction callback2,
            UnaryFunction callback3,
            UnaryFunction callback4,
            UnaryFunction callback5,
            UnaryFunction callback6,
            UnaryFunction callback7,
            UnaryFunction callback8,
            Modifier modifier,
            int flags) {
        this.state = state;
        this.viewModel = viewModel;
        this.callback1 = callback1;
        this.callback2 = callback2;
        this.callback3 = callback3;
        this.callback4 = callback4;
        this.callback5 = callback5;
        this.callback6 = callback6;
        this.callback7 = callback7;
        this.callback8 = callback8;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. The Integer is unboxed but its value is never used.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // flags | 1 always sets the lowest bit, so a stored 6 becomes 7, and render receives the
        // adjusted value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CollageComposablesKt.render(state, viewModel, callback1, callback2, callback3, callback4, callback5, callback6, callback7, callback8, modifier, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
