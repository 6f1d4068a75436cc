/*
 * Replays one of two composable calls. Each constructor fixes kind and stores its arguments in
 * shared fields, whose meaning depends on kind. For kind 0, third holds change flags and source is
 * a BeautyManualWarpMode. For kind 1, third is a plain int argument and source is a UnaryFunction.
 * invoke casts the fields back to the types the target call expects.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.beauty.ui.beauty.model.BeautyManualWarpMode;
import renrevik.ui.image.beauty.ui.beauty.widgets.BeautyManualWarpBridgeKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class WarpBlendFunction implements BinaryLambda {
    public final byte kind;
    public final float first;
    public final ResultHolder4 firstJob;
    public final boolean second;
    public final ResultHolder4 secondJob;
    public final int third;
    public final ResultHolder4 thirdJob;
    public final Object source;

    /**
     * Kind 0. Each handler must also be a ResultHolder4, or the constructor throws
     * ClassCastException.
     */
    public WarpBlendFunction(BeautyManualWarpMode beautyManualWarpMode, float f, boolean z, Function3 gestureHandler, Function3 gestureHandler2, BinaryLambda binaryLambda, int i) {
        this.kind = (byte) 0;
        this.source = beautyManualWarpMode;
        this.first = f;
        this.second = z;
        this.firstJob = (ResultHolder4) gestureHandler;
        this.secondJob = (ResultHolder4) gestureHandler2;
        this.thirdJob = (ResultHolder4) binaryLambda;
        this.third = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p0;
                // Bit 0 is set on the stored flags before updateChangedFlags. For example, 4
                // becomes 5.
                int $changed$iv = this.third | 1;
                int changed = RecomposeScopeImplKt.updateChangedFlags($changed$iv);
                BeautyManualWarpBridgeKt.BeautyManualWarpInterop((BeautyManualWarpMode) this.source, this.first, this.second, (Function3) this.firstJob, (Function3) this.secondJob, (BinaryLambda) this.thirdJob, composer, changed);
                return UnitValue.INSTANCE;
            }
            default: {
                // For kind 1, p0 must be a ComposeOperator rather than a Composer.
                ComposeOperator composer2 = (ComposeOperator) p0;
                float f = this.first;
                // Flags come from the constant 1, not from a stored value.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here third is passed as the int argument, not as flags.
                TextReplaceScreens.TextReplaceScreen(f, this.third, this.second, (UnaryFunction) this.source, (Supplier2) this.firstJob, (Supplier2) this.secondJob, (Supplier2) this.thirdJob, composer2, changed2);
                return UnitValue.INSTANCE;
            }
        }
    }

    /**
     * Kind 1. The three suppliers must also be ResultHolder4 instances, or the constructor throws
     * ClassCastException.
     */
    public WarpBlendFunction(float f, int i, boolean z, UnaryFunction unaryFunction, Supplier2 supplier2, Supplier2 supplier22, Supplier2 supplier23, int changed) {
        this.kind = (byte) 1;
        this.first = f;
        this.third = i;
        this.second = z;
        this.source = unaryFunction;
        this.firstJob = (ResultHolder4) supplier2;
        this.secondJob = (ResultHolder4) supplier22;
        this.thirdJob = (ResultHolder4) supplier23;
    }
}
