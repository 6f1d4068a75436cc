/*
 * Implements an Encoder whose class loading runs a six-level chain of MapperFactory calls over
 * Priority, and whose encode method throws on every input instead of writing to the context.
 */
package com.evrimex.colors.oppo.engine;

public final class ArrayTypeEncoder implements Encoder {
    public static final ArrayTypeEncoder INSTANCE = new ArrayTypeEncoder();

    // Builds the nested field descriptor once when the class is loaded.
    static {
        Class<Priority> tagClass = Priority.class;
        Class<Priority> tagClass1 = Priority.class;
        Class<Priority> tagClass2 = Priority.class;
        Class<Priority> tagClass3 = Priority.class;
        Class<Priority> tagClass4 = Priority.class;
        // The nesting runs from the inside out: CodecFactory(1) is paired with Priority and passed
        // to binderMapper with 2, and each outer level wraps the previous one with 3, 4, 5 and
        // then 6.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass4,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass3,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass1, MapperFactory.binderMapper(MapperFactory.codecEntry(tagClass, new CodecFactory(1)), 2)),
                3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // With a null value the context is cast to RecordAppender, which throws ClassCastException
        // if it is another type. Otherwise throw null raises NullPointerException, and any
        // non-null value raises ClassCastException.
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
