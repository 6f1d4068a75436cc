/*
 * Turns a Float value into one of four point-color parameter updates, chosen by the kind byte: 0
 * for HueRange, 1 for HueOffset, 2 for Sat, and any other value for Luma. Each branch runs the
 * same four steps in order. It stores the key through keySetter, passes TRUE to enabledSetter, and
 * sends a label built from the formatted value to labelSetter. It then hands state, callbackTarget
 * and a ParamChange to PointColorHelper.bind. invoke returns UnitValue.INSTANCE on every path.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.PointColorUiState;
import renrevik.ui.image.colors.core.utils.UtilsKt;

public final class ColorAdjustCallback implements UnaryFunction {
    public final byte kind;
    public final UnaryFunction enabledSetter;
    public final UnaryFunction labelSetter;
    public final PointColorUiState state;
    public final UnaryFunction callbackTarget;
    public final ValueSetter keySetter;

    public ColorAdjustCallback(UnaryFunction enabledSetter, UnaryFunction labelSetter, PointColorUiState pointColorUiState, UnaryFunction callbackTarget, ValueSetter valueSetter, byte b) {
        this.kind = b;
        this.enabledSetter = enabledSetter;
        this.labelSetter = labelSetter;
        this.state = pointColorUiState;
        this.callbackTarget = callbackTarget;
        this.keySetter = valueSetter;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter keySetter = this.keySetter;
        UnaryFunction callbackTarget = this.callbackTarget;
        PointColorUiState pointColorUiState = this.state;
        UnaryFunction labelSetter = this.labelSetter;
        UnaryFunction enabledSetter = this.enabledSetter;
        // The argument must be a Float: another type fails the cast, and null fails on unboxing,
        // both before any setter runs.
        float floatValue = ((Float) obj).floatValue();
        switch (kind) {
            case 0:
                keySetter.setValue("HueRange");
                enabledSetter.invoke(Boolean.TRUE);
                labelSetter.invoke("色相范围: " + UtilsKt.formatIntParam(floatValue));
                // The ParamChange byte differs per branch (8, 9, 7 and 6 for kinds 0, 1, 2 and the
                // rest), so it must stay paired with the key string set above it.
                PointColorHelper.bind(pointColorUiState, callbackTarget, new ParamChange(floatValue, (byte) 8));
                return unitValue;
            case 1:
                keySetter.setValue("HueOffset");
                enabledSetter.invoke(Boolean.TRUE);
                labelSetter.invoke("色相偏移: " + UtilsKt.formatIntParam(floatValue));
                PointColorHelper.bind(pointColorUiState, callbackTarget, new ParamChange(floatValue, (byte) 9));
                return unitValue;
            case 2:
                keySetter.setValue("Sat");
                enabledSetter.invoke(Boolean.TRUE);
                labelSetter.invoke("饱和度: " + UtilsKt.formatIntParam(floatValue));
                PointColorHelper.bind(pointColorUiState, callbackTarget, new ParamChange(floatValue, (byte) 7));
                return unitValue;
            // Every kind outside 0..2, negative bytes included, lands here and is treated as Luma.
            default:
                keySetter.setValue("Luma");
                enabledSetter.invoke(Boolean.TRUE);
                labelSetter.invoke("明度: " + UtilsKt.formatIntParam(floatValue));
                PointColorHelper.bind(pointColorUiState, callbackTarget, new ParamChange(floatValue, (byte) 6));
                return unitValue;
        }
    }
}
