/*
 * Immutable value holding eight float filter settings: LUT intensity, blur, grain, vignette start
 * and end, and bloom radius, threshold and intensity. Brightness, contrast, saturation,
 * temperature and tint are not stored; they appear as fixed constants (0, 1, 1, 0, 0) in equals,
 * hashCode and toString alike. All three methods cover the same thirteen values in the same order,
 * so a change to a constant or a field must be made in all three to keep equal objects hashing
 * alike. Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
 */
package com.evrimex.colors.oppo.engine;

public final class FilterConfig2 {
    public final float lutIntensity;
    public final float blur;
    public final float grain;
    public final float vignetteStart;
    public final float vignetteEnd;
    public final float bloomRadius;
    public final float bloomThreshold;
    public final float bloomIntensity;

    public FilterConfig2(float lutIntensity, float blur, float grain, float vignetteStart, float vignetteEnd, float bloomRadius, float bloomThreshold, float bloomIntensity) {
        this.lutIntensity = lutIntensity;
        this.blur = blur;
        this.grain = grain;
        this.vignetteStart = vignetteStart;
        this.vignetteEnd = vignetteEnd;
        this.bloomRadius = bloomRadius;
        this.bloomThreshold = bloomThreshold;
        this.bloomIntensity = bloomIntensity;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references are equal without any field checks.
        if (this != obj) {
            if (!(obj instanceof FilterConfig2)) {
                return false;
            }
            FilterConfig2 filterConfig2 = (FilterConfig2) obj;
            // The first five comparisons cover the fixed brightness, contrast, saturation, temperature and tint values.
            if (Float.compare(0.0f, 0.0f) != 0 || Float.compare(1.0f, 1.0f) != 0 || Float.compare(1.0f, 1.0f) != 0 || Float.compare(0.0f, 0.0f) != 0 || Float.compare(0.0f, 0.0f) != 0 || Float.compare(this.lutIntensity, filterConfig2.lutIntensity) != 0 || Float.compare(this.blur, filterConfig2.blur) != 0 || Float.compare(this.grain, filterConfig2.grain) != 0 || Float.compare(this.vignetteStart, filterConfig2.vignetteStart) != 0 || Float.compare(this.vignetteEnd, filterConfig2.vignetteEnd) != 0 || Float.compare(this.bloomRadius, filterConfig2.bloomRadius) != 0 || Float.compare(this.bloomThreshold, filterConfig2.bloomThreshold) != 0 || Float.compare(this.bloomIntensity, filterConfig2.bloomIntensity) != 0) {
                // Float.compare returns 0 only for bitwise-equal values up to NaN
                // canonicalisation, so a config with blur 0.0f and one with blur -0.0f are not
                // equal.
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier polynomial over the thirteen values, innermost first: the five
        // constants, then lutIntensity through bloomIntensity. The constants add the same amount
        // to every hash, so only the eight stored fields tell instances apart, matching equals.
        return Float.hashCode(this.bloomIntensity) + ((Float.hashCode(this.bloomThreshold) + (Float.hashCode(this.bloomRadius) + (Float.hashCode(this.vignetteEnd) + (Float.hashCode(this.vignetteStart) + (Float.hashCode(this.grain) + (Float.hashCode(this.blur) + (Float.hashCode(this.lutIntensity) + (Float.hashCode(0.0f) + (Float.hashCode(0.0f) + (Float.hashCode(1.0f) + (Float.hashCode(1.0f) + Float.hashCode(0.0f) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        // The constant settings are written directly into the literal prefix; the TextBuilders
        // helpers then append the stored floats and their labels in declaration order, ending with
        // ")".
        StringBuilder builder = TextBuilders.startWithFloats("FilterConfig(brightness=0.0, contrast=1.0, saturation=1.0, temperature=0.0, tint=0.0, lutIntensity=", this.lutIntensity, ", blur=", this.blur, ", grain=");
        TextBuilders.appendFloats(builder, this.grain, ", vignetteStart=", this.vignetteStart, ", vignetteEnd=");
        TextBuilders.appendFloats(builder, this.vignetteEnd, ", bloomRadius=", this.bloomRadius, ", bloomThreshold=");
        return TextBuilders.finishWithFloats(builder, this.bloomThreshold, ", bloomIntensity=", this.bloomIntensity, ")");
    }
}
