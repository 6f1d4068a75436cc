/*
 * Singleton Encoder whose static initializer builds a chain of seven Priority codec entries
 * through MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class TaggedValueEncoder implements Encoder {
    public static final TaggedValueEncoder INSTANCE = new TaggedValueEncoder();

    static {
        Class<Priority> type1 = Priority.class;
        Class<Priority> type2 = Priority.class;
        Class<Priority> type3 = Priority.class;
        Class<Priority> type4 = Priority.class;
        Class<Priority> type5 = Priority.class;
        Class<Priority> type6 = Priority.class;
        // Nesting runs inside out: the innermost entry wraps CodecFactory(1), each binderMapper
        // level adds the next index from 2 to 7 around the entry inside it, and copyUnmodifiable
        // wraps the outermost entry.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type6,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type5,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type4,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type3,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type1, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            RecordAppender context = (RecordAppender) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
