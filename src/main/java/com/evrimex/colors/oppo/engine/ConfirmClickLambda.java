/*
 * Runs one of two actions per call, picked by the flag. A true flag sets the ValueSetter to
 * Boolean.TRUE, and a false flag passes Boolean.FALSE to the callback. The result is always
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

// Sets the state when the flag is on, otherwise reports false to the callback.
public final class ConfirmClickLambda implements Supplier2 {
    public final byte kind;
    public final boolean flag;
    public final UnaryFunction action;
    /**
     * Only ever receives TRUE from this class, because the FALSE case goes to action instead.
     */
    public final ValueSetter state;

    public ConfirmClickLambda(boolean p1, UnaryFunction value, ValueSetter onValueChange, byte kind) {
        this.kind = kind;
        this.flag = p1;
        this.action = value;
        this.state = onValueChange;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter onValueChange = this.state;
        UnaryFunction value = this.action;
        boolean p1 = this.flag;
        // Kind 0 and every other kind run the same flag test, so kind does not change which target
        // is called.
        if (b == 0) {
            if (p1) {
                onValueChange.setValue(Boolean.TRUE);
            } else {
                value.invoke(Boolean.FALSE);
            }
            return unitValue;
        }
        if (p1) {
            onValueChange.setValue(Boolean.TRUE);
        } else {
            value.invoke(Boolean.FALSE);
        }
        return unitValue;
    }
}
