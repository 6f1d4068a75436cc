/*
 * Captures every argument of one call to anamorphicSynthesizer.anamorphicArray so the call can be
 * replayed later; invoke receives the composer and an int, and repeats the call with the stored
 * modifier, header, footer, shape, four colors and style.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

public final class ComposeLambdaWrapper implements BinaryLambda {
    public final Modifier modifier;
    public final BinaryLambda header;
    public final BinaryLambda footer;
    public final Shape pathProvider;
    public final long colorA;
    public final long colorB;
    public final long colorC;
    public final long colorD;
    public final ComponentStyle unit;
    /**
     * Compose change flags captured from the original call, reused on every replay.
     */
    public final int changed;

    public ComposeLambdaWrapper(Modifier modifier2, BinaryLambda binaryLambda, BinaryLambda binaryLambda2, Shape pathProvider2, long j, long j2, long j3, long j4, ComponentStyle componentStyle, int i) {
        this.modifier = modifier2;
        this.header = binaryLambda;
        this.footer = binaryLambda2;
        this.pathProvider = pathProvider2;
        this.colorA = j;
        this.colorB = j2;
        this.colorC = j3;
        this.colorD = j4;
        this.unit = componentStyle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the saved mask and run through
        // RecomposeScopeImplKt.updateChangedFlags before the call; obj is cast to
        // CompositionOperator, so the caller must pass one.
        androidx.compose.material3.anamorphicSynthesizer.anamorphicArray(this.modifier, this.header, this.footer, this.pathProvider, this.colorA, this.colorB, this.colorC, this.colorD, this.unit, (CompositionOperator) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
