package com.evrimex.colors.oppo.engine;

public final class EventEncoder implements Encoder2 {

    /**
     * Single shared encoder. It keeps no per-instance state; its descriptor is built in the static
     * block.
     */
    public static final EventEncoder INSTANCE = new EventEncoder();

    // Descriptor for the encoded field, built once when the class is loaded.
    static {
        EncoderDescriptors.build(EncoderDescriptors.withProperty(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object value, Object encoder) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) encoder;
            throw null;
        }
        throw new ClassCastException();
    }
}
