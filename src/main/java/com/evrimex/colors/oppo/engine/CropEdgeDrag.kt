/*
 * Runs one crop-handle drag per call. The first press is classified against the crop rectangle's
 * corners and sides. If it hits one, each later pointer move shifts only those sides, then the
 * result is held to minSize and to bounds and reported through onRectChange. The working rectangle
 * lives in a local that each step builds on. isDragging marks the drag as active and is cleared,
 * followed by onDragEnd, however the loop ends.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs

/**
 * 边缘拖拽检测
 *
 * 逻辑：检测指针按下位置是否接近裁剪区域边缘（edgeThreshold 内），
 * 判断拖拽哪个边/角，然后持续更新裁剪区域，直到手指抬起。
 */
internal suspend fun AwaitPointerEventScope.detectCropEdgeDrag(
    edgeThreshold: Float,
    minSize: Float,
    bounds: Rect,
    onRectChange: (Rect) -> Unit,
    onDragEnd: () -> Unit,
    cropRectState: State<Rect>,
    isDragging: MutableState<Boolean>,
    fitModeState: State<AutoFitMode>
) {
    val down = awaitFirstDown(requireUnconsumed = false)
    // Read once at press time; later steps add deltas to this local copy, not to cropRectState.
    var cropRect = cropRectState.value

    val cropL = cropRect.left
    val cropT = cropRect.top
    val cropR = cropRect.right
    val cropB = cropRect.bottom

    val x = down.position.x
    val y = down.position.y

    // ── 判断手指与哪条边/角接近 ─
    val edge = when {
        // Corners are tested before sides, so with edgeThreshold 20 and top-left at (100, 100) a
        // press at (110, 95) is TopLeft, not Top.
        abs(x - cropL) < edgeThreshold && abs(y - cropT) < edgeThreshold -> Edge.TopLeft
        abs(x - cropR) < edgeThreshold && abs(y - cropT) < edgeThreshold -> Edge.TopRight
        abs(x - cropL) < edgeThreshold && abs(y - cropB) < edgeThreshold -> Edge.BottomLeft
        abs(x - cropR) < edgeThreshold && abs(y - cropB) < edgeThreshold -> Edge.BottomRight
        // Sides accept positions up to edgeThreshold beyond either end of the side.
        abs(y - cropT) < edgeThreshold && x in (cropL - edgeThreshold)..(cropR + edgeThreshold) -> Edge.Top
        abs(y - cropB) < edgeThreshold && x in (cropL - edgeThreshold)..(cropR + edgeThreshold) -> Edge.Bottom
        abs(x - cropL) < edgeThreshold && y in (cropT - edgeThreshold)..(cropB + edgeThreshold) -> Edge.Left
        abs(x - cropR) < edgeThreshold && y in (cropT - edgeThreshold)..(cropB + edgeThreshold) -> Edge.Right
        else -> Edge.None
    }

    // A miss returns without consuming the press, leaving it to other handlers.
    if (edge == Edge.None) return  // 未命中任何边/角，不拖拽

    down.consume()
    isDragging.value = true

    try {
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id }

            // Every change is consumed, and the drag stops once the tracked pointer is missing or
            // lifted.
            event.changes.forEach { it.consume() }
            if (change == null || !change.pressed) break

            val delta = change.position - change.previousPosition
            val dx = delta.x
            val dy = delta.y

            var newL = cropRect.left
            var newT = cropRect.top
            var newR = cropRect.right
            var newB = cropRect.bottom

            // ── 按 Edge 只更新对应边的坐标
            val fitMode = fitModeState.value
            // In any other fit mode the sides keep their values, so only the size and bounds rules
            // act.
            if (fitMode is FreeAutoFitMode || fitMode is CustomAutoFitMode) {
                when (edge) {
                    Edge.TopLeft -> { newL += dx; newT += dy }
                    Edge.TopRight -> { newR += dx; newT += dy }
                    Edge.BottomLeft -> { newL += dx; newB += dy }
                    Edge.BottomRight -> { newR += dx; newB += dy }
                    Edge.Top -> newT += dy
                    Edge.Bottom -> newB += dy
                    Edge.Left -> newL += dx
                    Edge.Right -> newR += dx
                    Edge.None -> Unit
                }
            }

            // ── 确保宽高不小于 minSize ─────────────────────────
            if (newR - newL < minSize) {
                // The side being dragged gives way: with minSize 50, dragging Left to 180 against
                // a right of 200 sets the left to 150.
                if (edge == Edge.TopLeft || edge == Edge.BottomLeft || edge == Edge.Left)
                    newL = newR - minSize
                else
                    newR = newL + minSize
            }
            if (newB - newT < minSize) {
                if (edge == Edge.TopLeft || edge == Edge.TopRight || edge == Edge.Top)
                    newT = newB - minSize
                else
                    newB = newT + minSize
            }

            // ── 限制在 bounds 内 ───────────────────────────────
            if (newL < bounds.left) newL = bounds.left
            if (newT < bounds.top) newT = bounds.top
            if (newR > bounds.right) newR = bounds.right
            if (newB > bounds.bottom) newB = bounds.bottom

            cropRect = Rect(newL, newT, newR, newB)
            onRectChange(cropRect)
        }
    } finally {
        // This is in finally, so it also runs if the coroutine is cancelled mid-drag.
        isDragging.value = false
        onDragEnd()
    }
}
