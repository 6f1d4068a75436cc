/*
 * Singleton Encoder reached through INSTANCE. Loading the class runs a static initializer that
 * builds a nested codec mapping for Priority through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializationEncoder implements Encoder {
    public static final SerializationEncoder INSTANCE = new SerializationEncoder();

    static {
        // Three codecEntry levels for Priority.class, nested through binderMapper, then passed to
        // copyUnmodifiable.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
