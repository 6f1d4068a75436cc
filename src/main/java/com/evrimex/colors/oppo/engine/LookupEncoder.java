/*
 * Singleton Encoder. Loading the class builds a Priority codec entry: a CodecFactory(1) entry is
 * wrapped in a binder mapper with argument 2 and then copied as unmodifiable through
 * MapperFactory.
 */
package com.evrimex.colors.oppo.engine;

public final class LookupEncoder implements Encoder {
    public static final LookupEncoder INSTANCE = new LookupEncoder();

    static {
        Class<Priority> priorityClass = Priority.class;
        MapperFactory.copyUnmodifiable(
                MapperFactory.codecEntry(Priority.class,
                        MapperFactory.binderMapper(MapperFactory.codecEntry(priorityClass, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object t, Object e) {
        // Neither branch returns normally; a null value ends in NullPointerException and any other
        // value in ClassCastException.
        if (t == null) {
            RecordAppender output = (RecordAppender) e;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }
}
