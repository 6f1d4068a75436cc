/*
 * Wraps a UnaryFunction as a no-argument Kotlin function. invoke picks one of two static callbacks
 * on CustomTrackingSliderKt$CustomTrackingSlider$3$1$1 by a stored kind byte and hands it the
 * function.
 */
package renrevik.ui.image.clone.ui.components;

import kotlin.jvm.functions.Function0;
import com.evrimex.colors.oppo.engine.UnaryFunction;

public final class TrackingSliderSupplier implements Function0 {
    // Selects which of the shared lambda bodies runs
    public final byte kind;
    public final UnaryFunction block;

    /**
     * The arguments come in the order block then kind, which differs from CollageSliderSupplier.
     */
    public TrackingSliderSupplier(UnaryFunction block, byte kind) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnaryFunction block = this.block;
        switch (kind) {
            case 0:
                return CustomTrackingSliderKt$CustomTrackingSlider$3$1$1.invokeCallback(block);
            // Any nonzero kind, not just 1, reaches the fallback callback.
            default:
                return CustomTrackingSliderKt$CustomTrackingSlider$3$1$1.invokeFallbackCallback(block);
        }
    }
}
