/*
 * Adapts a Kotlin double to the serialization layer: deserialize reads one double from the
 * decoder, serialize writes one, and both share the static primitive descriptor.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Decoder;

public final class DoubleSerializer implements SignalSource {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", SingletonKey.DOUBLE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted, so an Integer 3 is written as 3.0, while a non-Number argument
        // fails the cast.
        encoder.encodeDouble(((Number) obj).doubleValue());
    }
}
