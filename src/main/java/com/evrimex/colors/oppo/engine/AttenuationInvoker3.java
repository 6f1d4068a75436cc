/*
 * Captures the arguments of one ThemedLayouts.render call so they can be replayed later. invoke
 * receives a Composer and an Integer and re-issues render with the stored values and new change
 * flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class AttenuationInvoker3 implements BinaryLambda {
    public final EffectSettings settings;
    public final String primaryText;
    public final float value;
    public final String secondaryText;
    public final UnaryFunction callback;
    public final Modifier modifier;
    public final KernelOption kernel;
    public final byte option;
    public final int changed;
    public final short defaults;

    public AttenuationInvoker3(EffectSettings settings, String primaryText, float value, String secondaryText, UnaryFunction callback, Modifier modifier, KernelOption kernel, int option, int changed, int defaults) {
        this.settings = settings;
        this.primaryText = primaryText;
        this.value = value;
        this.secondaryText = secondaryText;
        this.callback = callback;
        this.modifier = modifier;
        this.kernel = kernel;
        // option is stored as a byte, and defaults as a short, so only values that fit keep their
        // value. An option of 200 would be replayed as -56.
        this.option = (byte) option;
        this.changed = changed;
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved changed mask before updateChangedFlags processes it. The
        // Integer argument is only cast and null-checked, and is otherwise ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ThemedLayouts.render(this.settings, this.primaryText, this.value, this.secondaryText, this.callback, this.modifier, this.kernel, this.option, composer, flags, this.defaults);
        return UnitValue.INSTANCE;
    }
}
