/*
 * Supplies the shared LightingColorStateSerializer singleton as LightingColorState's serializer.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerHolder7 {

    public final SignalSource<LightingColorState> serializer() {
        return LightingColorStateSerializer.INSTANCE;
    }
}
