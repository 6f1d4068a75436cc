package com.evrimex.colors.oppo.engine;

public final class UnitEmitter implements a40 {
    public static final UnitEmitter instance = new UnitEmitter();

    /**
     * Ignores both arguments and returns the unit value at once.
     */
    @Override
    public final Object emit(Object obj, SuspendCallback continuation) {
        return UnitValue.instance;
    }
}
