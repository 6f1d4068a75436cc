/*
 * Singleton Encoder whose encode never returns normally: a null value reaches throw null, which
 * raises NullPointerException, and any other value raises ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class UnsupportedEncoder implements Encoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // The context is cast before the throw, so a context of another type raises
            // ClassCastException instead of NullPointerException.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
