/*
 * Defines drawing-scope operations for reading the packed size and centre, clipping and
 * transforming. The companion clips from the origin to a given or current-size edge.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Path

public interface CanvasScope {
    public fun getSize_NH_jbRc(): Long

    public fun getCenter_F1C5BW0(): Long

    public fun clipPath_mtrdD_E(path: Path, clipOp: Int)

    public fun clipRect_N_I0leg(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)

    public fun rotate_Uv8p0NA(degrees: Float, pivot: Long)

    public fun scale_0AR0LA0(sx: Float, sy: Float, pivot: Long)

    public fun inset(left: Float, top: Float, right: Float, bottom: Float)

    public fun translate(left: Float, top: Float)

    public fun transform_58bKbWc(matrix: FloatArray)
    public companion object {
        /** Clips from the origin; bits 4 and 8 of [mask] take right and bottom from the current size. */
        @JvmStatic
        public fun clipToSize(
            scope: CanvasScope,
            right: Float,
            bottom: Float,
            mask: Int
        ) {
            // The upper 32 bits of the size Long are read as a float for the right edge. For
            // example, mask 4 with a stored width of 100f and bottom 20f clips to (0, 0, 100, 20).
            val clipRight = if ((mask and 4) != 0) Float.fromBits((scope.getSize_NH_jbRc() shr 32).toInt()) else right
            // Masking keeps the lower 32 bits, which are read as a float for the bottom edge.
            val clipBottom = if ((mask and 8) != 0) Float.fromBits((scope.getSize_NH_jbRc() and 4294967295L).toInt()) else bottom
            scope.clipRect_N_I0leg(0f, 0f, clipRight, clipBottom, 1)
        }
    }
}
