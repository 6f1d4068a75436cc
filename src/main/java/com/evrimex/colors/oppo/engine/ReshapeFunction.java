/*
 * Captures the overlay geometry, bounds, drag callbacks and modifier for a reshape overlay. When
 * Compose invokes it with a Composer and a flags Integer, it calls
 * ReshapeComponents.reshapeOverlay with the captured values. The classId byte picks a switch
 * branch, but both branches make the same call, so the result does not depend on it.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import renrevik.ui.image.body.reshape.presentation.components.ReshapeComponents;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ReshapeFunction implements BinaryLambda {
    public final byte $r8$classId;
    public final float $x;
    public final float $y;
    public final float $width;
    public final float $height;
    public final FloatRect2 $bounds;
    public final Function4 $onDrag;
    public final Supplier2 $onDragEnd;
    public final Modifier $modifier;

    /**
     * The byte b becomes $r8$classId, which selects the switch branch in invoke. The other
     * arguments are stored in order, as x, y, width, height, bounds, onDrag, onDragEnd and
     * modifier.
     */
    public ReshapeFunction(float f, float f2, float f3, float f4, FloatRect2 bounds, Function4 onDrag, Supplier2 onDragEnd, Modifier modifier, int i, byte b) {
        this.$r8$classId = b;
        this.$x = f;
        this.$y = f2;
        this.$width = f3;
        this.$height = f4;
        this.$bounds = bounds;
        this.$onDrag = onDrag;
        this.$onDragEnd = onDragEnd;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is unboxed but not passed on. The flags argument is always
                // updateChangedFlags applied to the fixed value 12582913.
                ReshapeComponents.reshapeOverlay(this.$x, this.$y, this.$width, this.$height, this.$bounds, this.$onDrag, this.$onDragEnd, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return UnitValue.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ReshapeComponents.reshapeOverlay(this.$x, this.$y, this.$width, this.$height, this.$bounds, this.$onDrag, this.$onDragEnd, this.$modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(12582913));
                return UnitValue.INSTANCE;
        }
    }
}
