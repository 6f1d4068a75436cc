/*
 * Converts UnsignedByte values to and from a single byte. It uses an inline descriptor named
 * kotlin.UByte over ByteValueSerializer, with INSTANCE and DESCRIPTOR as shared singletons.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class UByteSerializer implements SignalSource {
    public static final UByteSerializer INSTANCE = new UByteSerializer();
    public static final InlineTypeDescriptor DESCRIPTOR =
            ScalarUtils.inlineDescriptor("kotlin.UByte", ByteValueSerializer.INSTANCE);

    public UByteSerializer() {
    }

    @Override
    public ValueDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        NamespaceContract id = decoder.decodeInline(DESCRIPTOR);
        return new UnsignedByte(id.decodeByte());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The raw byte bits are written unchanged and deserialize wraps them back the same way, so
        // values round-trip. A value that is not an UnsignedByte throws ClassCastException.
        byte data = ((UnsignedByte) value).data;
        EffectBlock descriptor = encoder.encodeInline(DESCRIPTOR);
        descriptor.encodeByte(data);
    }
}
