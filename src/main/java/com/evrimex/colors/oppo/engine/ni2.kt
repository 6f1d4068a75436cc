/*
 * Declares a coordinate-space contract for a laid-out element. It exposes its parents, size,
 * attachment state and motion-frame flag. It converts positions, bounds and transform matrices
 * between itself, another ni2, and the root, window and screen. Positions and sizes travel as
 * packed Long values rather than as objects.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Rect

public interface ni2 {
    public val introducesMotionFrameOfReference: Boolean

    public val parentCoordinates: ni2?

    public val parentLayoutCoordinates: ni2?

    public val size_YbymL2g: Long

    public val isAttached: Boolean

    public fun localBoundingBoxOf(sourceCoordinates: ni2, clipBounds: Boolean): Rect

    public fun localPositionOf_R5De75A(sourceCoordinates: ni2, relativeToSource: Long): Long

    public fun localPositionOf_S_NoaFU(
        sourceCoordinates: ni2,
        relativeToSource: Long = 0L,
        clipBounds: Boolean = true,
    ): Long

    public fun localToRoot_MK_Hz9U(relativeToLocal: Long): Long

    public fun localToScreen_MK_Hz9U(relativeToLocal: Long): Long

    public fun localToWindow_MK_Hz9U(relativeToLocal: Long): Long

    public fun screenToLocal_MK_Hz9U(relativeToScreen: Long): Long

    public fun transformFrom_EL8BTi8(sourceCoordinates: ni2, matrix: FloatArray)

    public fun transformToScreen_58bKbWc(matrix: FloatArray)

    public fun windowToLocal_MK_Hz9U(relativeToWindow: Long): Long
}
