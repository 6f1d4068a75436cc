package com.evrimex.colors.oppo.engine;

public final class SingleTypeEncoder implements Encoder2 {
    public static final SingleTypeEncoder INSTANCE = new SingleTypeEncoder();

    static {
        // Registers Priority factory 1 wrapped in indexed layers 2 and 3.
        TypeRegistry.register(TypeRegistry.typedEntry(Priority.class, TypeRegistry.indexedEntry(TypeRegistry.typedEntry(Priority.class, TypeRegistry.indexedEntry(TypeRegistry.typedEntry(Priority.class, new PriorityFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object serialized, Object ctx) {
        // Like TypeTokenEncoder2, every call throws.
        if (serialized == null) {
            EncoderContext encoderContext = (EncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
