package com.evrimex.colors.oppo.engine;

public final class TypeTokenEncoder4 implements ValueEncoder {
    public static final TypeTokenEncoder4 INSTANCE = new TypeTokenEncoder4();

    static {
        // The descriptor nests TagAnnotation seven times. The innermost layer holds value 1, and
        // tags 2 through 7 are added outward.
        Class<TagAnnotation> tagClass1 = TagAnnotation.class;
        Class<TagAnnotation> tagClass2 = TagAnnotation.class;
        Class<TagAnnotation> tagClass3 = TagAnnotation.class;
        Class<TagAnnotation> tagClass4 = TagAnnotation.class;
        Class<TagAnnotation> tagClass5 = TagAnnotation.class;
        Class<TagAnnotation> tagClass6 = TagAnnotation.class;
        DescriptorBuilder.build(DescriptorBuilder.annotate(TagAnnotation.class,
                DescriptorBuilder.withTag(DescriptorBuilder.annotate(tagClass6,
                DescriptorBuilder.withTag(DescriptorBuilder.annotate(tagClass5,
                DescriptorBuilder.withTag(DescriptorBuilder.annotate(tagClass4,
                DescriptorBuilder.withTag(DescriptorBuilder.annotate(tagClass3,
                DescriptorBuilder.withTag(DescriptorBuilder.annotate(tagClass2,
                DescriptorBuilder.withTag(DescriptorBuilder.annotate(tagClass1, new TagAnnotationValue(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // encode never completes normally. A null value throws NullPointerException through throw
        // null, and any other value throws ClassCastException.
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
