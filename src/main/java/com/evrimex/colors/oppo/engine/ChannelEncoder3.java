package com.evrimex.colors.oppo.engine;

public final class ChannelEncoder3 implements Encoder {

    public static final ChannelEncoder3 INSTANCE = new ChannelEncoder3();

    static {
        Class<TagAnnotation> annotationType = TagAnnotation.class;
        FieldDescriptors.build(FieldDescriptors.withProperty(TagAnnotation.class,
                FieldDescriptors.withIndex(FieldDescriptors.withProperty(annotationType, new TagAnnotationImpl(1)), 2)));
    }

    @Override
    public void encode(Object result, Object writer) {
        if (result == null) {
            RecordAppender appender = (RecordAppender) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
