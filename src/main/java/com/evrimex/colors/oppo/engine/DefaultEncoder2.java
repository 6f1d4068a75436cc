/*
 * An Encoder singleton whose encode never finishes normally: a null sample throws
 * NullPointerException, and any other sample throws ClassCastException. The static initializer
 * builds nested MapperFactory descriptors for Priority and passes them to copyUnmodifiable,
 * without keeping the result.
 */
package com.evrimex.colors.oppo.engine;

public final class DefaultEncoder2 implements Encoder {
    public static final DefaultEncoder2 INSTANCE = new DefaultEncoder2();

    @Override
    public final void encode(Object sample, Object target) {
        if (sample == null) {
            // The cast runs before the throw, so a target that is not a RecordAppender throws
            // ClassCastException in place of the NullPointerException.
            RecordAppender appender = (RecordAppender) target;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // All five locals hold the same Priority class and feed the inner levels of the nesting.
        Class<Priority> first = Priority.class;
        Class<Priority> second = Priority.class;
        Class<Priority> third = Priority.class;
        Class<Priority> fourth = Priority.class;
        Class<Priority> fifth = Priority.class;
        // Nested descriptors tagged 1 through 6
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(fifth, MapperFactory.binderMapper(MapperFactory.codecEntry(fourth, MapperFactory.binderMapper(MapperFactory.codecEntry(third, MapperFactory.binderMapper(MapperFactory.codecEntry(second, MapperFactory.binderMapper(MapperFactory.codecEntry(first, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
