package com.evrimex.colors.oppo.engine;

public final class ValueEncoder4 implements Encoder {
    public static final ValueEncoder4 INSTANCE = new ValueEncoder4();

    static {
        Class<FieldProperty> first = FieldProperty.class;
        Class<FieldProperty> second = FieldProperty.class;
        FieldDescriptors.build(FieldDescriptors.withProperty(FieldProperty.class,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(second,
                FieldDescriptors.withTag(FieldDescriptors.withProperty(first, new TagProperty(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object destination) {
        if (value == null) {
            EncoderContext context = (EncoderContext) destination;
            throw null;
        }
        throw new ClassCastException();
    }
}
