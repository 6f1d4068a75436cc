/*
 * An encoder whose encode never returns normally; when the class loads, a static initializer
 * builds a Priority codec entry through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder21 implements Encoder {
    public static final ThrowingEncoder21 INSTANCE = new ThrowingEncoder21();

    static {
        Class<Priority> returnType = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(returnType, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value throws NullPointerException through throw null, and any other value throws
        // ClassCastException.
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
