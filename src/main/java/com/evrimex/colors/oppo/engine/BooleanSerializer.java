/*
 * Serializer for single Boolean values, described as the primitive "kotlin.Boolean" and shared
 * through one INSTANCE.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class BooleanSerializer implements SignalSource {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Boolean", SingletonKey.BOOLEAN);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Boolean.valueOf(decoder.decodeBoolean());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder sink, Object obj) {
        // The value must be a non-null Boolean; anything else fails at the cast or the unboxing.
        sink.encodeBoolean(((Boolean) obj).booleanValue());
    }
}
