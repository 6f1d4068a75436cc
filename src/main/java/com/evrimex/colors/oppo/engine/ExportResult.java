/*
 * Immutable record of one export's state: whether it is running, progress, error text, success
 * flag, output Uri, duration and thumbnail. copy derives a new state from a base, equals and
 * hashCode compare all seven fields, and toString prints them.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class ExportResult {
    public final boolean exporting;
    public final boolean success;
    public final long durationMs;
    public final String error;
    public final int progress;
    public final Bitmap thumbnail;
    public final Uri outputUri;

    public ExportResult(boolean exporting, int progress, String error, boolean success, Uri outputUri, long durationMs, Bitmap thumbnail) {
        this.exporting = exporting;
        this.progress = progress;
        this.error = error;
        this.success = success;
        this.outputUri = outputUri;
        this.durationMs = durationMs;
        this.thumbnail = thumbnail;
    }

    public ExportResult() {
        // Idle state: not exporting, progress 0, no error, not successful, no output, duration 0,
        // no thumbnail.
        this(false, 0, null, false, null, 0L, null);
    }

    /**
     * Each set bit of defaultsMask keeps that field from base; a clear bit takes the argument.
     * exporting and success take no argument: a clear bit forces exporting false and success true.
     * For example, mask 119 (all bits but 8) copies everything except success, which becomes true.
     */
    public static ExportResult copy(ExportResult base, int progress, String error, Uri outputUri, long durationMs, Bitmap thumbnail, int defaultsMask) {
        boolean newExporting = (defaultsMask & 1) != 0 ? base.exporting : false;
        int newProgress = (defaultsMask & 2) != 0 ? base.progress : progress;
        String newError = (defaultsMask & 4) != 0 ? base.error : error;
        boolean newSuccess = (defaultsMask & 8) != 0 ? base.success : true;
        Uri newOutputUri = (defaultsMask & 16) != 0 ? base.outputUri : outputUri;
        long newDurationMs = (defaultsMask & 32) != 0 ? base.durationMs : durationMs;
        Bitmap newThumbnail = (defaultsMask & 64) != 0 ? base.thumbnail : thumbnail;
        base.getClass();
        return new ExportResult(newExporting, newProgress, newError, newSuccess, newOutputUri, newDurationMs, newThumbnail);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportResult)) {
            return false;
        }
        ExportResult other = (ExportResult) obj;
        if (this.exporting != other.exporting) return false;
        if (this.progress != other.progress) return false;
        if (!Intrinsics.areEqual(this.error, other.error)) return false;
        if (this.success != other.success) return false;
        if (!Intrinsics.areEqual(this.outputUri, other.outputUri)) return false;
        if (this.durationMs != other.durationMs) return false;
        if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order equals compares them, so equal states hash alike.
        int result = Boolean.hashCode(this.exporting) * 31;
        result = HashInts.combine(this.progress, result, 31);
        // A null error or Uri contributes 0, matching the null-aware comparison in equals.
        result = HashBooleans.combine((result + (this.error != null ? this.error.hashCode() : 0)) * 31, 31, this.success);
        result = HashLongs.combine((result + (this.outputUri != null ? this.outputUri.hashCode() : 0)) * 31, 31, this.durationMs);
        return result + (this.thumbnail != null ? this.thumbnail.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExportState(isExporting=" + this.exporting + ", progress=" + this.progress + ", error=" + this.error + ", isSuccess=" + this.success + ", outputUri=" + this.outputUri + ", durationMs=" + this.durationMs + ", thumbnail=" + this.thumbnail + ")";
    }
}
