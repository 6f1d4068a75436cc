/*
 * Encoder singleton whose static initializer registers a codec entry for Priority built from
 * CodecFactory(1); encode throws NullPointerException for null and ClassCastException otherwise.
 */
package com.evrimex.colors.oppo.engine;

public final class PriorityEncoder implements Encoder {
    public static final PriorityEncoder INSTANCE = new PriorityEncoder();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object source, Object context) {
        // Encoding is never supported by this encoder
        if (source == null) {
            RecordAppender encoderContext = (RecordAppender) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
