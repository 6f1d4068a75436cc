/*
 * Two-argument callback that renders one of two composables from its captured supplier, transform
 * and modifier. Mode 0 calls SupplierPanel.render and any other mode calls SupplierView.render.
 * Both branches ignore the caller's Number and return UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class UnitDispatch implements BinaryLambda {

    public final byte mode;

    public final Supplier2 supplier;

    public final UnaryFunction transform;

    public final Modifier modifier;

    /**
     * extra is accepted but not stored.
     */
    public UnitDispatch(Supplier2 supplier, UnaryFunction transform, Modifier modifier, int extra, byte mode) {
        this.mode = mode;
        this.supplier = supplier;
        this.transform = transform;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) object;
                ((Number) object2).intValue();
                // The flags come from fixed constants, 7 here and 385 below, passed through
                // updateChangedFlags, and not from the caller's value.
                SupplierPanel.render(RecomposeScopeImplKt.updateChangedFlags(7), this.modifier, composer, this.supplier, this.transform);
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) object;
                ((Number) object2).intValue();
                SupplierView.render(RecomposeScopeImplKt.updateChangedFlags(385), this.modifier, composer2, this.supplier, this.transform);
                return UnitValue.INSTANCE;
        }
    }
}
