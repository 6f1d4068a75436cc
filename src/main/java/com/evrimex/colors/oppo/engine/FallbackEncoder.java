/*
 * A single shared instance whose encode never returns normally. The static block builds a
 * MapperFactory entry from Priority and CodecFactory(1) and discards the result.
 */
package com.evrimex.colors.oppo.engine;

public final class FallbackEncoder implements Encoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    static {
        Class<Priority> type = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type, new CodecFactory(1)), 2)));
    }

    @Override
    public void encode(Object obj, Object error) {
        if (obj == null) {
            // The cast runs first, so a null obj with a non-RecordAppender error throws
            // ClassCastException before throw null raises NullPointerException.
            RecordAppender appender = (RecordAppender) error;
            throw null;
        }
        throw new ClassCastException();
    }
}
