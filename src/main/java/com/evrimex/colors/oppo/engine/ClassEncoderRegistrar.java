package com.evrimex.colors.oppo.engine;

public final class ClassEncoderRegistrar implements RecordEncoder {
    public static final ClassEncoderRegistrar INSTANCE = new ClassEncoderRegistrar();

    /**
     * Never returns. A null subject throws NullPointerException after the visitor cast, and any
     * other subject throws ClassCastException.
     */
    @Override
    public final void encode(Object subject, Object visitor) {
        if (subject == null) {
            RecordAppender context = (RecordAppender)visitor;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // This registration runs once, when the class initializes.
        MapperFactory.registerAll(MapperFactory.bind(TagAnnotation.class, MapperFactory.tag(MapperFactory.bind(TagAnnotation.class, MapperFactory.tag(MapperFactory.bind(TagAnnotation.class, new CodecFactory(1)), 2)), 3)));
    }
}
