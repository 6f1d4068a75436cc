/*
 * Immutable value holding a subject mask bitmap, an optional edge-data array and an anchor point,
 * with equality, hashing and a text form built over all four fields.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectAnalysisResult {
    public final float anchorX;
    public final float anchorY;
    public final float[] edgeData;
    public final Bitmap maskBitmap;

    public SubjectAnalysisResult(Bitmap maskBitmap, float[] edgeData, float anchorX, float anchorY) {
        this.maskBitmap = maskBitmap;
        this.edgeData = edgeData;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SubjectAnalysisResult) {
            SubjectAnalysisResult other = (SubjectAnalysisResult) obj;
            // The edge arrays are compared by reference through areEqual, so two results holding
            // separate arrays with the same contents are not equal; the anchors are compared with
            // Float.compare.
            if (this.maskBitmap.equals(other.maskBitmap) && Intrinsics.areEqual(this.edgeData, other.edgeData) && Float.compare(this.anchorX, other.anchorX) == 0 && Float.compare(this.anchorY, other.anchorY) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.maskBitmap.hashCode() * 31;
        float[] edgeData = this.edgeData;
        // A null edge array contributes 0 to the hash. Reference-equal arrays always have equal
        // content hashes, so equal results hash alike.
        return Float.hashCode(this.anchorY) + HashMixer.mix(this.anchorX, (hashCode + (edgeData == null ? 0 : Arrays.hashCode(edgeData))) * 31, 31);
    }

    public final String toString() {
        // Arrays.toString prints "null" for a missing edge array, so toString does not throw when
        // that field is null.
        String arrays = Arrays.toString(this.edgeData);
        StringBuilder sb = new StringBuilder("SubjectAnalysisResult(maskBitmap=");
        sb.append(this.maskBitmap);
        sb.append(", edgeData=");
        sb.append(arrays);
        sb.append(", anchorX=");
        return TextBuilders.endWithFloats(sb, this.anchorX, ", anchorY=", this.anchorY, ")");
    }
}
