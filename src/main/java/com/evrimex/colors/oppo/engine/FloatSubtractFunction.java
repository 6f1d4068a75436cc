/*
 * A callback step that subtracts each incoming float from a shared FloatHolder and reports the new
 * running total to a downstream UnaryFunction, returning UnitValue.
 */
package com.evrimex.colors.oppo.engine;

public final class FloatSubtractFunction implements UnaryFunction {
    public final byte variant;
    public final FloatHolder holder;
    public final UnaryFunction callback;

    public FloatSubtractFunction(FloatHolder holder, UnaryFunction callback, byte variant) {
        this.variant = variant;
        this.holder = holder;
        this.callback = callback;
    }

    /**
     * The argument is cast to Float, so another type throws ClassCastException. Example: holder
     * value 10 and input 3 leave 7, and 7 is passed to the callback. Every variant takes the same
     * path.
     */
    @Override
    public final Object invoke(Object obj) {
        byte b = variant;
        UnitValue unitValue = UnitValue.INSTANCE;
        UnaryFunction unaryFunction = callback;
        FloatHolder floatHolder = holder;
        float delta = (Float) obj;
        switch (b) {
            case 0:
                floatHolder.value -= delta;
                unaryFunction.invoke(Float.valueOf(floatHolder.value));
                return unitValue;
            default:
                floatHolder.value -= delta;
                unaryFunction.invoke(Float.valueOf(floatHolder.value));
                return unitValue;
        }
    }
}
