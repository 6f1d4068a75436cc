package com.evrimex.colors.oppo.engine;

public final class UnsupportedEncoder implements ValueEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        // CollectionMarker is registered four times with tags 1 to 4, and each registration wraps
        // the previous one.
        TypeRegistry.finish(TypeRegistry.register(CollectionMarker.class, TypeRegistry.withTag(TypeRegistry.register(CollectionMarker.class, TypeRegistry.withTag(TypeRegistry.register(CollectionMarker.class, TypeRegistry.withTag(TypeRegistry.register(CollectionMarker.class, new TagSpec(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
