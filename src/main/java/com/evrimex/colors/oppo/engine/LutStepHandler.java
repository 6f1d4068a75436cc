/*
 * Compose restart lambda that calls LutExtractionDialogKt.anamorphicArray again with the captured
 * step, two mappers, two actions and the modifier when its scope recomposes.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;

import renrevik.ui.image.colors.core.model.lut.LutExtractionStep;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class LutStepHandler implements BinaryLambda {
    public final LutExtractionStep step;
    public final UnaryFunction leftMapper;
    public final UnaryFunction rightMapper;
    public final Supplier2 leftAction;
    public final Supplier2 rightAction;
    public final Modifier modifier;
    public final int flags;

    /**
     * The flags are the original call's changed bits. They are stored unchanged and adjusted only
     * when the lambda is invoked.
     */
    public LutStepHandler(LutExtractionStep lutExtractionStep, UnaryFunction unaryfunction, UnaryFunction unaryfunction2, Supplier2 supplier, Supplier2 supplier2, Modifier modifier, int i) {
        this.step = lutExtractionStep;
        this.leftMapper = unaryfunction;
        this.rightMapper = unaryfunction2;
        this.leftAction = supplier;
        this.rightAction = supplier2;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer. The second, an Integer, is only checked for null and
        // otherwise ignored.
        Composer refractionoperator = (Composer) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before updateChangedFlags marks the call as forced, so the body runs again
        // instead of being skipped as unchanged.
        LutExtractionDialogKt.anamorphicArray(this.step, this.leftMapper, this.rightMapper, this.leftAction, this.rightAction, this.modifier, refractionoperator, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return UnitValue.anamorphic;
    }
}
