/*
 * Mutable bundle of the canvas, density, layout direction and packed size for a draw, with value
 * equality and hashing over all four fields.
 */
package com.evrimex.colors.oppo.engine;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;

public final class DrawParams {
    public Canvas canvas;
    public Density density;
    public LayoutDirection layoutDirection;
    public long size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawParams)) {
            return false;
        }
        DrawParams drawParams = (DrawParams) obj;
        // Fields are compared in the order density, layout direction, canvas, size; the packed
        // size is compared through PackedSize2 rather than as a raw long.
        if (!Intrinsics.areEqual(this.density, drawParams.density)) {
            return false;
        }
        if (this.layoutDirection != drawParams.layoutDirection) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvas, drawParams.canvas)) {
            return false;
        }
        return PackedSize2.sizeEquals(this.size, drawParams.size);
    }

    @Override
    public final int hashCode() {
        // Hashes density, layout direction, canvas and size in a multiply-by-31 chain; a null
        // density, layoutDirection or canvas throws here.
        int densityHash = this.density.hashCode();
        return Long.hashCode(this.size) + ((this.canvas.hashCode() + ((this.layoutDirection.hashCode() + (densityHash * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Size is shown through PackedSize2.format, not as the raw long.
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + PackedSize2.format(this.size) + ')';
    }
}
