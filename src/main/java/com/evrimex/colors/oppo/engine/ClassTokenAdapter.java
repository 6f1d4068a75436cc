package com.evrimex.colors.oppo.engine;

public final class ClassTokenAdapter
implements Encoder {
    public static final ClassTokenAdapter INSTANCE = new ClassTokenAdapter();

    static {
        Class<ProtoField> fieldType1 = ProtoField.class;
        Class<ProtoField> fieldType2 = ProtoField.class;
        Class<ProtoField> fieldType3 = ProtoField.class;
        Class<ProtoField> fieldType4 = ProtoField.class;
        DescriptorBuilder.build(DescriptorBuilder.withProperty(ProtoField.class,
                DescriptorBuilder.withIndex(DescriptorBuilder.withProperty(fieldType4,
                DescriptorBuilder.withIndex(DescriptorBuilder.withProperty(fieldType3,
                DescriptorBuilder.withIndex(DescriptorBuilder.withProperty(fieldType2,
                DescriptorBuilder.withIndex(DescriptorBuilder.withProperty(fieldType1, new ProtoTag(1)), 2)),
                3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object cursor) {
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) cursor;
            throw null;
        }
        throw new ClassCastException();
    }
}
