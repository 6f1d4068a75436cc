/*
 * Immutable value holder for an extracted audio track: a temporary file path, a title and a
 * duration in milliseconds. It gives value equality and hashing over all three fields and a
 * readable toString.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class ExtractedAudioInfo {
    public final String tempFilePath;
    public final String title;
    public final long durationMs;

    public ExtractedAudioInfo(String tempFilePath, long durationMs, String title) {
        // Dereferences title so a null title fails here with NullPointerException; tempFilePath
        // gets no such check.
        title.getClass();
        this.tempFilePath = tempFilePath;
        this.title = title;
        this.durationMs = durationMs;
    }

    public final long getDurationMs() {
        return this.durationMs;
    }

    public final String getTempFilePath() {
        return this.tempFilePath;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ExtractedAudioInfo)) {
                return false;
            }
            ExtractedAudioInfo other = (ExtractedAudioInfo) obj;
            if (!this.tempFilePath.equals(other.tempFilePath) || !Intrinsics.areEqual(this.title, other.title) || this.durationMs != other.durationMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, (pathHash * 31 + titleHash) * 31 +
        // durationHash, so instances equal under equals share a hash.
        return Long.hashCode(this.durationMs) + ((Objects.hashCode(this.title) + this.tempFilePath.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return CanvasPathHelpers.append(TextBuilder.concat("ExtractedAudioInfo(tempFilePath=", this.tempFilePath, ", title=", this.title, ", durationMs="), this.durationMs, ")");
    }
}
