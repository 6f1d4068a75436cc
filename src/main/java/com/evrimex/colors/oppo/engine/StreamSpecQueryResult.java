/*
 * Immutable pair of a stream-spec map and a maximum supported frame rate, with value-based
 * equality, hashing and string form.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Map;

public final class StreamSpecQueryResult {
    public final Map streamSpecs;
    public final int maxSupportedFrameRate;

    public StreamSpecQueryResult(Map map, int i) {
        // Rejects a null map with a NullPointerException; the frame rate is not range-checked.
        map.getClass();
        this.streamSpecs = map;
        this.maxSupportedFrameRate = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StreamSpecQueryResult) {
                StreamSpecQueryResult streamSpecQueryResult = (StreamSpecQueryResult) other;
                return java.util.Objects.equals(this.streamSpecs, streamSpecQueryResult.streamSpecs) && streamSpecQueryResult.maxSupportedFrameRate == this.maxSupportedFrameRate;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal objects hash alike: a map hash of 10 and a
        // rate of 30 give 10 * 31 + 30 = 340.
        return Integer.hashCode(this.maxSupportedFrameRate) + (this.streamSpecs.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("StreamSpecQueryResult(streamSpecs=");
        sb.append(this.streamSpecs);
        sb.append(", maxSupportedFrameRate=");
        return sb.append(this.maxSupportedFrameRate).append(')').toString();
    }
}
