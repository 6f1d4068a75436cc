/*
 * Handles a two-pointer pinch-and-pan gesture, writing zoom and pan into shared float states
 * through jobs launched on the given scope. Zoom and centroid values accumulate until their change
 * exceeds touch slop. After that, each event multiplies zoom, clamped to 0.5–5, adds to pan and
 * consumes the changes. The loop ends when a change was already consumed or every pointer lifts.
 * On release, zoom below 1 animates back to 1 with zero pan. Otherwise, zoom above 4 or
 * out-of-range pan animates back within limits.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * 执行异步的双指缩放图片变换手势。
 */
suspend fun AwaitPointerEventScope.transformGesture(

    scope: CoroutineScope,

    zoomState: FloatState,

    panXState: FloatState,

    panYState: FloatState,

    projection: ProjectionMapper,

) {

    PointerAwaiter.awaitChanges(this)

    val touchSlop = viewConfiguration.touchSlop

    var totalPan = Offset.Zero

    var accumulatedZoom = 1f

    var gestureTriggered = false

    while (true) {

        val event = awaitPointerEvent()

        val pressedChanges = event.changes.filter { it.pressed }

        val changesList = event.changes



        // An already consumed change means another handler took the event, so this gesture stops.
        if (changesList.any { it.isConsumed }) break

        if (pressedChanges.size >= 2) {

            val zoomChange = event.zoom

            val panChange = event.centroid



            if (!gestureTriggered) {

                accumulatedZoom *= zoomChange

                totalPan += panChange



                val zoomMagnitude = event.calculateCentroidSize(useCurrent = false)

                // Zoom deviation is scaled by centroid size so it compares with touchSlop in
                // pixels. For example, accumulated zoom 1.1 at size 100 gives 10.
                val scaleDiff = abs(1f - accumulatedZoom) * zoomMagnitude

                val panOffsetDiff = totalPan.getDistance()



                if (scaleDiff > touchSlop || panOffsetDiff > touchSlop) {

                    gestureTriggered = true

                }

            }



            if (gestureTriggered) {

                // Live zoom may range from 0.5 to 5. Release later brings it into 1–4.
                val targetZoom = (zoomState.value * zoomChange).coerceIn(0.5f, 5.0f)



                scope.launchJob {

                    zoomState.value = targetZoom

                    panXState.value += panChange.x

                    panYState.value += panChange.y

                }



                changesList.forEach { it.consume() }

            }

        }

        if (event.changes.none { it.pressed }) break

    }



    // 手抬起来之后进行越界边缘检测与恢复

    val targetZoom = zoomState.value

    val targetPanX = panXState.value

    val targetPanY = panYState.value



    if (targetZoom < 1.0f) {

        // 缩放倍率小于 1.0f 时复原

        scope.launchJob { zoomState.animateTo(1.0f) }

        scope.launchJob { panXState.animateTo(0f) }

        scope.launchJob { panYState.animateTo(0f) }

    } else {

        // 按当前窗口大小计算容器边界

        val window = projection.bounds()

        val boundsWidth = window.right - window.left

        val boundsHeight = window.bottom - window.top



        // 按当前缩放倍率计算允许的位移范围

        val currentScaledWidth = boundsWidth * targetZoom

        val currentScaledHeight = boundsHeight * targetZoom



        // The pan limit is half the overflow of the scaled size. For example, width 1000 at zoom 2
        // allows ±500.
        val maxPanX = maxOf(0f, (currentScaledWidth - boundsWidth) / 2f)

        val maxPanY = maxOf(0f, (currentScaledHeight - boundsHeight) / 2f)



        val clampedPanX = targetPanX.coerceIn(-maxPanX, maxPanX)

        val clampedPanY = targetPanY.coerceIn(-maxPanY, maxPanY)

        val clampedFinalZoom = targetZoom.coerceIn(1.0f, 4.0f)



        // Zoom from 1 to 4 with pan already inside the limits needs no animation.
        if (targetZoom > 4.0f || clampedPanX != targetPanX || clampedPanY != targetPanY) {

            // 越界时回弹到边界内

            scope.launchJob { zoomState.animateTo(clampedFinalZoom) }

            scope.launchJob { panXState.animateTo(clampedPanX) }

            scope.launchJob { panYState.animateTo(clampedPanY) }

        }

    }

}
