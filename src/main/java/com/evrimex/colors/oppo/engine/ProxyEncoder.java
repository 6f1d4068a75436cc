package com.evrimex.colors.oppo.engine;

public final class ProxyEncoder implements Encoder2 {

    public static final ProxyEncoder INSTANCE = new ProxyEncoder();

    static {
        // Channel2 is bound five times: first to the base adapter factory, then through tags 2, 3,
        // 4 and 5, before the result is committed.
        TypeRegistry.commit(TypeRegistry.bind(Channel2.class, TypeRegistry.tag(TypeRegistry.bind(Channel2.class, TypeRegistry.tag(TypeRegistry.bind(Channel2.class, TypeRegistry.tag(TypeRegistry.bind(Channel2.class, TypeRegistry.tag(TypeRegistry.bind(Channel2.class, new AdapterFactoryB(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
