/*
 * Immutable value carrying one intensity float, with value-based equals, hashCode and toString.
 */
package com.evrimex.colors.oppo.engine;

public final class UpdateIntensity implements EngineMarker18 {
    public final float intensity;

    public UpdateIntensity(float f) {
        this.intensity = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateIntensity)) {
            return false;
        }
        UpdateIntensity updateIntensity = (UpdateIntensity) obj;
        // Float.compare treats NaN as equal to NaN and 0.0F as unequal to -0.0F. This matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.intensity, updateIntensity.intensity) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.intensity);
    }

    @Override
    public final String toString() {
        return "UpdateIntensity(intensity=" + this.intensity + ")";
    }
}
