/*
 * Serializer that only reports its single wrapped child through childSerializers; deserialize,
 * getDescriptor and serialize each throw IllegalStateException with the message unsupported, so it
 * can sit in a serializer tree but must never be used to encode or decode.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class UnsupportedSerializer implements GenericSerializer {
    public final SignalSource serializer;

    public UnsupportedSerializer(SignalSource serializer) {
        this.serializer = serializer;
    }

    @Override
    public final SignalSource[] childSerializers() {
        return new SignalSource[]{this.serializer};
    }

    @Override
    public final Object deserialize(Decoder variable) {
        throw new IllegalStateException("unsupported".toString());
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported".toString());
    }

    @Override
    public final void serialize(Encoder coordinates, Object obj) {
        throw new IllegalStateException("unsupported".toString());
    }
}
