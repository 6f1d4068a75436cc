/*
 * An encoder whose encode method never returns normally. Its static initializer builds a codec
 * mapping for Priority through MapperFactory when the class loads and discards the result.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder11 implements Encoder {
    public static final ThrowingEncoder11 INSTANCE = new ThrowingEncoder11();

    static {
        Class<Priority> cls = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, MapperFactory.binderMapper(MapperFactory.codecEntry(cls, new CodecFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            // This cast runs before the throw, so a context that is not a RecordAppender raises
            // ClassCastException instead.
            RecordAppender recordAppender = (RecordAppender) context;
            // throw null raises NullPointerException.
            throw null;
        }
        throw new ClassCastException();
    }
}
