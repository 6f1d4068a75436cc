/*
 * Returns the single shared serializer used for TuningParameterState values.
 */
package com.evrimex.colors.oppo.engine;

import kotlinx.serialization.KSerializer;

public final class ResultSerializerHolder {
    public final KSerializer<TuningParameterState> serializer() {
        return TuningParameterStateSerializer.INSTANCE;
    }
}
