/*
 * Exposes one shared encoder instance, and loading the class builds a Priority-keyed codec mapping
 * in its static block. encode never returns normally: a null object throws a NullPointerException
 * and any other value a ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder3 implements Encoder {
    public static final ObjectEncoder3 INSTANCE = new ObjectEncoder3();

    static {
        Class<Priority> keyClass = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(keyClass, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
