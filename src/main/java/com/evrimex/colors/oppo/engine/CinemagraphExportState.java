/*
 * Immutable snapshot of cinemagraph export progress that is held in a state flow and replaced as a
 * whole. Value equality over all four fields lets compareAndSet and flow collectors treat equal
 * snapshots as the same value. The copy helper builds the next snapshot from the current one.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class CinemagraphExportState {
    public final boolean isExporting;
    public final int progress;
    public final String error;
    public final boolean isSuccess;

    public CinemagraphExportState(String error, int progress, boolean isExporting, boolean isSuccess) {
        this.isExporting = isExporting;
        this.progress = progress;
        this.error = error;
        this.isSuccess = isSuccess;
    }

    // Bits set in the mask keep the current value of the matching field
    public static CinemagraphExportState copy(CinemagraphExportState state, int progress, String error, int mask) {
        // Bit 1 keeps isExporting or forces false, bit 2 keeps progress, bit 4 keeps error, and
        // bit 8 keeps isSuccess or forces true. For example, mask 10 keeps progress and isSuccess,
        // gives isExporting false and takes the error argument.
        boolean exporting = (mask & 1) != 0 ? state.isExporting : false;
        int newProgress = (mask & 2) != 0 ? state.progress : progress;
        String newError = (mask & 4) != 0 ? state.error : error;
        boolean success = (mask & 8) != 0 ? state.isSuccess : true;
        state.getClass();
        return new CinemagraphExportState(newError, newProgress, exporting, success);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CinemagraphExportState)) {
            return false;
        }
        CinemagraphExportState cinemagraphExportState = (CinemagraphExportState) obj;
        if (this.isExporting != cinemagraphExportState.isExporting) {
            return false;
        }
        if (this.progress != cinemagraphExportState.progress) {
            return false;
        }
        return Intrinsics.areEqual(this.error, cinemagraphExportState.error) && this.isSuccess == cinemagraphExportState.isSuccess;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same four fields that equals compares, so equal snapshots always hash
        // alike.
        int progressMotion = HashCodes.combine(this.progress, Boolean.hashCode(this.isExporting) * 31, 31);
        String str = this.error;
        // A null error adds 0, which matches equals, where Intrinsics.areEqual treats two null
        // errors as equal.
        return Boolean.hashCode(this.isSuccess) + ((progressMotion + (str == null ? 0 : str.hashCode())) * 31);
    }

    /**
     * Idle snapshot: not exporting, progress 0, no error and not successful.
     */
    public CinemagraphExportState() {
        this(null, 0, false, false);
    }

    @Override
    public final String toString() {
        return "CinemagraphExportState(isExporting=" + this.isExporting + ", progress=" + this.progress + ", error=" + this.error + ", isSuccess=" + this.isSuccess + ")";
    }
}
