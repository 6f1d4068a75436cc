/*
 * Serializes Kotlin Byte values through kotlinx.serialization, with one shared instance and a
 * primitive descriptor named kotlin.Byte.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class ByteSerializer implements SignalSource {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Byte", PrimitiveKind2.BYTE);

    @Override
    public final Object deserialize(Decoder decoder) {
        // The decoded byte is boxed because deserialize returns Object.
        return Byte.valueOf(decoder.decodeByte());
    }

    @Override
    public final AnamorphicDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any Number is accepted and narrowed with byteValue, so 300 is encoded as 44.
        encoder.encodeByte(((Number) value).byteValue());
    }
}
