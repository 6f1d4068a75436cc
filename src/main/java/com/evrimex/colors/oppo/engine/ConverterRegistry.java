/*
 * Builds a nested chain of codec entries for Priority once, when the class loads, and exposes a
 * singleton Encoder. Its encode never returns normally: a null value casts output to
 * RecordAppender and then throws, and any other value throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ConverterRegistry implements Encoder {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    static {
        Class<Priority> type1 = Priority.class;
        Class<Priority> type2 = Priority.class;
        Class<Priority> type3 = Priority.class;
        Class<Priority> type4 = Priority.class;
        // Nesting runs innermost first: CodecFactory(1) sits under type1, then binderMapper levels
        // 2, 3, 4 and 5 alternate with the entries for type2, type3, type4 and Priority.class.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type4,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type3,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type1, new CodecFactory(1)), 2)),
                3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            RecordAppender context = (RecordAppender) output;
            // throw null raises a NullPointerException, so the cast above runs first and can
            // itself fail with ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
