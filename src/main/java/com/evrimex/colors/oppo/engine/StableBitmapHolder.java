/*
 * Immutable pair of a bitmap and a style bitmap list, with value-based equality, hashing and text
 * form.
 */
package com.evrimex.colors.oppo.engine;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;

public final class StableBitmapHolder {
    public final Bitmap bitmap;
    public final ReadOnlyStitchList styleBitmaps;
    /**
     * Bits of n choose which fields come from holder instead of the arguments: bit 1 keeps the
     * bitmap and bit 2 keeps the list. For example, n = 3 yields an equal copy, while n = 1
     * replaces only the list.
     */
    public static StableBitmapHolder copy(StableBitmapHolder holder, Bitmap bitmap, ReadOnlyStitchList styleBitmaps, int n) {
        if ((n & 1) != 0) {
            bitmap = holder.bitmap;
        }
        if ((n & 2) != 0) {
            styleBitmaps = holder.styleBitmaps;
        }
        return new StableBitmapHolder(bitmap, styleBitmaps);
    }
    public StableBitmapHolder(Bitmap bitmap, ReadOnlyStitchList styleBitmaps) {
        this.bitmap = bitmap;
        this.styleBitmaps = styleBitmaps;
    }
    @Override
    public final boolean equals(Object p) {
        if (this == p) return true;
        if (!(p instanceof StableBitmapHolder)) return false;
        StableBitmapHolder holder = (StableBitmapHolder)p;
        if (!Intrinsics.areEqual(this.bitmap, holder.bitmap)) return false;
        if (!Intrinsics.areEqual(this.styleBitmaps, holder.styleBitmaps)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        Bitmap bitmap = this.bitmap;
        // A null bitmap hashes as 0, so the result is 31 times the bitmap hash plus the list hash.
        int n = bitmap == null ? 0 : bitmap.hashCode();
        n = n * 31;
        ReadOnlyStitchList styleBitmaps = this.styleBitmaps;
        return styleBitmaps.hashCode() + n;
    }
    @Override
    public final String toString() {
        Bitmap bitmap = this.bitmap;
        ReadOnlyStitchList styleBitmaps = this.styleBitmaps;
        return "StableBitmapHolder(bitmap=" + bitmap + ", styleBitmaps=" + styleBitmaps + ")";
    }
}
