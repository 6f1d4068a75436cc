/*
 * Runs one of two single-argument callbacks chosen by kind: kind 0 reads an Offset's packed value
 * and returns the unit value, and every other kind casts to GenericMarker and returns true.
 */
package com.evrimex.colors.oppo.engine;

public final class CallbackSelector extends AbstractArityFunction implements UnaryFunction {
    public static final CallbackSelector offsetCallback = new CallbackSelector(1, (byte) 0);
    public static final CallbackSelector markerCallback = new CallbackSelector(1, (byte) 1);
    public final byte kind;

    public CallbackSelector(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                long offset = ((Offset) p1).packedValue;
                return UnitValue.INSTANCE;
            default:
                ((GenericMarker) p1).getClass();
                return Boolean.TRUE;
        }
    }
}
