/*
 * Turns a slider value into UI updates. Each invoke sets a protection mode through the setter,
 * marks the control enabled, passes a 0 to 1 estimate and rebuilds a text label. The mode byte
 * picks which ProtectionMode is written.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.utils.UtilsKt;
import kotlin.ranges.RangesKt;

public final class AttenuationSetter implements UnaryFunction {
    public final byte mode;
    public final UnaryFunction onEnabled;
    public final UnaryFunction onEstimate;
    public final UnaryFunction onLabel;
    public final String label;
    public final ValueSetter setter;

    public AttenuationSetter(UnaryFunction unaryFunction, UnaryFunction unaryFunction2, UnaryFunction unaryFunction3, String string, ValueSetter valueSetter, byte b) {
        this.mode = b;
        this.onEnabled = unaryFunction;
        this.onEstimate = unaryFunction2;
        this.onLabel = unaryFunction3;
        this.label = string;
        this.setter = valueSetter;
    }

    @Override
    public final Object invoke(Object arg) {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ValueSetter setter = this.setter;
        String string = this.label;
        UnaryFunction onLabel = this.onLabel;
        UnaryFunction onEstimate = this.onEstimate;
        UnaryFunction onEnabled = this.onEnabled;
        // The argument must be a Float, or the cast throws ClassCastException. The value is read
        // as a percentage.
        float f = (Float) arg;
        switch (b) {
            case 0: {
                setter.setValue(ProtectionMode.INTENSITY);
                onEnabled.invoke(Boolean.TRUE);
                // Divides by 100 and clamps, so 45 gives 0.45, 150 gives 1.0 and any negative
                // value gives 0.
                onEstimate.invoke(RangesKt.coerceIn(f / 100.0f, 0.0f, 1.0f));
                onLabel.invoke(string + ": " + UtilsKt.formatIntParam(f));
                return unit;
            }
            default: {
                // Any mode other than 0 writes SKIN_PROTECTION; the steps after it match case 0.
                setter.setValue(ProtectionMode.SKIN_PROTECTION);
                onEnabled.invoke(Boolean.TRUE);
                onEstimate.invoke(RangesKt.coerceIn(f / 100.0f, 0.0f, 1.0f));
                onLabel.invoke(string + ": " + UtilsKt.formatIntParam(f));
                return unit;
            }
        }
    }
}
