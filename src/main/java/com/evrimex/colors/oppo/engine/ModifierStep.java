/*
 * Captures a variant, a Modifier, a measurer, two packed longs, two floats and three slots. When
 * invoked as a composable lambda, it passes them all with the Composer to ModifierContent.render
 * and returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ModifierStep implements BinaryLambda {
    public final int variant;
    public final Modifier modifier;
    public final ContentMeasurer measurer;
    public final long packedA;
    public final long packedB;
    public final float scale;
    public final ComposableSlot unitA;
    public final ComposableSlot unitB;
    public final float offset;
    public final ComposableSlot unitC;

    public ModifierStep(int i, Modifier modifier, ContentMeasurer measurer, long packedA, long packedB, float scale, ComposableSlot unitA, ComposableSlot unitB, float offset, ComposableSlot unitC, int i2) {
        this.variant = i;
        this.modifier = modifier;
        this.measurer = measurer;
        this.packedA = packedA;
        this.packedB = packedB;
        this.scale = scale;
        this.unitA = unitA;
        this.unitB = unitB;
        this.offset = offset;
        this.unitC = unitC;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer. getClass() checks it, but its value is
        // not read, because the changed flags come from a fixed constant.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Unlike ConfigStep, which derives its flags from a field, this step passes the same
        // constant through updateChangedFlags on every call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(920325121);
        ModifierContent.render(this.variant, this.modifier, this.measurer, this.packedA, this.packedB, this.scale, this.unitA, this.unitB, this.offset, this.unitC, composer, flags);
        return UnitValue.INSTANCE;
    }
}
