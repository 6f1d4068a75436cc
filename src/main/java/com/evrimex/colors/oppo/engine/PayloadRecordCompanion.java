/*
 * Returns the shared PayloadRecordSerializer instance as PayloadRecord's SignalSource.
 */
package com.evrimex.colors.oppo.engine;

public final class PayloadRecordCompanion {
    public final SignalSource<PayloadRecord> serializer() {
        return PayloadRecordSerializer.INSTANCE;
    }
}
