/*
 * Reads and writes float values through kotlinx.serialization, with one shared instance and one
 * primitive descriptor named kotlin.Float.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class FloatValueSerializer implements SignalSource {
    public static final FloatValueSerializer INSTANCE = new FloatValueSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Float", SingletonKey.FLOAT);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // Any Number is accepted and narrowed with floatValue, so a Double or Long is converted
        // rather than rejected.
        encoder.encodeFloat(((Number) obj).floatValue());
    }
}
