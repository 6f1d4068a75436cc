/*
 * Calls a stored one-argument callback with a stored string, then returns the unit value.
 */
package com.evrimex.colors.oppo.engine;

public final class StringCallbackTask implements Supplier2 {
    public final byte kind;
    public final UnaryFunction callback;
    public final String text;

    public StringCallbackTask(UnaryFunction unaryFunction, String str, byte b) {
        this.kind = b;
        this.callback = unaryFunction;
        this.text = str;
    }

    @Override // com.evrimex.colors.oppo.engine.Supplier2
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        String str = this.text;
        UnaryFunction unaryFunction = this.callback;
        // All branches are identical, so for any kind the text is passed to the callback exactly
        // once and unit is returned.
        switch (b) {
            case 0:
                unaryFunction.invoke(str);
                return unitValue;
            case 1:
                unaryFunction.invoke(str);
                return unitValue;
            case 2:
                unaryFunction.invoke(str);
                return unitValue;
            case 3:
                unaryFunction.invoke(str);
                return unitValue;
            default:
                unaryFunction.invoke(str);
                return unitValue;
        }
    }
}
