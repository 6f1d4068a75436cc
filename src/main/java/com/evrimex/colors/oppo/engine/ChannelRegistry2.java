/*
 * Provides a singleton Encoder whose class initializer builds a nested chain of Priority codec
 * entries and whose encode method never returns normally. The chain is built from the inside out.
 * The innermost new CodecFactory(1) is wrapped by codecEntry(Priority.class, ...), then by
 * binderMapper with 2, then by another codecEntry, and so on up to 14. copyUnmodifiable then
 * receives the outermost entry.
 */
package com.evrimex.colors.oppo.engine;

public final class ChannelRegistry2 implements Encoder {
    public static final ChannelRegistry2 INSTANCE = new ChannelRegistry2();

    static {
        // INSTANCE is created before this block runs, since static initializers execute in source
        // order, and the block runs once per class initialization.
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)),
                11)), 12)), 13)), 14)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value reaches throw null, which raises NullPointerException. Any non-null value
        // raises ClassCastException, so every call ends in an exception.
        if (value == null) {
            RecordAppender channel = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
