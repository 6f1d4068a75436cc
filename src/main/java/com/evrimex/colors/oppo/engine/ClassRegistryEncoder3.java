/*
 * An encoder that rejects every value; its static initializer passes a Priority codec entry
 * through MapperFactory.copyUnmodifiable when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class ClassRegistryEncoder3 implements Encoder {
    public static final ClassRegistryEncoder3 INSTANCE = new ClassRegistryEncoder3();

    static {
        Class<Priority> cls = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Encoding is not supported: every call ends in an exception.
        if (value == null) {
            RecordAppender recordAppender = (RecordAppender) context;
            // throw null raises a NullPointerException, so null values fail with that and all
            // others with ClassCastException.
            throw null;
        }
        throw new ClassCastException();
    }
}
