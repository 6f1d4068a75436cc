package com.evrimex.colors.oppo.engine;

/**
 * Both fields start null and are assigned from outside.
 */
public final class GradientStopPair implements androidx.compose.foundation.lazy.anamorphic {
    public CounterState counter;
    public CounterState gradient;
}
