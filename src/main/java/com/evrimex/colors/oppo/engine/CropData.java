/*
 * Immutable value pairing an image URI with a target ratio and a slot index, with equals and
 * hashCode covering all three fields.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class CropData {
    public final int slotIndex;
    public final String imageUri;
    public final float targetRatio;

    public CropData(String uri, float ratio, int index) {
        this.slotIndex = index;
        this.imageUri = uri;
        this.targetRatio = ratio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CropData)) return false;
        CropData other = (CropData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode below.
        return this.slotIndex == other.slotIndex
            && this.imageUri.equals(other.imageUri)
            && Float.compare(this.targetRatio, other.targetRatio) == 0;
    }

    @Override
    public final int hashCode() {
        int h = this.slotIndex;
        // Example: slotIndex 1 and a URI hash of 10 give (10 + 31) * 31 = 1271, and adding
        // Float.hashCode(1.0f) = 1065353216 yields 1065354487.
        int partial = (Objects.hashCode(this.imageUri) + 31 * h) * 31;
        return Float.hashCode(this.targetRatio) + partial;
    }

    @Override
    public final String toString() {
        return StringBuilderHelpers.appendAndBuild(new StringBuilder("CropData(slotIndex=").append(this.slotIndex)
                .append(", imageUri=").append(this.imageUri).append(", targetRatio="), this.targetRatio, ")");
    }
}
