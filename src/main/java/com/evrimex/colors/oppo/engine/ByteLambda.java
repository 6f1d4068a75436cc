/*
 * Stores the arguments of one ActionButtons.show call. When invoked with a Composer and an
 * Integer, it repeats that call and returns UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ByteLambda implements BinaryLambda {
    public final Modifier modifier;
    public final EffectSettings settings;
    public final float amount;
    public final UnaryFunction onChange;
    public final Lookup lookup;
    public final long duration;
    public final int index;
    public final byte flag;

    public ByteLambda(Modifier modifier, EffectSettings settings, float amount,
                      UnaryFunction onChange, Lookup lookup, long duration, int index, int flag) {
        this.modifier = modifier;
        this.settings = settings;
        this.amount = amount;
        this.onChange = onChange;
        this.lookup = lookup;
        this.duration = duration;
        this.index = index;
        // Only the low 8 bits of the int are kept, so 300 is stored as 44.
        this.flag = (byte) flag;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();

        // Setting bit 0 of index before updateChangedFlags gives the flag word passed to show. The
        // Integer argument is unboxed but not otherwise used.
        int key = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        ActionButtons.show(this.modifier, this.settings, this.amount, this.onChange,
                this.lookup, this.duration, composer, key, this.flag);

        return UnitValue.INSTANCE;
    }
}
