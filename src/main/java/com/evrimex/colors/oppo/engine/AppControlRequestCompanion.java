package com.evrimex.colors.oppo.engine;

public final class AppControlRequestCompanion {
    /**
     * Returns the one shared instance; no serializer is built per call.
     */
    public final l92<AppControlRequest> serializer() {
        return AppControlRequestSerializer.INSTANCE;
    }
}
