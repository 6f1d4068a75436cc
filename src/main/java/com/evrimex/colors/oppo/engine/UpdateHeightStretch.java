/*
 * Immutable reshape event carrying a top, a bottom and an intensity for a height stretch, with
 * value-based equality, hashing and string form.
 */
package com.evrimex.colors.oppo.engine;

public final class UpdateHeightStretch implements ReshapeEvent {
    public final float bottom;
    public final float intensity;
    public final float top;

    public UpdateHeightStretch(float f, float f2, float f3) {
        this.top = f;
        this.bottom = f2;
        this.intensity = f3;
    }

    @Override
    public final boolean equals(Object obj) {
        // Same-instance check that returns before any field comparison.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateHeightStretch)) {
            return false;
        }
        UpdateHeightStretch updateHeightStretch = (UpdateHeightStretch) obj;
        // Float.compare makes NaN fields compare equal and separates 0.0f from -0.0f, matching
        // Float.hashCode so equal events hash alike.
        if (Float.compare(this.top, updateHeightStretch.top) != 0 || Float.compare(this.bottom, updateHeightStretch.bottom) != 0 || Float.compare(this.intensity, updateHeightStretch.intensity) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (top * 31 + bottom) * 31 + intensity over the float hashes, so swapping top and
        // bottom usually changes the hash.
        return Float.hashCode(this.intensity) + ((Float.hashCode(this.bottom) + Float.hashCode(this.top) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder start = new StringBuilder("UpdateHeightStretch(top=").append(this.top).append(", bottom=").append(this.bottom).append(", intensity=");
        start.append(this.intensity);
        start.append(")");
        return start.toString();
    }
}
