package com.evrimex.colors.oppo.engine;

public final class SerializationEncoder implements Encoder2 {
    public static final SerializationEncoder INSTANCE = new SerializationEncoder();

    static {
        // Runs once when the class loads and chains three registrations for Priority.
        TypeRegistry.build(TypeRegistry.forType(Priority.class, TypeRegistry.withTag(TypeRegistry.forType(Priority.class, TypeRegistry.withTag(TypeRegistry.forType(Priority.class, new AdapterFactoryB(1)), 2)), 3)));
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
