package com.evrimex.colors.oppo.engine;

public final class AppControlReplyCompanion {
    /**
     * Returns the one shared instance; no serializer is built per call.
     */
    public final l92<AppControlReply> serializer() {
        return AppControlReplySerializer.INSTANCE;
    }
}
