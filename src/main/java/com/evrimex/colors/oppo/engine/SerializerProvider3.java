package com.evrimex.colors.oppo.engine;

/**
 * Exposes the serializer for FilterPreset2.
 */
public final class SerializerProvider3 {
    /**
     * Always returns the single shared TuningPresetSerializer instance.
     */
    public final SignalSource<FilterPreset2> serializer() {
        return TuningPresetSerializer.INSTANCE;
    }
}
