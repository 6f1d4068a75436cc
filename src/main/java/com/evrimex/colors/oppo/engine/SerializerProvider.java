/*
 * Returns the shared OffsetSerializer instance as the OffsetValue serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerProvider {
    public final TypeSerializer<OffsetValue> serializer() {
        return OffsetSerializer.INSTANCE;
    }
}
