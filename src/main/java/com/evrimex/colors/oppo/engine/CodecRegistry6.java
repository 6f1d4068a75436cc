package com.evrimex.colors.oppo.engine;

public final class CodecRegistry6 implements ValueEncoder {
    public static final CodecRegistry6 INSTANCE = new CodecRegistry6();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        Class<FieldTag> otherTagClass = FieldTag.class;
        // Nests FieldTag annotations: a base value of 1, wrapped with tags 2 and then 3.
        FieldDescriptors.build(FieldDescriptors.annotate(FieldTag.class,
                FieldDescriptors.withTag(FieldDescriptors.annotate(otherTagClass,
                FieldDescriptors.withTag(FieldDescriptors.annotate(tagClass, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // encode never returns normally: a null value throws NullPointerException, and anything
        // else throws ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
