/*
 * Holds a composable lambda built once when the class loads, plus a helper that runs a value and a
 * fraction through QuantizeFrame.quantize and packs the result into the high half of a long.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ComposerImpl;

public abstract class AlphaScaler {
    public static EffectSettings settings;
    public static final androidx.compose.runtime.internal.ComposableLambda DEFAULT;

    static {
        RasterizeLambda factory = new RasterizeLambda((byte) 28);
        DEFAULT = new androidx.compose.runtime.internal.ComposableLambdaImpl(1371115654, false, factory);
    }

    /**
     * Calls fraction with TRUE and uses the float it returns. The result of quantize is cast to
     * long and shifted left 32, so the low 32 bits of the return value are always zero.
     */
    public static final long scale(long value, UnaryFunction fraction, ComposerImpl composer) {
        boolean key = ComposerKt.isTraceInProgress();
        Synth.Companion.getClass();
        return (long) QuantizeFrame.quantize(((Number) fraction.invoke(Boolean.TRUE)).floatValue(),
                ObjectEquality.target(value), ObjectEquality.target(-4294967296L)) << 32;
    }
}
