package com.evrimex.colors.oppo.engine;

/**
 * An encoder that never completes. Every call to encode ends in an exception.
 */
public final class ThrowingEncoder13 implements Encoder {

    public static final ThrowingEncoder13 INSTANCE = new ThrowingEncoder13();

    static {
        Class<ProtoField> outerType = ProtoField.class;
        Class<ProtoField> innerType = ProtoField.class;
        // Registers a field descriptor nested three deep, with indices 1, 2 and 3 from the
        // innermost level out.
        FieldDescriptors.register(FieldDescriptors.wrap(ProtoField.class,
                FieldDescriptors.withIndex(FieldDescriptors.wrap(innerType,
                        FieldDescriptors.withIndex(FieldDescriptors.wrap(outerType, new ProtoFieldValue(1)), 2)),
                3)));
    }

    @Override
    public final void encode(Object obj, Object prop) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) prop;
            // Throwing a null reference raises a NullPointerException in Java.
            throw null;
        }
        throw new ClassCastException();
    }
}
