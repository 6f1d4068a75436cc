/*
 * Hands out the shared OpticsStateSerializer as the OpticsState SignalSource.
 */
package com.evrimex.colors.oppo.engine;

public final class CodecInfoCompanion {
    public final SignalSource<OpticsState> serializer() {
        return OpticsStateSerializer.INSTANCE;
    }
}
