/*
 * Writes a constant to a ValueSetter each time it is invoked, then returns UnitValue.INSTANCE. The
 * mode byte fixed at construction picks the constant, so repeated calls on one instance always
 * write the same value. Two instances holding the same setter can therefore switch it on and off.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class ToggleStateAction2 implements Function0 {
    public final byte mode;
    public final ValueSetter setter;

    public ToggleStateAction2(ValueSetter valueSetter, byte b) {
        this.mode = b;
        this.setter = valueSetter;
    }

    @Override // com.evrimex.colors.oppo.engine.Action
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ValueSetter valueSetter = this.setter;
        // Modes 0, 1, 4, 6, 9, 10, 13, 15, 16, 19, 22, 23 and 25 write false. Modes 2, 3, 5, 7, 8,
        // 11, 12, 14, 17, 18, 20, 21, 24, 27 and 28 write true.
        switch (b) {
            case 0:
                // Each branch returns right after its write, so no case falls into the next.
                valueSetter.setValue(false);
                return unit;
            case 1:
                valueSetter.setValue(false);
                return unit;
            case 2:
                valueSetter.setValue(true);
                return unit;
            case 3:
                valueSetter.setValue(true);
                return unit;
            case 4:
                valueSetter.setValue(false);
                return unit;
            case 5:
                valueSetter.setValue(true);
                return unit;
            case 6:
                valueSetter.setValue(false);
                return unit;
            case 7:
                valueSetter.setValue(true);
                return unit;
            case 8:
                valueSetter.setValue(true);
                return unit;
            case 9:
                valueSetter.setValue(false);
                return unit;
            case 10:
                valueSetter.setValue(false);
                return unit;
            case 11:
                valueSetter.setValue(true);
                return unit;
            case 12:
                valueSetter.setValue(true);
                return unit;
            case 13:
                valueSetter.setValue(false);
                return unit;
            case 14:
                valueSetter.setValue(true);
                return unit;
            case 15:
                valueSetter.setValue(false);
                return unit;
            case 16:
                valueSetter.setValue(false);
                return unit;
            case 17:
                valueSetter.setValue(true);
                return unit;
            case 18:
                valueSetter.setValue(true);
                return unit;
            case 19:
                valueSetter.setValue(false);
                return unit;
            case 20:
                valueSetter.setValue(true);
                return unit;
            case 21:
                valueSetter.setValue(true);
                return unit;
            case 22:
                valueSetter.setValue(false);
                return unit;
            case 23:
                valueSetter.setValue(false);
                return unit;
            case 24:
                valueSetter.setValue(true);
                return unit;
            case 25:
                valueSetter.setValue(false);
                return unit;
            case 26:
                // Mode 26 alone writes null instead of a boolean.
                valueSetter.setValue(null);
                return unit;
            case 27:
                valueSetter.setValue(true);
                return unit;
            case 28:
                valueSetter.setValue(true);
                return unit;
            // Any mode outside 0 to 28 falls through to writing true, including negative bytes
            // such as -1.
            default:
                valueSetter.setValue(true);
                return unit;
        }
    }
}
