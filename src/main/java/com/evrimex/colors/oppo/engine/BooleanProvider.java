package com.evrimex.colors.oppo.engine;

public final class BooleanProvider implements Action {
    public final boolean value;
    public BooleanProvider(boolean bo) {
        this.value = bo;
    }

    /**
     * Each call creates a new observable, so callers never share one.
     */
    public final Object invoke() {
        SimpleObservable e = StateFactory.create(value);
        return e;
    }
}
