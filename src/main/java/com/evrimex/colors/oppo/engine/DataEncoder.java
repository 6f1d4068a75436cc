/*
 * Singleton Encoder exposed as INSTANCE; its class initializer builds a Priority codec entry from
 * CodecFactory(1), wraps it in a binder mapper with argument 2, and passes the result to
 * MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class DataEncoder implements Encoder {
    public static final DataEncoder INSTANCE = new DataEncoder();

    static {
        Class<Priority> cls = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
