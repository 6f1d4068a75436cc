/*
 * Encoder whose encode never returns normally: a null value ends in throw null, and any other
 * value gets a ClassCastException. Loading the class first passes a Priority codecEntry with
 * CodecFactory(1) to MapperFactory.copyUnmodifiable.
 */
package com.evrimex.colors.oppo.engine;

public final class ThrowingEncoder8 implements Encoder {
    public static final ThrowingEncoder8 INSTANCE = new ThrowingEncoder8();

    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        if (value == null) {
            RecordAppender context = (RecordAppender) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
