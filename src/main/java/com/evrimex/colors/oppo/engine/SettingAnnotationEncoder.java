/*
 * An Encoder singleton whose encode never returns normally. A null value ends in a
 * NullPointerException from throw null, and any other value ends in a ClassCastException. Loading
 * the class also builds a SettingAnnotation array mapping through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class SettingAnnotationEncoder implements Encoder {
    public static final SettingAnnotationEncoder INSTANCE;

    @Override
    public final void encode(Object value, Object context) {
        // Only a null value reaches the context cast; any other value is rejected
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        INSTANCE = new SettingAnnotationEncoder();
        MapperFactory.copyUnmodifiable(MapperFactory.arrayEntry(SettingAnnotation.class, MapperFactory.arrayMapper(MapperFactory.arrayEntry(SettingAnnotation.class, new ConstantSchema(1)), 2)));
    }
}
