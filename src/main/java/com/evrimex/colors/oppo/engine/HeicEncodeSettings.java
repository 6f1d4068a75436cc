/*
 * Immutable value that carries a quality and a constant rate factor. The quality is also handed to
 * the ImageAdjustment superclass. Equality, hashing and the text form all use both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class HeicEncodeSettings extends ImageAdjustment {
    public final int qualityValue;
    public final int constantRateFactor;

    public HeicEncodeSettings() {
        // With no arguments, the quality is 50 and the constant rate factor is 40.
        this(50, 40);
    }

    public HeicEncodeSettings(int qualityValue, int constantRateFactor) {
        super(qualityValue);
        this.qualityValue = qualityValue;
        this.constantRateFactor = constantRateFactor;
    }

    @Override
    public final int getQuality() {
        return this.qualityValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeicEncodeSettings)) {
            return false;
        }
        HeicEncodeSettings heicEncodeSettings = (HeicEncodeSettings) obj;
        return this.qualityValue == heicEncodeSettings.qualityValue && this.constantRateFactor == heicEncodeSettings.constantRateFactor;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination. Two objects that are equal by the fields compared
        // above get the same hash.
        return Integer.hashCode(this.constantRateFactor) + (Integer.hashCode(this.qualityValue) * 31);
    }

    @Override
    public final String toString() {
        return MergedHelpers.formatTwoInts("Heic(qualityValue=", this.qualityValue, ", constantRateFactor=", ")", this.constantRateFactor);
    }
}
