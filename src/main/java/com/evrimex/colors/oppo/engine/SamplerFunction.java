/*
 * Stores the arguments of one of two composable calls so the call can be run again as a function
 * of a Composer and an int. Kind 0 re-invokes the color picker composable with its
 * ColorPickerState; kind 1 re-invokes the material3 composable with an ActionTarget and its
 * handlers. Both constructors put their arguments into generically named fields, and invoke reads
 * them back and forwards them in the constructor's parameter order, so field names do not describe
 * roles.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class SamplerFunction implements BinaryLambda {
    public final Object first;
    public final BaseFunction index;
    public final boolean flag;
    public final BaseFunction holder;
    public final BinaryLambda kernel;
    public final Object frame;
    public final byte kind;
    public final Object grid;
    public final int factor;
    public final Modifier modifier;
    public final Function0 supplier;
    public final UnaryFunction second;

    /**
     * Kind 1: several parameters land in fields whose names do not match them, and invoke passes
     * them back in this parameter order.
     */
    public SamplerFunction(Modifier modifier, ActionTarget markerId, boolean filterState, UnaryFunction onMarkerClick, Function0 onMarkerDragFactory, EraseActionHandler onLongPressFactory, EraseActionHandler onPointerRepeatedFactory, ContentLambda colorScheme, ContentLambda onDragFactory, ContentLambda onLongPressRepeatedFactory, int longPressThresholdMs) {
        this.kind = (byte) 1;
        this.modifier = modifier;
        this.first = markerId;
        this.flag = filterState;
        this.second = onMarkerClick;
        this.supplier = onMarkerDragFactory;
        this.frame = onLongPressFactory;
        this.grid = onPointerRepeatedFactory;
        this.holder = colorScheme;
        this.index = onDragFactory;
        this.kernel = onLongPressRepeatedFactory;
        this.factor = longPressThresholdMs;
    }

    /**
     * Kind 0: fields are filled in parameter order, with factor keeping the caller's changed
     * flags.
     */
    public SamplerFunction(Modifier modifier, ColorPickerState state, boolean flag, UnaryFunction second, UnaryFunction frame, Function0 supplier, Function0 index, UnaryFunction grid, UnaryFunction holder, BinaryLambda kernel, int factor) {
        this.kind = (byte) 0;
        this.modifier = modifier;
        this.first = state;
        this.flag = flag;
        this.second = second;
        this.frame = frame;
        this.supplier = supplier;
        this.index = index;
        this.grid = grid;
        this.holder = holder;
        this.kernel = kernel;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object recomposer, Object frameIndex) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        // factor is the stored changed-flags value handed to the re-invoked composable.
        int i2 = this.factor;
        BaseFunction indexFunction = this.index;
        BaseFunction holderFunction = this.holder;
        Object obj = this.grid;
        Object obj2 = this.frame;
        Object obj3 = this.first;
        switch (kind) {
            case 0:
                ColorPickerState state = (ColorPickerState) obj3;
                UnaryFunction brightnessSliderStyle = (UnaryFunction) obj2;
                Function0 onMarkerClick = (Function0) indexFunction;
                UnaryFunction imageScaleStyle = (UnaryFunction) obj;
                UnaryFunction colorMatrixState = (UnaryFunction) holderFunction;
                Composer composer = (Composer) recomposer;
                Integer num = (Integer) frameIndex;
                num.intValue();
                // The stored flags get their lowest bit set and pass through updateChangedFlags
                // before becoming the callee's last argument.
                int intValue = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // Arguments are forwarded in the order the kind 0 constructor received them, with
                // the Composer passed just before the flags.
                com.github.skydoves.colorpicker.compose.anamorphicBuffer.anamorphic(this.modifier, state, this.flag, this.second, brightnessSliderStyle, this.supplier, onMarkerClick, imageScaleStyle, colorMatrixState, this.kernel, composer, intValue);
                return unitValue;
            default:
                ActionTarget markerId = (ActionTarget) obj3;
                EraseActionHandler firstHandler = (EraseActionHandler) obj2;
                EraseActionHandler secondHandler = (EraseActionHandler) obj;
                ContentLambda holderContent = (ContentLambda) holderFunction;
                ContentLambda onLongPressFactory = (ContentLambda) indexFunction;
                ContentLambda kernel = (ContentLambda) this.kernel;
                Composer onPointerRepeatedFactory = (Composer) recomposer;
                Integer num2 = (Integer) frameIndex;
                num2.intValue();
                int intValue2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                // frame, grid, holder, index and kernel go back out as onLongPressFactory through
                // onLongPressRepeatedFactory, restoring the kind 1 constructor's parameter order.
                androidx.compose.material3.anamorphicStage.anamorphicArray(this.modifier, markerId, this.flag, this.second, this.supplier, firstHandler, secondHandler, holderContent, onLongPressFactory, kernel, onPointerRepeatedFactory, intValue2);
                return unitValue;
        }
    }
}
