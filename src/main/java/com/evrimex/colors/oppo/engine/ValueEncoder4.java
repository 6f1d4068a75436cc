/*
 * Encoder singleton. Its class initialization builds a nested codec mapping for Priority, and its
 * encode method never completes normally.
 */
package com.evrimex.colors.oppo.engine;

public final class ValueEncoder4 implements Encoder {
    public static final ValueEncoder4 INSTANCE = new ValueEncoder4();

    static {
        // The mapping nests from the inside out: CodecFactory(1) under Priority, wrapped with
        // binderMapper and 2, then again under Priority with binderMapper and 3, and finally the
        // outermost Priority entry, which is copied as unmodifiable.
        Class<Priority> first = Priority.class;
        Class<Priority> second = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(second,
                MapperFactory.binderMapper(MapperFactory.codecEntry(first, new CodecFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object destination) {
        // A null value reaches throw null, which raises NullPointerException, and any other value
        // raises ClassCastException.
        if (value == null) {
            RecordAppender context = (RecordAppender) destination;
            throw null;
        }
        throw new ClassCastException();
    }
}
