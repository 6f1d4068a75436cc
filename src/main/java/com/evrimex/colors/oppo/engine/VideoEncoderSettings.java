/*
 * Immutable value object for six video encoder settings, compared field by field, and hashed and
 * printed together with fixed values for the settings it does not store.
 */
package com.evrimex.colors.oppo.engine;

public final class VideoEncoderSettings {
    public final int bitrate;
    public final int bidirectionalLayers;
    public final int level;
    public final int maxBFrames;
    public final int nonBidirectionalLayers;
    public final int profile;
    /**
     * Default instance with all six fields at -1; equals treats any other instance with all six at
     * -1 as equal to it.
     */
    public static final VideoEncoderSettings DEFAULT = new VideoEncoderSettings(-1, -1, -1, -1, -1, -1);

    /**
     * Stores values unchecked; the argument order is bitrate, profile, level, then the B-frame and
     * layer counts, not the field declaration order.
     */
    public VideoEncoderSettings(int bitrate, int profile, int level, int maxBFrames, int nonBidirectionalLayers, int bidirectionalLayers) {
        this.bitrate = bitrate;
        this.profile = profile;
        this.level = level;
        this.maxBFrames = maxBFrames;
        this.nonBidirectionalLayers = nonBidirectionalLayers;
        this.bidirectionalLayers = bidirectionalLayers;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoEncoderSettings)) {
            return false;
        }
        VideoEncoderSettings videoEncoderSettings = (VideoEncoderSettings) o;
        // All six stored ints must match; the fixed settings are the same for every instance, so
        // they need no comparison.
        return this.bitrate == videoEncoderSettings.bitrate && this.profile == videoEncoderSettings.profile && this.level == videoEncoderSettings.level && this.maxBFrames == videoEncoderSettings.maxBFrames && this.nonBidirectionalLayers == videoEncoderSettings.nonBidirectionalLayers && this.bidirectionalLayers == videoEncoderSettings.bidirectionalLayers;
    }

    @Override
    public final int hashCode() {
        // Fixed settings (bitrate mode, frame interval, unset -1 values) are folded in as constants
        int i = ((((217 + this.bitrate) * 31 + 1) * 31 + this.profile) * 31 + this.level) * 31;
        // Multiplying by 961 is two rounds of 31 with zero added; because only the six stored
        // fields vary, equal instances always get equal hashes.
        return (((((Float.floatToIntBits(1.0f) + i) * 31 - 1) * 31 - 1) * 961 + this.maxBFrames) * 31 + this.nonBidirectionalLayers) * 31 + this.bidirectionalLayers;
    }

    @Override
    public final String toString() {
        // Fixed values are written as literals between the stored ones, so the output lists all
        // eleven settings in a set order.
        StringBuilder sb = new StringBuilder("VideoEncoderSettings{bitrate=");
        sb.append(this.bitrate);
        sb.append(", bitrateMode=1, profile=");
        sb.append(this.profile);
        sb.append(", level=");
        sb.append(this.level);
        sb.append(", iFrameIntervalSeconds=1.0, operatingRate=-1, priority=-1, repeatPreviousFrameIntervalUs=-1, maxBFrames=");
        sb.append(this.maxBFrames);
        sb.append(", numNonBidirectionalTemporalLayers=");
        sb.append(this.nonBidirectionalLayers);
        sb.append(", numBidirectionalTemporalLayers=");
        return sb.append(this.bidirectionalLayers).append('}').toString();
    }
}
