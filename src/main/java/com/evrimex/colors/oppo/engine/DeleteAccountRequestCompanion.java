package com.evrimex.colors.oppo.engine;

/**
 * Gives access to the shared serializer for DeleteAccountRequest.
 */
public final class DeleteAccountRequestCompanion {
    public final SignalSource<DeleteAccountRequest> serializer() {
        return DeleteAccountRequestSerializer.INSTANCE;
    }
}
