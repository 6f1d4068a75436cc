/*
 * Serializes UnsignedLong values as an inline kotlin.ULong whose payload is the raw long, using
 * one shared INSTANCE and a descriptor built once at class init.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements SignalSource {
    public static final ULongSerializer INSTANCE;
    public static final InlineTypeDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // value must be an UnsignedLong; its stored long is written unchanged inside the inline
        // encoding.
        encoder.encodeInline(descriptor).encodeLong(((UnsignedLong) value).data);
    }

    @Override
    public final Object deserialize(DecoderInput decoder) {
        return new UnsignedLong(decoder.beginInline(descriptor).decodeLong());
    }

    @Override
    public final SerialTypeDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        ULongSerializer uLongSerializer = new ULongSerializer();
        INSTANCE = uLongSerializer;
        // The descriptor wraps the long serializer under the kotlin.ULong name, so the encoder and
        // decoder work with a plain long.
        descriptor = ScalarUtils.inlineDescriptor("kotlin.ULong", LongValueSerializer.INSTANCE);
    }
}
