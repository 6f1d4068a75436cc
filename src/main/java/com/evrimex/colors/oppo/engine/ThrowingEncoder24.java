/*
 * Encoder singleton whose static initializer builds a Priority codec mapping through MapperFactory
 * when the class loads, while encode never completes normally.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder24 implements Encoder {
    public static final ThrowingEncoder24 INSTANCE = new ThrowingEncoder24();

    static {
        Class<Priority> fieldType = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(fieldType, new CodecFactory(1)), 2)));
    }

    // Encoding is not supported: every call fails.
    @Override
    public final void encode(Object value, Object context) {
        // A null value ends in a NullPointerException from the throw null statement; any other
        // value throws ClassCastException.
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
