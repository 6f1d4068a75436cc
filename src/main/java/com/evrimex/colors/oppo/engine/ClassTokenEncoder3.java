package com.evrimex.colors.oppo.engine;

public final class ClassTokenEncoder3 implements Encoder2 {
    public static final ClassTokenEncoder3 INSTANCE = new ClassTokenEncoder3();

    static {
        TypeRegistry.collect(TypeRegistry.cell(CollectionMarker.class,
                TypeRegistry.array(TypeRegistry.cell(CollectionMarker.class,
                        TypeRegistry.array(TypeRegistry.cell(CollectionMarker.class, new AdapterFactoryA(1)), 2)),
                        3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext data = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
