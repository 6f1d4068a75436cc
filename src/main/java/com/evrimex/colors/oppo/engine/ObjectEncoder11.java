/*
 * Offers one shared encoder instance; any call to its encode ends in an exception.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder11 implements Encoder {
    public static final ObjectEncoder11 INSTANCE;

    static {
        ObjectEncoder11 encoder = new ObjectEncoder11();
        INSTANCE = encoder;
        // Executes once, during class initialization, and throws away the value built from the
        // Priority-keyed codec entry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object data, Object sink) {
        // Encoding is not supported here: every call ends in an exception.
        if (data == null) {
            // If sink is not a RecordAppender, the cast throws ClassCastException here.
            RecordAppender appender = (RecordAppender) sink;
            throw null;
        }
        throw new ClassCastException();
    }
}
