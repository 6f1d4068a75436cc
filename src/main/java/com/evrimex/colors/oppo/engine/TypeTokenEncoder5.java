package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder5 implements Encoder2 {
    public static final TypeTokenEncoder5 INSTANCE = new TypeTokenEncoder5();

    static {
        Class<CollectionMarker> cls = CollectionMarker.class;
        Class<CollectionMarker> cls2 = CollectionMarker.class;
        Class<CollectionMarker> cls3 = CollectionMarker.class;
        TypeRegistry.register(TypeRegistry.node(CollectionMarker.class, TypeRegistry.wrap(TypeRegistry.node(cls3, TypeRegistry.wrap(TypeRegistry.node(cls2, TypeRegistry.wrap(TypeRegistry.node(cls, new AdapterFactoryA(1)), 2)), 3)), 4)));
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
