/*
 * Immutable value holding a track index, a frame count and whether a muxer has started, with
 * field-wise equality, hashing and a readable string.
 */
package com.evrimex.colors.oppo.engine;

import java.util.Objects;

public final class DrainResult {
    public final int trackIndex;
    public final boolean muxerStarted;
    public final int framesCount;

    /**
     * Arguments come in the order trackIndex, framesCount, muxerStarted, which differs from the
     * field order, so callers must not swap the two ints.
     */
    public DrainResult(int trackIndex, int framesCount, boolean muxerStarted) {
        this.trackIndex = trackIndex;
        this.muxerStarted = muxerStarted;
        this.framesCount = framesCount;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrainResult)) {
            return false;
        }
        DrainResult drainResult = (DrainResult) other;
        return this.trackIndex == drainResult.trackIndex && this.muxerStarted == drainResult.muxerStarted && this.framesCount == drainResult.framesCount;
    }

    public final int hashCode() {
        // Combines as (trackIndex*31 + boolean hash)*31 + framesCount. For example, 1, false and 5
        // give (31 + 1237)*31 + 5 = 39313.
        return Integer.hashCode(this.framesCount) + ((Objects.hashCode(this.muxerStarted) + Integer.hashCode(this.trackIndex) * 31) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DrainResult(trackIndex=");
        sb.append(this.trackIndex);
        sb.append(", muxerStarted=");
        sb.append(this.muxerStarted);
        sb.append(", framesCount=");
        return StringFormatting.appendAndClose(sb, this.framesCount, ")");
    }
}
