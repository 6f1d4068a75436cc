/*
 * UI state holding the stitch items, orientation, processing status and an optional saved Uri.
 * copy builds a new state in which each set bit of mask keeps the old field instead of the given
 * argument. equals compares the four fields. hashCode and toString also include a constant
 * maxLimit of 3000 that is not stored as a field.
 */
package com.evrimex.colors.oppo.engine;

import android.net.Uri;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StitchUiState {
    public final List items;
    public final Orientation orientation;
    public final CameraCallbacks processingStatus;
    public final Uri savedUri;
    

    public StitchUiState(
            List items,
            Orientation orientation,
            CameraCallbacks processingStatus,
            Uri savedUri
    ) {

        // The getClass calls throw NullPointerException when items, orientation or
        // processingStatus is null. savedUri may be null.
        this.items = items;
        this.items.getClass();
        this.orientation = orientation;
        this.orientation.getClass();
        this.processingStatus = processingStatus;
        this.processingStatus.getClass();
        this.savedUri = savedUri;

    }

    public static StitchUiState copy(
            StitchUiState state,
            List items,
            Orientation orientation,
            CameraCallbacks processingStatus,
            Uri savedUri,
            int mask
    ) {
        // Bits 1, 2 and 4 keep items, orientation and processingStatus, and bit 16 keeps savedUri.
        // For example, mask 17 keeps items and savedUri and takes orientation and status from the
        // arguments.
        if ((mask & 1) != 0) {
            items = state.items;
        }
        if ((mask & 2) != 0) {
            orientation = state.orientation;
        }
        if ((mask & 4) != 0) {
            processingStatus = state.processingStatus;
        }
        if ((mask & 16) != 0) {
            savedUri = state.savedUri;
        }

        // These null checks run after substitution, so a null argument passes when its mask bit
        // pulls in the stored value.
        items.getClass();
        orientation.getClass();
        processingStatus.getClass();
        return new StitchUiState(
                items,
                orientation,
                processingStatus,
                savedUri
        );
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StitchUiState)) return false;
        StitchUiState that = (StitchUiState) o;
        return Intrinsics.areEqual(items, that.items)
                && orientation == that.orientation
                && Intrinsics.areEqual(processingStatus, that.processingStatus)
                && Intrinsics.areEqual(savedUri, that.savedUri);
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running result and multiplied by 31. A null savedUri
        // adds 0 at the end.
        int result = this.items.hashCode() * 31;
        result = (this.orientation.hashCode() + result) * 31;
        // 3000 is the fixed maxLimit
        result = IntHashCombiner.combine(3000, HashCombiner.combine(this.processingStatus, result, 31), 31);
        return result + (this.savedUri == null ? 0 : this.savedUri.hashCode());
    }

    @Override
    public String toString() {

        return "StitchUiState("
                + "items=" + items
                + ", orientation=" + this.orientation
                + ", processingStatus=" + this.processingStatus
                + ", maxLimit=3000"
                + ", savedUri=" + this.savedUri
                + ")";
    }
}
