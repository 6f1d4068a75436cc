/*
 * Captured arguments for a composable call that can be replayed. invoke takes a Dropdown and an
 * Integer, then calls PriceSpacer.render again with the stored producer, modifier, values,
 * callback and default flags.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContent implements BinaryLambda {
    public final Producer producer;
    public final Modifier modifier;
    public final long primaryValue;
    public final long secondaryValue;
    public final boolean enabled;
    public final float amount;
    public final UnaryFunction callback;
    public final byte changed;
    public final byte defaults;
    private final int changedFlags;
    private final int defaultFlags;

    public ComposableContent(Producer producer, Modifier modifier, long j, long j2, int i, float f, UnaryFunction unaryFunction, int i2, int i3) {
        this.producer = producer;
        this.modifier = modifier;
        this.primaryValue = j;
        this.secondaryValue = j2;
        // Stored as a boolean and turned back into 1 or 0 for render.
        this.enabled = i != 0;
        this.amount = f;
        this.callback = unaryFunction;
        this.changed = (byte) i2;
        this.defaults = (byte) i3;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Dropdown dropdown = (Dropdown) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the stored changed flags before passing them through
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PriceSpacer.render(this.producer, this.modifier, this.primaryValue, this.secondaryValue, this.enabled ? 1 : 0, this.amount, this.callback, dropdown, flags, this.defaultFlags);
        return UnitValue.INSTANCE;
    }
}
