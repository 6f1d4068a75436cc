package com.evrimex.colors.oppo.engine;

public final class ThrowingObjectEncoder implements ObjectEncoder {
    public static final ThrowingObjectEncoder INSTANCE = new ThrowingObjectEncoder();

    /**
     * Never returns normally. Null input throws NullPointerException and any other value throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Runs once at class load and registers field tags 1 to 4, nested in order.
        TypeRegistry.register(TypeRegistry.annotate(CollectionMarker.class, TypeRegistry.tag(TypeRegistry.annotate(CollectionMarker.class, TypeRegistry.tag(TypeRegistry.annotate(CollectionMarker.class, TypeRegistry.tag(TypeRegistry.annotate(CollectionMarker.class, new FieldTag(1)), 2)), 3)), 4)));
    }
}
