/*
 * Value object that pairs a crop rectangle with a child size to scale to and the originally
 * selected child size. Equality, hashing and toString cover all three fields.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Rect;
import android.util.Size;
import kotlin.jvm.internal.Intrinsics;

public final class PreferredChildSize {

    public final Rect cropRect;
    public final Size childSize;
    public final Size originalSize;

    public PreferredChildSize(Rect cropRect, Size childSize, Size originalSize) {
        this.cropRect = cropRect;
        this.childSize = childSize;
        this.originalSize = originalSize;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreferredChildSize)) {
            return false;
        } else {
            // cropRect.equals is called directly, so a null crop rectangle throws here, while the
            // two sizes are compared with the null-tolerant Intrinsics.areEqual.
            if (!this.cropRect.equals(((PreferredChildSize)other).cropRect)) {
                return false;
            } else if (!Intrinsics.areEqual(this.childSize, ((PreferredChildSize)other).childSize)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.originalSize, ((PreferredChildSize)other).originalSize);
            }
        }
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences all three fields, so none of them may be null.
        int cropHash = this.cropRect.hashCode();
        int childHash = this.childSize.hashCode();
        int originalHash = this.originalSize.hashCode();
        // Standard 31-based combination; for example, hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        return (cropHash * 31 + childHash) * 31 + originalHash;
    }

    @Override
    public final String toString() {
        // The labels differ from the field names: cropRect prints as cropRectBeforeScaling,
        // childSize as childSizeToScale and originalSize as originalSelectedChildSize.
        return "PreferredChildSize(cropRectBeforeScaling=" + this.cropRect + ", childSizeToScale=" + this.childSize + ", originalSelectedChildSize=" + this.originalSize + ")";
    }
}
