/*
 * Replays one ComposableBlock.render call for the Compose runtime: the constructor saves the
 * arguments, and invoke, given a composer and an Integer change mask, calls render again with the
 * saved values.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class BlockLambda implements BinaryLambda {
    public final Modifier modifier;
    public final Alignment binder;
    public final boolean flag;
    public final ContentSpec unit;
    public final int index;
    public final byte flags;

    public BlockLambda(Modifier modifier, Alignment binder, boolean flag, ContentSpec unit, int index, int flags) {
        this.modifier = modifier;
        this.binder = binder;
        this.flag = flag;
        this.unit = unit;
        this.index = index;
        // Only the low 8 bits of flags are kept, e.g. 0x103 is stored as 3.
        this.flags = (byte) flags;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // index | 1 sets the lowest bit before updateChangedFlags; the Integer argument is only
        // cast-checked and never reaches render.
        ComposableBlock.render(this.modifier, this.binder, this.flag, this.unit, composer, RecomposeScopeImplKt.updateChangedFlags(this.index | 1), this.flags);
        return UnitValue.INSTANCE;
    }
}
