/*
 * Immutable value holding the toolbar's brush colour, thickness, feather and neon flag, with
 * value-based equals, hashCode and toString. The colour is compared and printed through ColorValue
 * helpers.
 */
package com.evrimex.colors.oppo.engine;

/**
 * 画笔工具栏配置
 */
public final class BrushToolbarConfig {

    /**
     * Packed colour as a long. Equality goes through ColorValue.isEqual and printing through
     * ColorValue.format.
     */
    public final long color;

    public final float thickness;

    public final float feather;

    public final boolean isNeon;

    public BrushToolbarConfig(
            long color,
            float thickness,
            float feather,
            boolean isNeon
    ) {
        this.color = color;
        this.thickness = thickness;
        this.feather = feather;
        this.isNeon = isNeon;
    }

    /**
     * Floats are checked with Float.compare, so two NaN thicknesses count as equal, while 0.0 and
     * -0.0 count as different.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushToolbarConfig)) {
            return false;
        }
        BrushToolbarConfig other = (BrushToolbarConfig) obj;
        if (!ColorValue.isEqual(color, other.color)) {
            return false;
        }
        if (Float.compare(thickness, other.thickness) != 0) {
            return false;
        }
        if (Float.compare(feather, other.feather) != 0) {
            return false;
        }
        return isNeon == other.isNeon;
    }

    /**
     * Starts from the colour's hash times 31, folds in thickness and then feather through
     * HashMixer.mix with 31 each time, and adds the neon flag's hash last.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(isNeon) +
                HashMixer.mix(feather,
                        HashMixer.mix(thickness,
                                Long.hashCode(color) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "BrushToolbarConfig(color=" + ColorValue.format(color)
                + ", thickness=" + thickness + ", feather=" + feather + ", isNeon=" + isNeon + ")";
    }
}
