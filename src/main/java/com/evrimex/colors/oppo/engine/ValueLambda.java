/*
 * A one-argument function driven by kind: 0 tests the argument for equality with the stored value,
 * 1 tests for inequality, and every other kind returns the stored value.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ValueLambda implements UnaryFunction {
    public final byte kind;
    public final Object value;

    public ValueLambda(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(Intrinsics.areEqual(argument, this.value));
            case 1:
                return Boolean.valueOf(!Intrinsics.areEqual(argument, this.value));
            // These kinds require an Integer argument, checked only by the cast, and ignore its
            // value.
            case 2:
                ((Integer) argument).getClass();
                return this.value;
            default:
                ((Integer) argument).getClass();
                return this.value;
        }
    }
}
