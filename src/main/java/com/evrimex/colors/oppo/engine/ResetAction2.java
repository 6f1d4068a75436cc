/*
 * No-argument action that clears state and then runs a follow-up. It sets valueSetter to null,
 * passes false to booleanSink and null to objectSink, invokes action, and returns
 * UnitValue.INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

public final class ResetAction2 implements Supplier2 {

    public final byte mode;

    public final UnaryFunction booleanSink;

    public final UnaryFunction objectSink;

    public final Supplier2 action;

    public final ValueSetter valueSetter;


    /**
     * The first function becomes booleanSink and the second becomes objectSink.
     */
    public ResetAction2(UnaryFunction unaryFunc, UnaryFunction unaryFunc2, Supplier2 function0, ValueSetter valueSetter, byte b) {
        this.mode = b;
        this.booleanSink = unaryFunc;
        this.objectSink = unaryFunc2;
        this.action = function0;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        ValueSetter setter = this.valueSetter;
        Supplier2 function0 = this.action;
        UnaryFunction unaryFunc = this.objectSink;
        UnaryFunction unaryFunc2 = this.booleanSink;
        // Both branches run the same steps in the same order, so mode changes nothing. The
        // follow-up action always runs after all three resets.
        switch (b) {
            case 0:
                setter.setValue((Object) null);
                unaryFunc2.invoke(Boolean.FALSE);
                unaryFunc.invoke((Object) null);
                function0.invoke();
                break;
            default:
                setter.setValue((Object) null);
                unaryFunc2.invoke(Boolean.FALSE);
                unaryFunc.invoke((Object) null);
                function0.invoke();
                break;
        }
        return unitValue;
    }
}
