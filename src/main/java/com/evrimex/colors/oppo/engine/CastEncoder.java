/*
 * Single shared Encoder whose encode never returns normally: a null first argument leads to
 * NullPointerException, and any other argument leads to ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class CastEncoder implements Encoder {
    public static final CastEncoder INSTANCE;

    static {
        CastEncoder castEncoder = new CastEncoder();
        INSTANCE = castEncoder;
        Class<Priority> cls = Priority.class;
        Class<Priority> cls2 = Priority.class;
        // Builds Priority codec entries nested three deep, with binder levels 2 and 3 wrapped
        // around a CodecFactory(1).
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls2, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)), 3)));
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
