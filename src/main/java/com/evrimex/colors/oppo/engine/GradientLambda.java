/*
 * Compose content lambda that captures gradient rendering settings at construction. When invoked
 * with a Composer, it forwards those settings unchanged to GradientContent and returns the unit
 * value.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class GradientLambda implements BinaryLambda {
    public final UnaryFunction $mapGradient;
    public final Supplier2 $renderFrameMillis;
    public final float $renderRange;
    public final Supplier2 $renderThrottleMillis;
    public final boolean $useCompactBarcode;
    public final Supplier2 $visibleRangeMillis;
    public final long $volumeBackgroundColor;
    public final float $waveformHeightFraction;

    /**
     * Copies each setting into its matching final field; the flags argument is not stored.
     */
    public GradientLambda(long volumeBackgroundColor, float waveformHeightFraction, boolean useCompactBarcode, float renderRange, UnaryFunction mapGradient, Supplier2 renderFrameMillis, Supplier2 renderThrottleMillis, Supplier2 visibleRangeMillis, int flags) {
        this.$volumeBackgroundColor = volumeBackgroundColor;
        this.$waveformHeightFraction = waveformHeightFraction;
        this.$useCompactBarcode = useCompactBarcode;
        this.$renderRange = renderRange;
        this.$mapGradient = mapGradient;
        this.$renderFrameMillis = renderFrameMillis;
        this.$renderThrottleMillis = renderThrottleMillis;
        this.$visibleRangeMillis = visibleRangeMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both arguments are cast before use, so a non-Composer first argument or a non-Integer
        // second one throws ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed mask comes from updateChangedFlags on the constant 1572865, not from the
        // caller's second argument, which is only type-checked.
        int changedMask = RecomposeScopeImplKt.updateChangedFlags(1572865);
        renrevik.ui.image.tools.gradient.GradientContentKt.GradientContent(this.$volumeBackgroundColor, this.$waveformHeightFraction, this.$useCompactBarcode, this.$renderRange, this.$mapGradient, this.$renderFrameMillis, this.$renderThrottleMillis, this.$visibleRangeMillis, composer, changedMask);
        // Compose lambdas return the shared unit value; no result is produced.
        return UnitValue.INSTANCE;
    }
}
