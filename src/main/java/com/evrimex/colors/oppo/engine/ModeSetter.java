/*
 * Supplier2 whose invoke performs one action chosen by a fixed mode byte. Most modes write a
 * constant (QuantizeModifier.DEFAULT, null, TRUE or FALSE) through the ValueSetter and return
 * UnitValue.INSTANCE. Modes 14 to 16 instead read the setter's current value as an HslChannel and
 * return its lightness, hue or saturation channel array. Mode and setter are set at construction,
 * so each instance repeats the same action on every call.
 */
package com.evrimex.colors.oppo.engine;

import renrevik.ui.image.colors.core.model.state.HslChannel;

public final class ModeSetter implements Supplier2 {
    /**
     * Values 0 to 28 have their own case; any other byte, including negatives, takes the default
     * branch and writes FALSE.
     */
    public final byte mode;
    /**
     * Target of every write, and the source of the HslChannel for modes 14 to 16.
     */
    public final ValueSetter valueSetter;

    public ModeSetter(ValueSetter valueSetter, byte b) {
        this.mode = b;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object invoke() {
        // Null goes to modes 1 to 4 and 22; TRUE to 5, 6, 8, 11, 12, 18, 19, 24, 25 and 27; FALSE
        // to 7, 9, 10, 13, 17, 20, 21, 23, 26 and 28.
        switch (this.mode) {
            case 0:
                this.valueSetter.setValue(QuantizeModifier.DEFAULT);
                break;
            case 1:
                this.valueSetter.setValue(null);
                break;
            case 2:
                this.valueSetter.setValue(null);
                break;
            case 3:
                this.valueSetter.setValue(null);
                break;
            case 4:
                this.valueSetter.setValue(null);
                break;
            case 5:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 6:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 7:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 8:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 9:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 10:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 11:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 12:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 13:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 14:
                // Returns early without writing; a non-null value that is not an HslChannel makes
                // the cast throw ClassCastException.
                return ColorUtils.channelArray(HslComponent.LIGHTNESS, (HslChannel) this.valueSetter.getValue());
            case 15:
                return ColorUtils.channelArray(HslComponent.HUE, (HslChannel) this.valueSetter.getValue());
            case 16:
                return ColorUtils.channelArray(HslComponent.SATURATION, (HslChannel) this.valueSetter.getValue());
            case 17:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 18:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 19:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 20:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 21:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 22:
                this.valueSetter.setValue(null);
                break;
            case 23:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 24:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 25:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 26:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            case 27:
                this.valueSetter.setValue(Boolean.TRUE);
                break;
            case 28:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
            default:
                this.valueSetter.setValue(Boolean.FALSE);
                break;
        }
        // Writing branches end here, so callers get UnitValue.INSTANCE, not the value written.
        return UnitValue.INSTANCE;
    }
}
