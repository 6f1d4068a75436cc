/*
 * Supplier2 whose fixed kind byte selects one action. Most kinds write a constant (false, true,
 * null or a Mode) into the ValueSetter and return UnitValue.INSTANCE; kind 23 instead reads the
 * setter's current value and returns it.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueAssignmentTask implements Supplier2 {
    /**
     * Chosen at construction and never changed, so each instance always performs the same action.
     */
    public final byte kind;
    public final ValueSetter setter;

    public ValueAssignmentTask(ValueSetter valueSetter, byte b) {
        this.kind = b;
        this.setter = valueSetter;
    }

    @Override
    public final Object invoke() {

        byte kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter setter = this.setter;
        // Values written by kind: false for 0, 14, 15, 16, 21, 22 and 24, and true for 11, 12, 13,
        // 17, 18, 19, 20 and 28. Kinds 4, 5 and 6 write Mode.Edit, Mode.BatchClear and
        // Mode.Compare, and kinds 1, 2, 3, 7 to 10 and 25 to 27 write null. The boolean values are
        // autoboxed.
        switch (kind) {

            case 0:
                setter.setValue(false);
                return unitValue;

            case 1:
                setter.setValue(null);
                return unitValue;

            case 2:
                setter.setValue(null);
                return unitValue;

            case 3:
                setter.setValue(null);
                return unitValue;

            case 4:
                setter.setValue(Mode.Edit);
                return unitValue;

            case 5:
                setter.setValue(Mode.BatchClear);
                return unitValue;

            case 6:
                setter.setValue(Mode.Compare);
                return unitValue;

            case 7:
                setter.setValue(null);
                return unitValue;

            case 8:
                setter.setValue(null);
                return unitValue;

            case 9:
                setter.setValue(null);
                return unitValue;

            case 10:
                setter.setValue(null);
                return unitValue;

            case 11:
                setter.setValue(true);
                return unitValue;

            case 12:
                setter.setValue(true);
                return unitValue;

            case 13:
                setter.setValue(true);
                return unitValue;

            case 14:
                setter.setValue(false);
                return unitValue;

            case 15:
                setter.setValue(false);
                return unitValue;

            case 16:
                setter.setValue(false);
                return unitValue;

            case 17:
                setter.setValue(true);
                return unitValue;

            case 18:
                setter.setValue(true);
                return unitValue;

            case 19:
                setter.setValue(true);
                return unitValue;

            case 20:
                setter.setValue(true);
                return unitValue;

            case 21:
                setter.setValue(false);
                return unitValue;

            case 22:
                setter.setValue(false);
                return unitValue;

            case 23:
                // Kind 23 writes nothing: the current value is cast to ModifierNode, so a value of
                // another type raises ClassCastException, and a non-null node is returned in place
                // of UnitValue.
                ModifierNode value = (ModifierNode) setter.getValue();
                if (value != null) {
                    return value;
                }

                // A null value is reported with this message before throwPending is called; the
                // null return below is reached only if throwPending returns.
                ArgumentChecks.reportNull("Required value was null.");
                ExceptionHelper.throwPending();
                return null;
            case 24:
                setter.setValue(false);
                return unitValue;

            case 25:
                setter.setValue(null);
                return unitValue;

            case 26:
                setter.setValue(null);
                return unitValue;

            case 27:
                setter.setValue(null);
                return unitValue;

            case 28:
                setter.setValue(true);
                return unitValue;

            // Any other kind, including negative byte values, writes null, the same as the null
            // cases above.
            default:
                setter.setValue(null);
                return unitValue;
        }
    }
}
