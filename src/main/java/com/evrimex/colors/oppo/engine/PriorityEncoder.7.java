package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder implements Encoder {
    public static final PriorityEncoder INSTANCE = new PriorityEncoder();

    static {
        Class<ProtoFieldTag> tagType = ProtoFieldTag.class;
        Class<ProtoFieldTag> tagType1 = ProtoFieldTag.class;
        Class<ProtoFieldTag> tagType2 = ProtoFieldTag.class;
        // Builds a descriptor whose fields are tagged 1 through 4, each with its ProtoFieldTag.
        FieldDescriptors.build(FieldDescriptors.withAnnotation(ProtoFieldTag.class,
                FieldDescriptors.withTag(FieldDescriptors.withAnnotation(tagType2,
                FieldDescriptors.withTag(FieldDescriptors.withAnnotation(tagType1,
                FieldDescriptors.withTag(FieldDescriptors.withAnnotation(tagType, new ProtoFieldTagImpl(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
