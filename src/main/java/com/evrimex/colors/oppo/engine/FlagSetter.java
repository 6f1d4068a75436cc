/*
 * No-argument callback that writes a value fixed by its kind into a ValueSetter and returns
 * UnitValue.instance. Most kinds write a Boolean. Kinds 2, 20 and 21 write ModeOption.None,
 * InitialState.instance and ColorProcessState.instance. Kinds 6, 8, 9, 22, 23 and 27 write null,
 * and kinds 17 and 25 flip the current Boolean.
 */
package com.evrimex.colors.oppo.engine;

public final class FlagSetter implements ValueSupplier {
    public final byte kind;
    public final ValueSetter setter;

    public FlagSetter(ValueSetter valueSetter, byte b) {
        this.kind = b;
        this.setter = valueSetter;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.instance;
        ValueSetter valueSetter = this.setter;
        // TRUE is written for kinds 3, 7, 12, 18 and 26 and by the default branch; FALSE is
        // written for kinds 0, 1, 4, 5, 10, 11, 13, 14, 15, 16, 19, 24 and 28.
        switch (b) {
            case 0:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 1:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 2:
                valueSetter.setValue(ModeOption.None);
                return unitValue;
            case 3:
                valueSetter.setValue(Boolean.TRUE);
                return unitValue;
            case 4:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 5:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 6:
                valueSetter.setValue(null);
                return unitValue;
            case 7:
                valueSetter.setValue(Boolean.TRUE);
                return unitValue;
            case 8:
                valueSetter.setValue(null);
                return unitValue;
            case 9:
                valueSetter.setValue(null);
                return unitValue;
            case 10:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 11:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 12:
                valueSetter.setValue(Boolean.TRUE);
                return unitValue;
            case 13:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 14:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 15:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 16:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 17:
                // Reads and then writes, so false becomes true and true becomes false; the current
                // value must be a non-null Boolean, otherwise unboxing or the cast throws.
                valueSetter.setValue(Boolean.valueOf(!((Boolean) valueSetter.getValue()).booleanValue()));
                return unitValue;
            case 18:
                valueSetter.setValue(Boolean.TRUE);
                return unitValue;
            case 19:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 20:
                valueSetter.setValue(InitialState.instance);
                return unitValue;
            case 21:
                valueSetter.setValue(ColorProcessState.instance);
                return unitValue;
            case 22:
                valueSetter.setValue(null);
                return unitValue;
            case 23:
                valueSetter.setValue(null);
                return unitValue;
            case 24:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            case 25:
                valueSetter.setValue(Boolean.valueOf(!((Boolean) valueSetter.getValue()).booleanValue()));
                return unitValue;
            case 26:
                valueSetter.setValue(Boolean.TRUE);
                return unitValue;
            case 27:
                valueSetter.setValue(null);
                return unitValue;
            case 28:
                valueSetter.setValue(Boolean.FALSE);
                return unitValue;
            // Catches every kind not listed above, including 29 and higher and all negative bytes,
            // and writes TRUE.
            default:
                valueSetter.setValue(Boolean.TRUE);
                return unitValue;
        }
    }
}
