/*
 * Holds one shared encoder whose encode never returns normally: a null object leads to
 * NullPointerException through throw null after obj2 is cast to RecordAppender, and any other
 * object throws ClassCastException. Loading the class also nests codec entries for Priority,
 * tagged 1, 2 and 3, and passes them to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ObjectEncoder12 implements Encoder {
    public static final ObjectEncoder12 INSTANCE;

    static {
        ObjectEncoder12 encoder = new ObjectEncoder12();
        INSTANCE = encoder;
        Class<Priority> cls = Priority.class;
        Class<Priority> cls2 = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(cls, MapperFactory.binderMapper(MapperFactory.codecEntry(cls2, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)));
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
