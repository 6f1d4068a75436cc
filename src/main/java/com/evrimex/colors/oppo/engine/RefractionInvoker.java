/*
 * Two-argument callback that re-runs one of two composable render functions with the stored flag
 * and two callbacks. Mode 0 selects FilterPanels and any other mode selects LoginScreenUi. The
 * first argument is taken as the Composer, and the second is unboxed as an Integer but not used.
 * The result is always the unit singleton.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RefractionInvoker implements BinaryLambda {
    public final byte mode;
    public final boolean flag;
    public final UnaryFunction first, second;
    public final int count;

    public RefractionInvoker(boolean flag, UnaryFunction first, UnaryFunction second, int count, byte mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p0, Object obj) {
        byte mode = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) p0;
        ((Integer) obj).intValue();
        switch (mode) {
            case 0:
                // The stored count is ORed with 1 before updateChangedFlags, so the lowest bit of
                // the changed mask is always set.
                FilterPanels.render(this.flag, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                break;
            default:
                LoginScreenUi.render(this.flag, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.count | 1));
                break;
        }
        return unit;
    }
}
