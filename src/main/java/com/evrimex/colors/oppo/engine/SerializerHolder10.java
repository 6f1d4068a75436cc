/*
 * Hands out the shared SerializerCompanion.INSTANCE as the SignalSource for SerializedModel.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerHolder10 {
    public final SignalSource<SerializedModel> serializer() {
        return SerializerCompanion.INSTANCE;
    }
}
