/*
 * Provides a singleton Encoder whose encode never returns normally: it throws on a null first
 * argument and throws ClassCastException otherwise. The static block runs MapperFactory
 * registration calls when the class loads.
 */
package com.evrimex.colors.oppo.engine;

public final class PosterEncoder implements Encoder {
    public static final PosterEncoder INSTANCE = new PosterEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            RecordAppender recordAppender = (RecordAppender) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)));
    }
}
