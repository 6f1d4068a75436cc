package com.evrimex.colors.oppo.engine;

public final class RepeatedMarkerEncoder implements Encoder {
    public static final RepeatedMarkerEncoder INSTANCE = new RepeatedMarkerEncoder();

    static {
        Class<CollectionMarker> cls = CollectionMarker.class;
        Class<CollectionMarker> cls2 = CollectionMarker.class;
        TypeRegistry.Builder builderAdd = TypeRegistry.add(cls, new ConstantSchema(1));
        TypeRegistry.Builder builderAdd2 = TypeRegistry.add(cls2, TypeRegistry.repeat(builderAdd, 2));
        TypeRegistry.build(TypeRegistry.add(CollectionMarker.class, TypeRegistry.repeat(builderAdd2, 3)));
    }

    @Override
    public final void encode(Object marker, Object context) {
        if (marker == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
