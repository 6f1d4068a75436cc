/*
 * Provides a single shared Encoder instance. Its class initializer builds a nested chain of codec
 * entries, all keyed by Priority, the first time the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassTokenAdapter
implements Encoder {
    public static final ClassTokenAdapter INSTANCE = new ClassTokenAdapter();

    static {
        Class<Priority> fieldType1 = Priority.class;
        Class<Priority> fieldType2 = Priority.class;
        Class<Priority> fieldType3 = Priority.class;
        Class<Priority> fieldType4 = Priority.class;
        // The chain is built from the inside out. The innermost entry wraps a CodecFactory created
        // with 1, and each binderMapper call wraps the entry before it with 2, 3, 4 and then 5.
        // The copy that results is not stored in any field.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(fieldType4,
                MapperFactory.binderMapper(MapperFactory.codecEntry(fieldType3,
                MapperFactory.binderMapper(MapperFactory.codecEntry(fieldType2,
                MapperFactory.binderMapper(MapperFactory.codecEntry(fieldType1, new CodecFactory(1)), 2)),
                3)), 4)), 5)));
    }

    @Override
    public final void encode(Object value, Object cursor) {
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) cursor;
            throw null;
        }
        throw new ClassCastException();
    }
}
