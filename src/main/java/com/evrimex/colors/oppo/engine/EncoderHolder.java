/*
 * Singleton Encoder. Its static initializer builds a mapper for Priority and passes it through
 * copyUnmodifiable without keeping the result. encode never returns normally: a null first
 * argument reaches throw null, and any other argument throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine;

public final class EncoderHolder implements Encoder {
    public static final EncoderHolder INSTANCE = new EncoderHolder();

    static {
        Class<Priority> type = Priority.class;
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class,
                MapperFactory.binderMapper(MapperFactory.codecEntry(type, new CodecFactory(1)), 2)));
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
