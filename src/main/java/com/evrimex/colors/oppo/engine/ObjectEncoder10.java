package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder10 implements v84 {
    public static final ObjectEncoder10 INSTANCE = new ObjectEncoder10();

    static {
        Class<af9> cls = af9.class;
        xd9.anamorphicCollector(xd9.anamorphicChannel(cls, xd9.anamorphicBinder(xd9.anamorphicChannel(cls, xd9.anamorphicBinder(xd9.anamorphicChannel(cls, xd9.anamorphicBinder(xd9.anamorphicChannel(cls, xd9.anamorphicBinder(xd9.anamorphicChannel(cls, xd9.anamorphicBinder(xd9.anamorphicChannel(cls, new pe9(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally. A null obj throws NullPointerException through throw
        // null, and anything else throws ClassCastException.
        if (obj == null) {
            w84 context = (w84) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
