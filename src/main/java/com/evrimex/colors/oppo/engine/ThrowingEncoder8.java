package com.evrimex.colors.oppo.engine;

/**
 * Never encodes anything. A null value throws NullPointerException, and any other value throws
 * ClassCastException.
 */
public final class ThrowingEncoder8 implements v84 {
    public static final ThrowingEncoder8 INSTANCE = new ThrowingEncoder8();

    static {
        xd9.anamorphicCollector(xd9.anamorphicChannel(af9.class, new pe9(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            w84 context = (w84) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
