/*
 * Exposes a single shared encoder instance whose encode never finishes normally.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder5 implements Encoder {
    public static final ClassRegistryEncoder5 INSTANCE;

    static {
        ClassRegistryEncoder5 encoder = new ClassRegistryEncoder5();
        INSTANCE = encoder;
        // Runs once, at class initialization; the value built from the Priority-keyed codec entry
        // is discarded.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object data, Object sink) {
        // Encoding is not supported here: every call ends in an exception.
        if (data == null) {
            RecordAppender appender = (RecordAppender) sink;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
