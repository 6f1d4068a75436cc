/*
 * Singleton Encoder whose static initializer builds nested MapperFactory codec entries keyed on
 * Priority, and whose encode never returns normally.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecRegistry6 implements Encoder {
    public static final CodecRegistry6 INSTANCE = new CodecRegistry6();

    static {
        Class<Priority> tagClass = Priority.class;
        Class<Priority> otherTagClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(otherTagClass,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // With a null value, context is cast to RecordAppender first (a ClassCastException if it
        // is another type), then throw null raises NullPointerException; any non-null value throws
        // ClassCastException.
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
