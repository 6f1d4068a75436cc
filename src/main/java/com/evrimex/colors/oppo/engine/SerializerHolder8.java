/*
 * Returns the shared PayloadSerializer instance as the serializer for Payload.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerHolder8 {
    public final SignalSource<Payload> serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
