/*
 * Value type that pairs a bitmap compression format with a quality number; equality and hashing
 * both use the two fields, so equal configs share a hash code.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class SaveFrameConfig implements Policy2 {
    public final Bitmap.CompressFormat format;
    public final int quality;

    public SaveFrameConfig(Bitmap.CompressFormat compressFormat, int i) {
        this.format = compressFormat;
        this.quality = i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The format is compared by identity, which is enough because CompressFormat is an enum.
        return obj instanceof SaveFrameConfig && this.format == ((SaveFrameConfig) obj).format && this.quality == ((SaveFrameConfig) obj).quality;
    }

    @Override
    public int hashCode() {
        return (this.format.hashCode() * 31) + Integer.hashCode(this.quality);
    }

    @Override
    public String toString() {
        return "SaveFrame(format=" + this.format + ", quality=" + this.quality + ")";
    }
}
