/*
 * Holds a modifier, offset, seed and two narrowed flag values. On invoke it renders them through
 * ComposeModifiers.render with the given Composer and returns the unit singleton.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierInvoker6 implements BinaryLambda {
    public final Modifier modifier;
    public final float offset;
    public final long seed;
    public final short flags;
    public final byte kind;

    public ModifierInvoker6(Modifier modifier, float offset, long seed, int flags, int kind) {
        this.modifier = modifier;
        this.offset = offset;
        this.seed = seed;
        // Narrowing to short wraps values above 32767, so 65537 becomes 1; kind is narrowed to
        // byte the same way.
        this.flags = (short) flags;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).getClass();
        // flags widens back to int, sign-extended if negative, and gets its lowest bit set before
        // updateChangedFlags.
        ComposeModifiers.render(
                this.modifier,
                this.offset,
                this.seed,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                this.kind
        );
        return UnitValue.INSTANCE;
    }
}
