/*
 * Holds ten float colour and lighting adjustments as an immutable value with field-by-field
 * equality. One constructor takes every field, and two others take a bit mask, one bit per field
 * in declaration order from exposure (1) to tint (512), choosing between an argument and a
 * default. The defaults are 0 for most fields, 1 for saturation and 5000 for temperature. copy
 * builds a new instance from an existing one using the same kind of mask.
 */
package com.evrimex.colors.oppo.engine;

@ProviderHint
public final class LightingColorState {
    public static final LightingColorStateCompanion Companion = new LightingColorStateCompanion();
    public final float blacks;
    public final float contrast;
    public final float exposure;
    public final float highlights;
    public final float saturation;
    public final float shadows;
    public final float temperature;
    public final float tint;
    public final float vibrance;
    public final float whites;

    /**
     * Parameters follow the order exposure, contrast, highlights, shadows, whites, blacks, and so
     * on, not the order the fields are declared in.
     */
    public LightingColorState(float exposure, float contrast, float highlights, float shadows, float whites, float blacks, float saturation, float vibrance, float temperature, float tint) {
        this.exposure = exposure;
        this.contrast = contrast;
        this.highlights = highlights;
        this.shadows = shadows;
        this.whites = whites;
        this.blacks = blacks;
        this.saturation = saturation;
        this.vibrance = vibrance;
        this.temperature = temperature;
        this.tint = tint;
    }

    // A set bit in the mask selects the default for that field; whites never takes a caller value.
    public LightingColorState(int i, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9) {
        // Nine floats fill ten fields, so f5 goes to blacks and f6 onward shift by one; e.g. i = 0
        // gives whites -0.2 with all other fields from the arguments, while i = 1023 gives every
        // default.
        this((i & 1) != 0 ? 0.0f : f, (i & 2) != 0 ? 0.0f : f2, (i & 4) != 0 ? 0.0f : f3, (i & 8) != 0 ? 0.0f : f4, (i & 16) != 0 ? 0.0f : -0.2f, (i & 32) != 0 ? 0.0f : f5, (i & 64) != 0 ? 1.0f : f6, (i & 128) != 0 ? 0.0f : f7, (i & 256) != 0 ? 5000.0f : f8, (i & 512) != 0 ? 0.0f : f9);
    }

    public static LightingColorState copy(LightingColorState lightingColorState, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, int i) {
        // A set bit keeps the source's field and a cleared bit takes the argument, e.g. i = 1022
        // replaces only exposure with f and copies the other nine fields.
        return new LightingColorState((i & 1) != 0 ? lightingColorState.exposure : f, (i & 2) != 0 ? lightingColorState.contrast : f2, (i & 4) != 0 ? lightingColorState.highlights : f3, (i & 8) != 0 ? lightingColorState.shadows : f4, (i & 16) != 0 ? lightingColorState.whites : f5, (i & 32) != 0 ? lightingColorState.blacks : f6, (i & 64) != 0 ? lightingColorState.saturation : f7, (i & 128) != 0 ? lightingColorState.vibrance : f8, (i & 256) != 0 ? lightingColorState.temperature : f9, (i & 512) != 0 ? lightingColorState.tint : f10);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LightingColorState)) {
            return false;
        }
        LightingColorState lightingColorState = (LightingColorState) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.exposure, lightingColorState.exposure) == 0 && Float.compare(this.contrast, lightingColorState.contrast) == 0 && Float.compare(this.highlights, lightingColorState.highlights) == 0 && Float.compare(this.shadows, lightingColorState.shadows) == 0 && Float.compare(this.whites, lightingColorState.whites) == 0 && Float.compare(this.blacks, lightingColorState.blacks) == 0 && Float.compare(this.saturation, lightingColorState.saturation) == 0 && Float.compare(this.vibrance, lightingColorState.vibrance) == 0 && Float.compare(this.temperature, lightingColorState.temperature) == 0 && Float.compare(this.tint, lightingColorState.tint) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the same ten fields as equals, starting from exposure and multiplying by 31 at
        // each step, so equal states hash equally.
        return Float.hashCode(this.tint) + ((Float.hashCode(this.temperature) + (Float.hashCode(this.vibrance) + (Float.hashCode(this.saturation) + (Float.hashCode(this.blacks) + (Float.hashCode(this.whites) + (Float.hashCode(this.shadows) + (Float.hashCode(this.highlights) + (Float.hashCode(this.contrast) + Float.hashCode(this.exposure) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LightingColorState(exposure=").append(this.exposure).append(", contrast=").append(this.contrast).append(", highlights=");
        sb.append(this.highlights).append(", shadows=").append(this.shadows).append(", whites=");
        sb.append(this.whites).append(", blacks=").append(this.blacks).append(", saturation=");
        sb.append(this.saturation).append(", vibrance=").append(this.vibrance).append(", temperature=");
        return sb.append(this.temperature).append(", tint=").append(this.tint).append(")").toString();
    }

    // A cleared bit in the mask selects the default for that field.
    public LightingColorState(int i, float f, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10) {
        // Here the mask works the other way round from the ten-float constructor; e.g. i = 1 takes
        // exposure from f and defaults the rest, and whites defaults to 0 rather than -0.2.
        if ((i & 1) == 0) {
            this.exposure = 0.0f;
        } else {
            this.exposure = f;
        }
        if ((i & 2) == 0) {
            this.contrast = 0.0f;
        } else {
            this.contrast = f2;
        }
        if ((i & 4) == 0) {
            this.highlights = 0.0f;
        } else {
            this.highlights = f3;
        }
        if ((i & 8) == 0) {
            this.shadows = 0.0f;
        } else {
            this.shadows = f4;
        }
        if ((i & 16) == 0) {
            this.whites = 0.0f;
        } else {
            this.whites = f5;
        }
        if ((i & 32) == 0) {
            this.blacks = 0.0f;
        } else {
            this.blacks = f6;
        }
        if ((i & 64) == 0) {
            this.saturation = 1.0f;
        } else {
            this.saturation = f7;
        }
        if ((i & 128) == 0) {
            this.vibrance = 0.0f;
        } else {
            this.vibrance = f8;
        }
        if ((i & 256) == 0) {
            this.temperature = 5000.0f;
        } else {
            this.temperature = f9;
        }
        if ((i & 512) == 0) {
            this.tint = 0.0f;
        } else {
            this.tint = f10;
        }
    }
}
