/*
 * Composable lambda that draws OffsetContent with the offsets, content, modifier and action
 * captured at construction.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import renrevik.ui.image.colors.professional.components.widgets.OffsetContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GradingSectionLambda implements BinaryLambda {
    public final BinaryLambda content;
    public final float offsetX;
    public final float offsetY;
    public final Supplier2 action;
    public final Modifier modifier;

    public GradingSectionLambda(float offsetX, float offsetY, BinaryLambda content, Modifier modifier, Supplier2 action, int i) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.content = content;
        this.modifier = modifier;
        this.action = action;
    }

    @Override
    public final Object invoke(Object capturedValue, Object arg1) {
        // The first argument is the Composer, and the second must be the boxed change flags. Those
        // incoming flags are not forwarded; a fixed value built by updateChangedFlags from 3073 is
        // passed instead.
        Composer composer = (Composer) capturedValue;
        ((Integer) arg1).getClass();
        int changedBits = RecomposeScopeImplKt.updateChangedFlags(3072 | 1);
        OffsetContentKt.OffsetContent(this.offsetX, this.offsetY, this.content, this.modifier, this.action, composer, changedBits);
        return UnitValue.INSTANCE;
    }
}
