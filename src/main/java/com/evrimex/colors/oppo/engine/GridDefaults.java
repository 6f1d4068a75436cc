/*
 * Grid defaults fixed once when the class loads: a ParamSource, a spacing of 3.0 and a qj4 padding
 * built from 12 and 0 values. The static checks raise the padding error if any tested padding
 * constant is negative. Every literal tested here is non-negative, so class loading completes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class GridDefaults {
    public static final ParamSource DEFAULT_PARAM_SOURCE;
    public static final qj4 DEFAULT_PADDING;
    public static final float DEFAULT_SPACING;

    static {
        int i = 1;
        DEFAULT_PARAM_SOURCE = new ParamSource(true, 30);
        DEFAULT_SPACING = 3.0F;
        // Padding values are validated before use.
        if (((12.0F >= 0.0F ? 1 : 0) & (2.0F >= 0.0F ? 1 : 0) & (12.0F >= 0.0F ? 1 : 0) & (2.0F >= 0.0F ? 1 : 0)) == 0) {
            ArgumentFailures.throwIllegalArgument("Padding must be non-negative");
        }
        LayoutPaddings.paddingValues(12.0F, 0.0F, 4.0F, 0.0F, 10);
        int defaultFlags = LayoutFlags.DEFAULT;
        DEFAULT_PADDING = new qj4(12.0F, 0.0F, 12.0F, 0.0F);
        // Same non-negative rule for a second padding set. Making any of these literals negative
        // would make class initialization fail.
        if (((0.0F >= 0.0F ? 1 : 0) & (2.0F >= 0.0F ? 1 : 0) & (0.0F >= 0.0F ? 1 : 0) & (!(2.0F >= 0.0F) ? 0 : i)) == 0) {
            ArgumentFailures.throwIllegalArgument("Padding must be non-negative");
        }
    }
}
