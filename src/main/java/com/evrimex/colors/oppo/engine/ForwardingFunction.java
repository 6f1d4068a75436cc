/*
 * Wraps another UnaryFunction and forwards its argument. Variant 0 treats the argument as a
 * ValueOption and returns Unit; any other variant treats it as a ValueInput and returns the
 * target's result as a String.
 */
package com.evrimex.colors.oppo.engine;

public final class ForwardingFunction implements UnaryFunction {
    public final byte variant;
    public final UnaryFunction target;

    public ForwardingFunction(UnaryFunction target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        UnaryFunction target = this.target;
        switch (variant) {
                case 0: {
                    ValueOption option = (ValueOption) obj;
                    long value = option.value;
                    // The option is passed on unchanged, and the target's return value is dropped
                    // in favour of Unit.
                    target.invoke(option);
                    return UnitValue.INSTANCE;
                }
                default: {
                    ValueInput input = (ValueInput) obj;
                    input.getClass();
                    // toString() throws NullPointerException if the target returns null.
                    return target.invoke(input).toString();
                }
            }
    }
}
