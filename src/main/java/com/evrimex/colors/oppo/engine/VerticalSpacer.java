/*
 * ShaderEffect subclass whose apply ignores every input except the output, on which it calls
 * stage. DEFAULT is built with the arguments 0, 0 and 3.
 */
package com.evrimex.colors.oppo.engine;

public final class VerticalSpacer extends ShaderEffect {
    public static final VerticalSpacer DEFAULT = new VerticalSpacer(0, 0, 3);

    public VerticalSpacer(int leftRatio, int topRatio, int widthRatio) {
        super(leftRatio, topRatio, widthRatio);
    }

    @Override
    public final void apply(
            EffectInput layoutCoordinates,
            EffectRange localMeasurable,
            Output measureResult,
            ColorEventListener policy,
            ListIndexSource layoutHelper) {
        measureResult.stage();
    }
}
