/*
 * Encodes and decodes Long values through the encoder's and decoder's long primitives, described
 * by one shared primitive descriptor named kotlin.Long; the stateless INSTANCE serves every use.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class LongSerializer implements SignalSource {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", SingletonKey.PRIMITIVE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Accepts any Number; longValue drops any fractional part.
        encoder.encodeLong(((Number) obj).longValue());
    }
}
