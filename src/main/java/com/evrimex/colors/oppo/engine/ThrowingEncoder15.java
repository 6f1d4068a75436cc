/*
 * Encoder whose encode never returns normally: a null value throws NullPointerException through
 * throw null, and any other value throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder15 implements Encoder {
    public static final ThrowingEncoder15 INSTANCE = new ThrowingEncoder15();

    static {
        // Runs once when the class is initialised; the mapping it builds is not stored.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
