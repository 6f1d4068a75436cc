/*
 * Value pair of an image format and a quality adjustment, with Kotlin data-class style equality,
 * hash and text. A second constructor can swap in the default format and always uses a quality of
 * 100.
 */
package com.evrimex.colors.oppo.engine;

import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {
    public static final byte DEFAULT_QUALITY;

    public final FormatBase format;

    public final ImageAdjustment quality;

    static {
        EmptyMarkerOne emptyMarkerOne = FormatBase.Companion;
        DEFAULT_QUALITY = 8;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageInfo)) {
            return false;
        }
        ImageInfo imageInfo = (ImageInfo) other;
        // Intrinsics.areEqual treats two nulls as equal, so equals itself tolerates null fields.
        if (!Intrinsics.areEqual(this.format, imageInfo.format)) {
            return false;
        }
        return Intrinsics.areEqual(this.quality, imageInfo.quality);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * format hash + quality hash, so both fields must be non-null or this
        // throws.
        return this.quality.hashCode() + (this.format.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ImageInfo(format=" + this.format + ", quality=" + this.quality + ")";
    }

    // Bit 0 of defaultsMask selects the default format instead of the given one.
    public ImageInfo(FormatBase formatBase, int defaultsMask) {
        // With mask 0 the given format is kept, and with mask 1 it is replaced by the
        // DEFAULT_FORMAT value; in both cases the quality is BaseQuality(100).
        this((defaultsMask & 1) != 0 ? (FormatBase) FormatBase.DEFAULT_FORMAT.getValue() : formatBase, new BaseQuality(100));
    }

    public ImageInfo(FormatBase format, ImageAdjustment quality) {
        this.format = format;
        this.quality = quality;
    }
}
