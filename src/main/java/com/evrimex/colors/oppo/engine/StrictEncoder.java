/*
 * Encoder singleton whose encode throws in every case: a null value ends in a NullPointerException
 * from throw null, and any other value in a ClassCastException. Its static initializer assembles a
 * nested codec mapping keyed by Priority.
 */
package com.evrimex.colors.oppo.engine;

public final class StrictEncoder implements Encoder {
    public static final StrictEncoder INSTANCE = new StrictEncoder();

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            RecordAppender appender = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }

    // Builds the field descriptor from nested tags 1 to 4.
    static {
        Class<Priority> firstTagType = Priority.class;
        Class<Priority> secondTagType = Priority.class;
        Class<Priority> thirdTagType = Priority.class;
        // The innermost CodecFactory(1) is wrapped by binderMapper with tags 2, 3 and 4 in turn.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(thirdTagType,
                MapperFactory.binderMapper(MapperFactory.codecEntry(secondTagType,
                MapperFactory.binderMapper(MapperFactory.codecEntry(firstTagType, new CodecFactory(1)), 2)), 3)), 4)));
    }
}
