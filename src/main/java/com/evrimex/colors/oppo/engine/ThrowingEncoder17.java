/*
 * Encoder whose encode always throws. Loading the class passes a Priority codec entry to
 * MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder17 implements Encoder {
    public static final ThrowingEncoder17 INSTANCE = new ThrowingEncoder17();

    @Override
    public final void encode(Object value, Object context) {
        // A null value raises NullPointerException through throw null, and any other value raises
        // ClassCastException.
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<Priority> priorityClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)));
    }
}
