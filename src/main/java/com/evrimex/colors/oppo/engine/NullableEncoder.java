package com.evrimex.colors.oppo.engine;

public final class NullableEncoder implements v84 {

    public static final NullableEncoder INSTANCE = new NullableEncoder();

    static {
        xd9.anamorphicCollector(xd9.anamorphicChannel(af9.class, new pe9(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws: NullPointerException when obj is null, ClassCastException otherwise.
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
