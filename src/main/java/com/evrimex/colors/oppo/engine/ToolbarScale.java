package com.evrimex.colors.oppo.engine;

/**
 * Scales baseSize by (35 - 5 * step) percent; steps above 6 yield 0.
 */
public abstract class ToolbarScale {
    public static final int scale(int step, int baseSize) {
        if (step > 6) return 0;

        // Equals 70 - 10 * step; e.g. step 2 gives 40%, halved to 20%.
        int percent = 100 - (step + 3) * 10;
        float ratio = (percent / 2f) / 100f;
        float result = ratio * baseSize;
        return MathUtils.clamp(result);
    }
}
