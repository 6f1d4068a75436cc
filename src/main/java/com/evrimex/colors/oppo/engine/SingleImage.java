/*
 * Wraps one Bitmap as an ImageInput. Equality, hashing and text form all delegate to that bitmap.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;

public final class SingleImage extends ImageInput {
    public final Bitmap bitmap;

    public SingleImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SingleImage)) return false;
        SingleImage that = (SingleImage) other;
        // bitmap is used without a null check, so a SingleImage built with null throws here and in
        // hashCode.
        return this.bitmap.equals(that.bitmap);
    }

    @Override
    public final int hashCode() {
        return this.bitmap.hashCode();
    }

    @Override
    public final String toString() {
        return "SingleImage(bitmap=" + this.bitmap + ")";
    }
}
