/*
 * Stores the arguments of a boolean-driven AnimatedVisibility call and replays them when invoked
 * with a composer and an Integer changed value. Each call returns the shared unit instance.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.AnimatedVisibilityKt;

public final class ToggleRestartLambda implements BinaryLambda {
    public final boolean enabled;
    public final Modifier modifier;
    public final ManifoldMath state;
    public final BezierDispatcher interaction;
    public final String label;
    public final ComposableBlock content;
    /**
     * The changed mask captured at creation; invoke uses it instead of the incoming argument.
     */
    public final int changed;
    /**
     * Narrowed to a byte, so any defaults value above 255 loses its high bits.
     */
    public final byte defaults;

    public ToggleRestartLambda(boolean enabled, Modifier modifier, ManifoldMath state, BezierDispatcher interaction,
            String label, ComposableBlock content, int changed, int defaults) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.state = state;
        this.interaction = interaction;
        this.label = label;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 is ORed in before updateChangedFlags, so a stored changed of 4 is passed on as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AnimatedVisibilityKt.AnimatedVisibility(this.enabled, this.modifier, this.state, this.interaction, this.label, this.content, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
