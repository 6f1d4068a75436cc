/*
 * Singleton Encoder whose static block creates INSTANCE and then passes a codec entry for
 * Priority, built with CodecFactory(1), to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class NullCheckEncoder implements Encoder {
    public static final NullCheckEncoder INSTANCE;

    static {
        NullCheckEncoder encoder = new NullCheckEncoder();
        INSTANCE = encoder;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(
                Priority.class,
                new CodecFactory(1)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Any value fails: null with a NullPointerException, others with a ClassCastException.
        if (value == null) {
            // The cast runs before the throw, so a context that is not a RecordAppender turns a
            // null value into a ClassCastException instead.
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
