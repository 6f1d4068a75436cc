/*
 * Mutable holder for four drawing objects: a bitmap, a canvas, a draw scope and a path. Each
 * starts null and is assigned by callers. Equality, hashing and toString cover all four fields, so
 * two caches are equal only when every pair of fields matches or is null on both sides.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidImageBitmap;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    public AndroidImageBitmap imageBitmap;
    public AndroidCanvas canvas;
    public CanvasDrawScope canvasDrawScope;
    public AndroidPath borderPath;

    public BorderCache() {
        this.imageBitmap = null;
        this.canvas = null;
        this.canvasDrawScope = null;
        this.borderPath = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        // areEqual treats two nulls as equal, so two newly constructed caches compare equal.
        return Intrinsics.areEqual(this.imageBitmap, borderCache.imageBitmap) && Intrinsics.areEqual(this.canvas, borderCache.canvas) && Intrinsics.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) && Intrinsics.areEqual(this.borderPath, borderCache.borderPath);
    }

    @Override
    public final int hashCode() {
        AndroidImageBitmap androidimagebitmap = this.imageBitmap;
        // Uses the usual 31-multiplier hash, counting null fields as 0, so a cache with all fields
        // null hashes to 0.
        int i2 = (androidimagebitmap == null ? 0 : androidimagebitmap.hashCode()) * 31;
        AndroidCanvas androidcanvas = this.canvas;
        int i4 = (i2 + (androidcanvas == null ? 0 : androidcanvas.hashCode())) * 31;
        CanvasDrawScope canvasdrawscope = this.canvasDrawScope;
        int i5 = (i4 + (canvasdrawscope == null ? 0 : canvasdrawscope.hashCode())) * 31;
        AndroidPath androidPath = this.borderPath;
        return i5 + (androidPath != null ? androidPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
