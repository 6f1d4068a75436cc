/*
 * Immutable record of one batch entry: its source Uri, file name, BatchItemStatus and an optional
 * error message. Equality and hashing cover all four fields. copy builds a new instance with a new
 * status and keeps the uri and file name.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class BatchItemState {
    public final Uri uri;
    public final String fileName;
    public final BatchItemStatus status;
    public final String errorMessage;

    /**
     * uri, fileName and status are dereferenced with getClass, so a null for any of them throws
     * NullPointerException here; errorMessage alone may be null.
     */
    public BatchItemState(Uri uri, String fileName, BatchItemStatus status, String errorMessage) {
         uri.getClass();
         fileName.getClass();
         status.getClass();
        this.uri = uri;
        this.fileName = fileName;
        this.status = status;
        this.errorMessage = errorMessage;
    }

    /**
     * newStatus is always used, but bit 8 of flags discards newErrorMessage and keeps the source's
     * message. For example, flags 8 keeps the old error, while flags 0 stores newErrorMessage even
     * when it is null. No other bit has an effect.
     */
    public static BatchItemState copy(BatchItemState source, BatchItemStatus newStatus, String newErrorMessage, int flags) {
        Uri newUri = source.uri;
        String newFileName = source.fileName;
        if ((flags & 8) != 0) newErrorMessage = source.errorMessage;

         newUri.getClass();
         newFileName.getClass();
         newStatus.getClass();
        return new BatchItemState(newUri, newFileName, newStatus, newErrorMessage);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BatchItemState)) return false;
        BatchItemState otherState = (BatchItemState) other;
        if (!Intrinsics.areEqual(this.uri, otherState.uri)) return false;
        if (!Intrinsics.areEqual(this.fileName, otherState.fileName)) return false;
        if (this.status != otherState.status) return false;
        return Intrinsics.areEqual(this.errorMessage, otherState.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Each field after the first is folded in with a factor of 31, and a null errorMessage
        // adds 0. This keeps the hash consistent with equals.
        int res = this.uri.hashCode() * 31;
        int res2 = EngineHelpers.accumulateHash(res, 31, this.fileName);
        int statusHash = this.status.hashCode();
        int combined = (statusHash + res2) * 31;
        String err = this.errorMessage;
        return combined + (err != null ? err.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BatchItemState(uri=" + this.uri + ", fileName=" + this.fileName + ", status=" + this.status + ", errorMessage=" + this.errorMessage + ")";
    }
}
