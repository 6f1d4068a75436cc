/*
 * Singleton Encoder whose static initializer builds a five-level nested mapper keyed on
 * Priority.class and hands it to MapperFactory.copyUnmodifiable; the result is not kept in a
 * field.
 */
package com.evrimex.colors.oppo.engine;

public final class ReflectionCodecRegistry implements Encoder {
    public static final ReflectionCodecRegistry INSTANCE = new ReflectionCodecRegistry();

    static {
        // All five locals hold Priority.class. The nesting is built from the inside out: type1
        // with CodecFactory(1) is innermost, each enclosing binderMapper gets the next constant
        // from 2 to 6, and the outermost entry uses Priority.class directly.
        Class<Priority> type1 = Priority.class;
        Class<Priority> type2 = Priority.class;
        Class<Priority> type3 = Priority.class;
        Class<Priority> type4 = Priority.class;
        Class<Priority> type5 = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type5,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type4,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type3,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type1, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns normally: a null value throws NullPointerException through throw null, and any
     * non-null value throws ClassCastException. The context cast can throw first if context is not
     * a RecordAppender.
     */
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender arrayProcessor = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
