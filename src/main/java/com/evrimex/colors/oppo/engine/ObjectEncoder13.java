/*
 * Encoder singleton whose static initializer builds a four-level nest of Priority codec entries
 * through MapperFactory. It wraps the nest as unmodifiable and keeps no reference to it. encode
 * never returns normally.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder13 implements Encoder {

    public static final ObjectEncoder13 INSTANCE = new ObjectEncoder13();

    static {
        Class nClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(nClass, MapperFactory.binderMapper(MapperFactory.codecEntry(nClass, MapperFactory.binderMapper(MapperFactory.codecEntry(nClass, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public void encode(Object obj, Object context) {
        // A null object reaches throw null, which raises NullPointerException; any other object
        // raises ClassCastException, so every call ends in an exception.
        if (obj == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
