/*
 * Singleton Encoder. Its class initializer builds a codec entry for the Priority annotation type:
 * it wraps a CodecFactory entry in a binder mapper, wraps that in an outer Priority entry, and
 * passes the result to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelEncoder3 implements Encoder {

    /**
     * The class has no instance fields, so this one shared instance can serve every caller.
     */
    public static final ChannelEncoder3 INSTANCE = new ChannelEncoder3();

    static {
        Class<Priority> annotationType = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(annotationType, new CodecFactory(1)), 2)));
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
