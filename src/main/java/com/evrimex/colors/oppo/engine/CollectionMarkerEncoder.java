package com.evrimex.colors.oppo.engine;

public final class CollectionMarkerEncoder implements ValueEncoder {
    public static final CollectionMarkerEncoder INSTANCE = new CollectionMarkerEncoder();

    static {
        // Runs once at class initialization, after INSTANCE is created.
        TypeRegistry.register(
                TypeRegistry.adapt(CollectionMarker.class,
                        TypeRegistry.wrap(TypeRegistry.adapt(CollectionMarker.class, new IndexAdapterFactory(1)), 2))
        );
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never returns normally: every input ends in a thrown exception.
        if (obj == null) {
            EncoderContext encoderContext = (EncoderContext) obj2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
