package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder24 implements ValueEncoder {
    public static final ThrowingEncoder24 INSTANCE = new ThrowingEncoder24();

    static {
        // The descriptor is built once at class load, and its result is discarded.
        Class<ProtoField> fieldType = ProtoField.class;
        DescriptorUtils.build(DescriptorUtils.annotate(ProtoField.class,
                DescriptorUtils.withTag(DescriptorUtils.annotate(fieldType, new ProtoFieldImpl(1)), 2)));
    }

    // Encoding is not supported: every call fails.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            // A null value throws NullPointerException via throw null; any other value throws
            // ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
