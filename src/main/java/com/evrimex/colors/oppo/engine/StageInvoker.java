/*
 * Deferred Compose call that captures a handler, a modifier, a TenLongTable, an enabled flag, a
 * long value and flags. When invoked with a Composer and a boxed Integer, it forwards them, in
 * constructor order, to anamorphicCell.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class StageInvoker implements BinaryLambda {
    public final boolean enabled;
    public final EraseActionHandler handler;
    public final Modifier modifier;
    public final TenLongTable table;
    public final long value;
    public final int flags;

    public StageInvoker(EraseActionHandler eraseActionHandler, Modifier modifier, TenLongTable table, boolean enabled, long value, int flags) {
        this.handler = eraseActionHandler;
        this.modifier = modifier;
        this.table = table;
        this.enabled = enabled;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return UnitValue.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed mask is built from flags with its lowest bit set. For example, flags 0
        // becomes 1 before updateChangedFlags.
        androidx.compose.material3.anamorphicStage.anamorphicCell(this.handler, this.modifier, this.table, this.enabled, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
    }
}
