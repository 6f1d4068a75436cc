/*
 * Returns the one shared GmtDateSerializer instance as the serializer for GmtDate values.
 */
package com.evrimex.colors.oppo.engine;

public final class GmtDateSerializers {
    public final SignalSource<GmtDate> serializer() {
        return GmtDateSerializer.INSTANCE;
    }
}
