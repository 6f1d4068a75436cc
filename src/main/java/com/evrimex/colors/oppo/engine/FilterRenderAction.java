/*
 * A two-argument composable lambda whose variant byte chooses what to render: variant 0 renders a
 * quick-filter item, and any other value renders a beauty item, both from the stored flag, amount
 * and target. The first argument is the Composer and the second the incoming changed flags, which
 * are only unboxed. Both branches pass fresh flags from updateChangedFlags(1) and return the unit
 * value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FilterRenderAction implements BinaryLambda {
    public final byte variant;
    public final boolean flag;
    public final float amount;
    public final Object target;

    /**
     * The int argument is ignored. For variant 0, target must be a Modifier; for every other
     * variant it must be a BinaryLambda, or the cast in invoke fails.
     */
    public FilterRenderAction(boolean flag, float amount, Object target, int i, byte b) {
        this.variant = b;
        this.flag = flag;
        this.amount = amount;
        this.target = target;
    }

    @Override // com.evrimex.colors.oppo.engine.BinaryLambda
    public final Object invoke(Object p0, Object p1) {
        byte b = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        Object target = this.target;
        float amount = this.amount;
        boolean flag = this.flag;
        switch (b) {
            case 0:
                Modifier modifier = (Modifier) target;
                Composer composer = (Composer) p0;
                ((Integer) p1).getClass();
                renrevik.ui.image.filters.quickfilter.QuickFilterWidgets.quickFilterItem(amount, RecomposeScopeImplKt.updateChangedFlags(1), modifier, composer, flag);
                return unit;
            default:
                BinaryLambda content = (BinaryLambda) target;
                Composer composer2 = (Composer) p0;
                ((Integer) p1).getClass();
                renrevik.ui.image.beauty.ui.beauty.widgets.BeautyWidgets.beautyItem(flag, amount, content, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
