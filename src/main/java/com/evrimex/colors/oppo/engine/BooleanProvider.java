/*
 * Zero-argument function that, on every invoke, builds a new observable state holding the boolean
 * fixed at construction.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.functions.Function0;

public final class BooleanProvider implements Function0 {
    public final boolean value;
    public BooleanProvider(boolean bo) {
        this.value = bo;
    }

    public final Object invoke() {
        SimpleObservable e = StateFactory.create(value);
        return e;
    }
}
