/*
 * Bounds test for an integer point against an Extent, plus a static settings slot.
 */
package com.evrimex.colors.oppo.engine;

public abstract class RangeChecker {
    public static EffectSettings settings;

    public static boolean withinBounds(Extent size, int x, int y) {
        if (x >= 0) {
            float width = size.width + 0.0f;
            // Both edges are inclusive: x equal to width or y equal to height still counts as
            // inside, while any negative coordinate is outside.
            if (x <= width && y >= 0 && y <= 0.0f + size.height) {
                return true;
            }
        }
        return false;
    }
}
