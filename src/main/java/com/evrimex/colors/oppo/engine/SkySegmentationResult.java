/*
 * Immutable value holding the vertical bounds of the sky (skyMinY and skyMaxY) and a debug mask
 * bitmap, with value-based equality, hashing and text form.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class SkySegmentationResult {
    public final Bitmap debugMaskBitmap;
    public final float skyMaxY;
    public final float skyMinY;

    public SkySegmentationResult(Bitmap debugMaskBitmap, float skyMinY, float skyMaxY) {
        this.skyMinY = skyMinY;
        this.skyMaxY = skyMaxY;
        this.debugMaskBitmap = debugMaskBitmap;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SkySegmentationResult) {
            SkySegmentationResult other = (SkySegmentationResult) obj;
            // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, which keeps
            // equality consistent with Float.hashCode; a null debugMaskBitmap makes this line
            // throw.
            if (Float.compare(this.skyMinY, other.skyMinY) == 0 && Float.compare(this.skyMaxY, other.skyMaxY) == 0 && this.debugMaskBitmap.equals(other.debugMaskBitmap)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The skyMinY hash is multiplied by 31 and combined with skyMaxY through HashMixer.mix,
        // then the bitmap hash is added, so all three fields that equals compares feed the hash.
        return this.debugMaskBitmap.hashCode() + HashMixer.mix(this.skyMaxY, Float.hashCode(this.skyMinY) * 31, 31);
    }

    public final String toString() {
        return TextBuilders.startWithFloats("SkySegmentationResult(skyMinY=", this.skyMinY, ", skyMaxY=", this.skyMaxY, ", debugMaskBitmap=").append(this.debugMaskBitmap).append(")").toString();
    }
}
