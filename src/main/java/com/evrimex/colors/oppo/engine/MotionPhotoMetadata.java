/*
 * Immutable record of the start positions and sizes of a photo part and a video part, plus the
 * photo's presentation timestamp in microseconds. Equality needs the exact class and all five long
 * fields to match, and the hash is built from the same five values, so equal instances hash alike.
 */
package com.evrimex.colors.oppo.engine;

public final class MotionPhotoMetadata implements GradientCallbacks {
    public final long photoPresentationTimestampUs;
    public final long photoSize;
    public final long photoStartPosition;
    public final long videoSize;
    public final long videoStartPosition;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MotionPhotoMetadata.class != obj.getClass()) {
            return false;
        }
        MotionPhotoMetadata motionPhotoMetadata = (MotionPhotoMetadata) obj;
        return this.photoStartPosition == motionPhotoMetadata.photoStartPosition && this.photoSize == motionPhotoMetadata.photoSize && this.photoPresentationTimestampUs == motionPhotoMetadata.photoPresentationTimestampUs && this.videoStartPosition == motionPhotoMetadata.videoStartPosition && this.videoSize == motionPhotoMetadata.videoSize;
    }

    @Override
    public final int hashCode() {
        // Seeds with 527, which is 17 × 31, then passes the first four fields through
        // HashCombiner.combine with multiplier 31 in declaration order. videoSize's Long.hashCode
        // is added last, so changing the field order changes every hash.
        return Long.hashCode(this.videoSize) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(527, 31, this.photoStartPosition), 31, this.photoSize), 31, this.photoPresentationTimestampUs), 31, this.videoStartPosition);
    }

    @Override
    public final String toString() {
        // Gives all five fields as name=value pairs in constructor order.
        return "Motion photo metadata: photoStartPosition=" + this.photoStartPosition + ", photoSize=" + this.photoSize + ", photoPresentationTimestampUs=" + this.photoPresentationTimestampUs + ", videoStartPosition=" + this.videoStartPosition + ", videoSize=" + this.videoSize;
    }
}
