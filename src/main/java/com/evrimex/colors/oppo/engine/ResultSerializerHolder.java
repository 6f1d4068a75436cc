package com.evrimex.colors.oppo.engine;

public final class ResultSerializerHolder {
    /**
     * Returns the shared instance; no serializer is created per call.
     */
    public final Serializer<TuningParameterState> serializer() {
        return TuningParameterStateSerializer.INSTANCE;
    }
}
