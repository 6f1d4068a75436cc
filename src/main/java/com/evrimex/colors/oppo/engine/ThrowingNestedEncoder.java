package com.evrimex.colors.oppo.engine;

public final class ThrowingNestedEncoder implements Encoder {
    public static final ThrowingNestedEncoder INSTANCE = new ThrowingNestedEncoder();

    static {
        Class<SettingAnnotation> annotation = SettingAnnotation.class;
        Class<SettingAnnotation> nestedAnnotation = SettingAnnotation.class;
        AssertionThrows.serializerProvider(AssertionThrows
                .serializerThrowing(SettingAnnotation.class, AssertionThrows.typeSchema(
                        AssertionThrows.serializerThrowing(nestedAnnotation,
                                AssertionThrows.typeSchema(
                                        AssertionThrows.serializerThrowing(annotation, new ProtoTag(1)), 2)), 3)));
    }

    // Encoding is not supported for this type.
    @Override
    public final void encode(Object value, Object ioEncoder) {
        if (value == null) {
            EncoderContext context = (EncoderContext) ioEncoder;
            // A null value ends in a NullPointerException. Any other value throws
            // ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
