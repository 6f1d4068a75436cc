/*
 * kotlinx.serialization serializer for Short values, described as the primitive kind SHORT under
 * the name kotlin.Short. Decoding boxes the decoder's short, and encoding accepts any Number.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class ShortSerializer implements SignalSource {

    public static final ShortSerializer INSTANCE = new ShortSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Short", PrimitiveKind.SHORT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder effectParameterSink, Object value) {
        // shortValue narrows wider numbers, so an Integer of 70000 is written as 4464.
        effectParameterSink.encodeShort(((Number) value).shortValue());
    }
}
