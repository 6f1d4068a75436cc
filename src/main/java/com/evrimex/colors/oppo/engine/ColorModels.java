/*
 * Names a packed color-space id by exact comparison against four fixed values.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ColorModels {
    public static final ColorModelsCompanion Companion = new ColorModelsCompanion();

    /**
     * Plain equality of two packed longs.
     */
    public static final boolean sameColor(long model, long other) {
        return model == other;
    }

    /**
     * Checks run in order and stop at the first match; any id other than the four gives "Unknown".
     */
    public static String colorSpaceName(long model) {
        Companion.getClass();
        if (sameColor(model, 12884901888L)) {
            return "Rgb";
        }
        Companion.getClass();
        if (sameColor(model, 12884901889L)) {
            return "Xyz";
        }
        Companion.getClass();
        if (sameColor(model, 12884901890L)) {
            return "Lab";
        }
        Companion.getClass();
        if (sameColor(model, 17179869187L)) {
            return "Cmyk";
        }
        return "Unknown";
    }
}
