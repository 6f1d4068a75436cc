/*
 * Wraps a serializer so it also handles null. serialize writes null for a null value and otherwise
 * delegates, and deserialize returns null unless the decoder reports a value. The descriptor is
 * the inner descriptor wrapped in NullableTypeWrapper and is built once in the constructor.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.SerializationStrategy;

public final class SerializerAdapter implements SignalSource {
    public final SignalSource serializer;
    public final NullableTypeWrapper descriptor;

    public SerializerAdapter(SignalSource signalSource) {
        this.serializer = signalSource;
        this.descriptor = new NullableTypeWrapper(signalSource.getDescriptor());
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        if (decoder.hasValue()) {
            // The same inner serializer is cast to Deserializer here and to SerializationStrategy
            // in serialize, so it must implement both.
            return decoder.decodeValue((Deserializer) this.serializer);
        }
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two adapters are equal when their inner serializers are equal, which matches hashCode
        // below.
        if (object != null && SerializerAdapter.class == object.getClass()) {
            SerializerAdapter other = (SerializerAdapter) object;
            if (!Intrinsics.areEqual(this.serializer, other.serializer)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ValueDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final int hashCode() {
        return this.serializer.hashCode();
    }

    @Override
    public final void serialize(Encoder effectParameterSink, Object object) {
        if (object != null) {
            effectParameterSink.encodeSerializableValue((SerializationStrategy) this.serializer, object);
            return;
        }
        effectParameterSink.encodeNull();
    }
}
