/*
 * Implements a ShaderEffect whose apply ignores the normalizer, demodulator and index source and
 * only forwards the output and event listener to OutputDispatch.dispatch.
 */
package com.evrimex.colors.oppo.engine;

public final class RefractionPass extends ShaderEffect {
    public static final RefractionPass DEFAULT = new RefractionPass(0, 0, 3);

    @Override
    public final void apply(ShaderNormalizer normalizer, RangeDemodulator demodulator, Output output, ColorEventListener events, ListIndexSource indices) {
        OutputDispatch.dispatch(output, events);
    }

    public RefractionPass(int first, int second, int third) {
        super(first, second, third);
    }
}
