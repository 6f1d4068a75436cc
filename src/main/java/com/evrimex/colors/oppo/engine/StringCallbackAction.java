/*
 * No-argument action that passes the stored string to the stored callback and returns Unit.
 */
package com.evrimex.colors.oppo.engine;

public final class StringCallbackAction implements Supplier2 {
    public final byte mode;
    public final UnaryFunction callback;
    public final String value;

    public StringCallbackAction(UnaryFunction unaryFunction, String string, byte b) {
        this.mode = b;
        this.callback = unaryFunction;
        this.value = string;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        String string = this.value;
        UnaryFunction unaryFunction = this.callback;
        switch (b) {
            case 0: {
                unaryFunction.invoke(string);
                return unit;
            }
            // Any mode other than 0 lands here, and the effect is the same as case 0.
            default: {
                unaryFunction.invoke(string);
                return unit;
            }
        }
    }
}
