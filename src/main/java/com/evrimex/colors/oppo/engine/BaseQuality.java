/*
 * Immutable encode option carrying one quality integer, which is both handed to the EncodeOptions
 * constructor and kept in its own field; quality(), equals and hashCode use only that field, so
 * two instances with the same quality are interchangeable.
 */
package com.evrimex.colors.oppo.engine;

public final class BaseQuality extends EncodeOptions {
    public final int quality;

    public BaseQuality(int quality) {
        super(quality);
        this.quality = quality;
    }

    @Override
    public final int quality() {
        return this.quality;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseQuality)) {
            return false;
        }
        return this.quality == ((BaseQuality) obj).quality;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.quality);
    }

    @Override
    public final String toString() {
        return EngineHelpers.wrapInt(this.quality, "Base(qualityValue=", ")");
    }
}
