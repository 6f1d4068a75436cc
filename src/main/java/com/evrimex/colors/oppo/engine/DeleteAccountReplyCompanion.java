package com.evrimex.colors.oppo.engine;

/**
 * Gives access to the shared serializer for DeleteAccountReply.
 */
public final class DeleteAccountReplyCompanion {
    public final SignalSource<DeleteAccountReply> serializer() {
        return DeleteAccountReplySerializer.INSTANCE;
    }
}
