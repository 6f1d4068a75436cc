/*
 * Supplier that maps a float state onto its normalizer's bounds each time it is invoked.
 */
package com.evrimex.colors.oppo.engine;
import androidx.compose.runtime.FloatState;

public final class FractionCalculator implements Supplier2 {
    /**
     * Picks the switch branch, but both branches compute the same result, so the returned value
     * does not depend on it.
     */
    public final byte kind;
    public final Normalizer normalizer;
    public final FloatState value;

    public FractionCalculator(Normalizer normalizer, FloatState value, byte kind) {
        this.kind = kind;
        this.normalizer = normalizer;
        this.value = value;
    }

    // Position of the current value within the normalizer's bounds, as a fraction.
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                float floatValue = ((Number) value.getValue()).floatValue();
                FloatBounds bounds = normalizer.bounds;
                // There is no clamping: bounds 10..20 with value 15 give 0.5 and value 25 gives
                // 1.5, while equal bounds divide by zero and yield an infinite or NaN float.
                return (floatValue - bounds.start) / (bounds.end - bounds.start);
            }
            default: {
                float floatValue2 = ((Number) value.getValue()).floatValue();
                FloatBounds bounds2 = normalizer.bounds;
                return (floatValue2 - bounds2.start) / (bounds2.end - bounds2.start);
            }
        }
    }
}
