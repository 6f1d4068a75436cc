/*
 * Turns a six-argument call into one event: each argument is cast to Float, the six are packed
 * into a SlimUpdateParams in order, that goes to callback, and Unit is returned.
 */
package com.evrimex.colors.oppo.engine;

public final class SixFloatLambda implements SixArgFunction {
    public final UnaryFunction callback;

    public SixFloatLambda(UnaryFunction binder) {
        this.callback = binder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        this.callback.invoke(new SlimUpdateParams((Float) obj, (Float) obj2, (Float) obj3, (Float) obj4, (Float) obj5, (Float) obj6));
        return UnitValue.INSTANCE;
    }
}
