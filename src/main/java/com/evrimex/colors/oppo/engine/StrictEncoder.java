package com.evrimex.colors.oppo.engine;

/**
 * Every call to encode throws, and nothing is ever written to the context.
 */
public final class StrictEncoder implements Encoder {
    public static final StrictEncoder INSTANCE = new StrictEncoder();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    // Builds the field descriptor from nested tags 1 to 4.
    static {
        Class<FieldTag> firstTagType = FieldTag.class;
        Class<FieldTag> secondTagType = FieldTag.class;
        Class<FieldTag> thirdTagType = FieldTag.class;
        FieldDescriptors.build(FieldDescriptors.annotate(FieldTag.class,
                FieldDescriptors.tagged(FieldDescriptors.annotate(thirdTagType,
                FieldDescriptors.tagged(FieldDescriptors.annotate(secondTagType,
                FieldDescriptors.tagged(FieldDescriptors.annotate(firstTagType, new FieldTagValue(1)), 2)), 3)), 4)));
    }
}
