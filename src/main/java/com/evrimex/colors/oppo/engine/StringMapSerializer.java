/*
 * Serializes StringMap values as a map from String keys to ElementSerializer values, delegating
 * both directions to MapSerializer after a SerializerChecks call.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;

public final class StringMapSerializer implements SignalSource {
    /**
     * Shared instance; the class keeps no per-call state.
     */
    public static final StringMapSerializer INSTANCE = new StringMapSerializer();
    public static final StringMapDescriptors descriptor = StringMapDescriptors.INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerializerChecks.checkDecoder(decoder);
        // A new MapSerializer is built on each call, and the decoded Map is wrapped in a new
        // StringMap.
        final Map map = (Map) new MapSerializer(StringSerializer.INSTANCE, ElementSerializer.INSTANCE, (byte) 1).deserialize(decoder);
        return new StringMap(map);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        final StringMap stringMap = (StringMap) value;
        // A null value fails here with NullPointerException before the encoder is checked.
        stringMap.getClass();
        SerializerChecks.checkEncoder(encoder);
        new MapSerializer(StringSerializer.INSTANCE, ElementSerializer.INSTANCE, (byte) 1).serialize(encoder, stringMap);
    }
}
