package com.evrimex.colors.oppo.engine;

public final class EventEncoder implements Encoder {

    /**
     * Single shared encoder. It keeps no per-instance state; its descriptor is built in the static
     * block.
     */
    public static final EventEncoder INSTANCE = new EventEncoder();

    // Descriptor for the encoded field, built once when the class is loaded.
    static {
        MapperFactory.copyUnmodifiable(MapperFactory.codecEntry(Priority.class, new CodecFactory(1)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        if (value == null) {
            RecordAppender encoderContext = (RecordAppender) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
