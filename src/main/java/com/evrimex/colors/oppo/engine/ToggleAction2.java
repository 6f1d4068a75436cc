/*
 * Runs one fixed action against a ValueSetter, chosen by a mode byte set at construction. Most
 * modes store TRUE or FALSE, and some store null. One mode returns the stored Offset. Others call
 * a stored Supplier2 or Function4.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function4;
import androidx.compose.ui.geometry.Offset;

public final class ToggleAction2 implements Supplier2 {
    public final byte mode;
    public final ValueSetter valueSetter;

    public ToggleAction2(ValueSetter valueSetter, byte b) {
        this.mode = b;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        ValueSetter setter = this.valueSetter;
        // TRUE is stored for modes 0, 2, 3, 7, 8, 9, 12, 15, 16, 18, 21, 22, 23 and 27, and FALSE
        // for 1, 4, 5, 10, 11, 13, 14, 17, 19, 20 and 24.
        switch (b) {
            case 0:
                setter.setValue(Boolean.TRUE);
                break;
            case 1:
                setter.setValue(Boolean.FALSE);
                break;
            case 2:
                setter.setValue(Boolean.TRUE);
                break;
            case 3:
                setter.setValue(Boolean.TRUE);
                break;
            case 4:
                setter.setValue(Boolean.FALSE);
                break;
            case 5:
                setter.setValue(Boolean.FALSE);
                break;
            // The stored value must be an Offset; getClass() throws NullPointerException when it is
            // null.
            case 6: {
                Offset value = (Offset) setter.getValue();
                value.getClass();
                return value;
            }
            case 7:
                setter.setValue(Boolean.TRUE);
                break;
            case 8:
                setter.setValue(Boolean.TRUE);
                break;
            case 9:
                setter.setValue(Boolean.TRUE);
                break;
            case 10:
                setter.setValue(Boolean.FALSE);
                break;
            case 11:
                setter.setValue(Boolean.FALSE);
                break;
            case 12:
                setter.setValue(Boolean.TRUE);
                break;
            case 13:
                setter.setValue(Boolean.FALSE);
                break;
            case 14:
                setter.setValue(Boolean.FALSE);
                break;
            case 15:
                setter.setValue(Boolean.TRUE);
                break;
            case 16:
                setter.setValue(Boolean.TRUE);
                break;
            case 17:
                setter.setValue(Boolean.FALSE);
                break;
            case 18:
                setter.setValue(Boolean.TRUE);
                break;
            case 19:
                setter.setValue(Boolean.FALSE);
                break;
            case 20:
                setter.setValue(Boolean.FALSE);
                break;
            case 21:
                setter.setValue(Boolean.TRUE);
                break;
            case 22:
                setter.setValue(Boolean.TRUE);
                break;
            case 23:
                setter.setValue(Boolean.TRUE);
                break;
            case 24:
                setter.setValue(Boolean.FALSE);
                break;
            case 25:
                // Modes 25 and 26 both clear the stored value to null.
                setter.setValue(null);
                break;
            case 26:
                setter.setValue(null);
                break;
            case 27:
                setter.setValue(Boolean.TRUE);
                break;
            case 28:
                ((Supplier2) setter.getValue()).invoke();
                break;
            // Any unlisted mode, including negative bytes, calls the stored Function4 with 1.0,
            // 0.0, Offset(0L) and true.
            default:
                ((Function4) setter.getValue()).invoke(Float.valueOf(1.0f), Float.valueOf(0.0f), ColorValue.boxOffset(0L), Boolean.TRUE);
                break;
        }
        // Every mode except 6 returns the Unit instance, whatever the setter or the stored
        // function did.
        return unit;
    }
}
