/*
 * serializer returns the shared SerializedRecordSerializer.INSTANCE as the SignalSource.
 */
package com.evrimex.colors.oppo.engine;

public final class SerializerHolder3 {
    public final SignalSource<SerializedRecord> serializer() {
        return SerializedRecordSerializer.INSTANCE;
    }
}
