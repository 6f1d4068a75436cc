/*
 * Immutable value of a width, a height and a packed offset with value equality: the floats compare
 * via Float.compare, so NaN equals NaN and 0.0 differs from -0.0, while the offsets compare
 * through PackedOffset.areEqual.
 */
package com.evrimex.colors.oppo.engine;

public final class ImageFrameBox {
    public final float width;
    public final float height;
    public final long offset;

    public ImageFrameBox(float width, float height, long offset) {
        this.width = width;
        this.height = height;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageFrameBox)) {
            return false;
        }
        ImageFrameBox other = (ImageFrameBox) o;
        if (Float.compare(this.width, other.width) != 0) {
            return false;
        }
        if (Float.compare(this.height, other.height) != 0) {
            return false;
        }
        if (!PackedOffset.areEqual(this.offset, other.offset)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (width hash * 31 + height hash) * 31 + offset hash.
        return Long.hashCode(this.offset) + ((Float.hashCode(this.height) + Float.hashCode(this.width) * 31) * 31);
    }

    @Override
    public final String toString() {
        return EngineHelpers.finish(PackedOffset.format(this.offset), ")", FormatHelper.concat("ImageFrameBoxValue(width=", this.width, ", height=", this.height, ", offset="));
    }
}
