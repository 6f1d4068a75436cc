/*
 * A two-argument Compose lambda that redraws one of two gradient screens for a captured view model
 * and modifier. kind 0 selects GradientScreen and any other value selects GradientControls; both
 * get the captured flags with the lowest bit set and passed through updateChangedFlags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.tools.gradient.GradientComposables;
import renrevik.ui.image.tools.gradient.GradientViewModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GradientActionFunction implements Function2 {
    public final byte kind;
    public final GradientViewModel viewModel;
    public final Modifier modifier;
    public final int flags;

    public GradientActionFunction(GradientViewModel viewModel, Modifier modifier, int flags, byte kind)
    {
        this.kind = kind;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UnitValue unit = UnitValue.INSTANCE;

        Composer composer = (Composer) (p1);
        ((Integer) p2).intValue();

        switch (kind) {
            case 0:
                GradientComposables.GradientScreen(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;

            default:
                GradientComposables.GradientControls(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return unit;
        }
    }

}
