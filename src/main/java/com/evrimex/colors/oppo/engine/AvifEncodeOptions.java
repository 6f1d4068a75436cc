/*
 * Value object for AVIF encode settings. It holds a quality, which is also passed to the
 * EncodeOptions base, and an effort level. equals and hashCode both use exactly these two fields.
 */
package com.evrimex.colors.oppo.engine;

public final class AvifEncodeOptions extends EncodeOptions {
    public final int qualityValue;
    public final int effort;

    public AvifEncodeOptions() {
        // Defaults are quality 50 and effort 0.
        this(50, 0);
    }

    public AvifEncodeOptions(int quality, int effort) {
        super(quality);
        this.qualityValue = quality;
        this.effort = effort;
    }

    @Override
    public final int getQualityValue() {
        return this.qualityValue;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AvifEncodeOptions)) return false;
        AvifEncodeOptions that = (AvifEncodeOptions) other;
        return this.qualityValue == that.qualityValue && this.effort == that.effort;
    }

    @Override
    public final int hashCode() {
        int num = Integer.hashCode(this.qualityValue);
        // The result is 31 * quality + effort; for example, quality 50 and effort 0 give 1550.
        return Integer.hashCode(this.effort) + num * 31;
    }

    @Override
    public final String toString() {
        return Strings.concat(
                        "Avif(qualityValue=",
                        this.qualityValue,
                        ", effort=",
                        ")",
                        this.effort);
    }
}
