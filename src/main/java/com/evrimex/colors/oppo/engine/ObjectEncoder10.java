/*
 * Single-instance Encoder. Its class initializer builds a nested chain of six Priority codec
 * entries numbered 1 to 6 through CodecFactory and binderMapper, then hands the chain to
 * MapperFactory.copyUnmodifiable. encode never returns normally.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder10 implements Encoder {
    public static final ObjectEncoder10 INSTANCE = new ObjectEncoder10();

    static {
        Class<Priority> cls = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(cls, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender context = (RecordAppender) obj2;
            // throw null raises NullPointerException. The cast just before it throws
            // ClassCastException first if obj2 is not a RecordAppender.
            throw null;
        }
        throw new ClassCastException();
    }
}
