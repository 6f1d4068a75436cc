package com.evrimex.colors.oppo.engine;

/**
 * Stateless, so every caller can share INSTANCE.
 */
public final class NullSafeEncoder implements Encoder {
    public static final NullSafeEncoder INSTANCE = new NullSafeEncoder();

    static {
        Class<ProtoField> fieldClass = ProtoField.class;
        Class<ProtoField> otherFieldClass = ProtoField.class;
        // Builds a field description with tags 1, 2 and 3, each nested around the one before.
        EncoderFields.build(EncoderFields.annotate(ProtoField.class,
                EncoderFields.withTag(EncoderFields.annotate(otherFieldClass,
                EncoderFields.withTag(EncoderFields.annotate(fieldClass, new ProtoFieldTag(1)), 2)), 3)));
    }

    // Encoding is unsupported: every call throws.
    @Override
    public final void encode(Object value, Object context) {
        // A null value ends in a NullPointerException from throw null. Any other value gets a
        // ClassCastException.
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
