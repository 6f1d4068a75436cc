package com.evrimex.colors.oppo.engine;

/**
 * Singleton encoder; its descriptor is a single ProtoTag value.
 */
public final class TypeSerializer implements ValueEncoder {
    public static final TypeSerializer INSTANCE = new TypeSerializer();

    // Builds the field descriptor once when the class is loaded.
    static {
        Class<ProtoTag> tagClass = ProtoTag.class;
        // The inner property carries ProtoTagValue(1), withTag numbers it 2, then the outer
        // property wraps it.
        FieldDescriptors.build(FieldDescriptors.withProperty(ProtoTag.class,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(tagClass, new ProtoTagValue(1)), 2)));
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
