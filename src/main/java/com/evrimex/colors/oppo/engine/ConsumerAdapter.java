/*
 * Turns a two-argument BinaryLambda into a one-argument function by always passing the stored int
 * as the first argument, and returns UnitValue.INSTANCE. kind decides whether the incoming value
 * is cast to Float or to TextAlignment.
 */
package com.evrimex.colors.oppo.engine;

public final class ConsumerAdapter implements UnaryFunction {
    public final byte kind;
    public final BinaryLambda function;
    public final int arg;

    public ConsumerAdapter(BinaryLambda function, int arg, byte kind) {
        this.kind = kind;
        this.function = function;
        this.arg = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int arg = this.arg;
        BinaryLambda function = this.function;
        // kind selects how the incoming value is typed before forwarding it
        switch (kind) {
            // A value of the wrong type throws ClassCastException. A null Float fails at
            // floatValue, and every nonzero kind takes the TextAlignment branch.
            case 0:
                Float f = (Float) obj;
                f.floatValue();
                function.invoke(arg, f);
                return unit;
            default:
                TextAlignment alignment = (TextAlignment) obj;
                function.invoke(arg, alignment);
                return unit;
        }
    }
}
