/*
 * Provides a singleton Encoder. Loading the class also builds, through MapperFactory, an
 * unmodifiable copy of a codec mapping for Priority. encode never completes normally.
 */
package com.evrimex.colors.oppo.engine;

public final class TypeCheckEncoder implements Encoder {
    public static final TypeCheckEncoder INSTANCE;

    static {
        TypeCheckEncoder typeCheckEncoder = new TypeCheckEncoder();
        INSTANCE = typeCheckEncoder;
        Class<Priority> priorityClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)));
    }

    // Every non-null value is rejected; a null value fails after the appender cast.
    @Override
    public final void encode(Object row, Object appender) {
        if (row == null) {
            RecordAppender recordAppender = (RecordAppender) appender;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
