/*
 * Wraps a one-argument function together with its argument as a no-argument supplier, so the call
 * can be held and run later through invoke.
 */
package com.evrimex.colors.oppo.engine;

public final class DispatchTask2 implements Supplier2 {
    public final byte kind;
    public final UnaryFunction function;
    public final Object argument;

    public DispatchTask2(byte b, UnaryFunction unaryFunction, Object obj) {
        this.kind = b;
        this.function = unaryFunction;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        UnaryFunction unaryFunction = this.function;
        Object obj = this.argument;
        // Whatever kind holds, each branch calls function once with argument, discards its return
        // value and yields UnitValue.INSTANCE.
        switch (b) {
            case 0:
                unaryFunction.invoke(obj);
                return unitValue;
            case 1:
                unaryFunction.invoke(obj);
                return unitValue;
            default:
                unaryFunction.invoke(obj);
                return unitValue;
        }
    }
}
