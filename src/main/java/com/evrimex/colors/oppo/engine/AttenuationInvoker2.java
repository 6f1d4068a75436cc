/*
 * Captures the arguments of a BrushHaloKt.apply call and replays that call when invoked with a
 * Composer and an Integer, the shape Compose uses to re-run a composable.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AttenuationInvoker2 implements Function2 {
    public final byte mode;
    public final Supplier2 collector;
    public final boolean detecting;
    public final boolean engaged;
    public final float scale;
    public final int factor;
    public final Supplier2 filter;
    public final Modifier modifier;
    public final int grid;

    /**
     * The arguments arrive in the order apply takes them, except the byte mode, which comes last.
     */
    public AttenuationInvoker2(Supplier2 supplier2, boolean z, boolean z2, float f, int i, Supplier2 supplier22, Modifier modifier, int i2, byte b) {
        this.mode = b;
        this.collector = supplier2;
        this.detecting = z;
        this.engaged = z2;
        this.scale = f;
        this.factor = i;
        this.filter = supplier22;
        this.modifier = modifier;
        this.grid = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        int i = this.grid;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored change flags gain their lowest bit before updateChangedFlags adjusts
                // them, so a stored 6 becomes 7 going into the update.
                int scalar = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                BrushHaloKt.apply(this.collector, this.detecting, this.engaged, this.scale, this.factor, this.filter, this.modifier, composer, scalar);
                // The shared UnitValue is returned because the call is made only for its effect on
                // the composition.
                return unitValue;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int scalar2 = RecomposeScopeImplKt.updateChangedFlags(i | 1);
                BrushHaloKt.apply(this.collector, this.detecting, this.engaged, this.scale, this.factor, this.filter, this.modifier, composer2, scalar2);
                return unitValue;
        }
    }
}
