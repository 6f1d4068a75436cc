/*
 * Tracks a multi-touch transform gesture inside a Compose pointer input scope and reports pan
 * offset and zoom factor to a callback. Each event's zoom and pan are accumulated until the
 * combined motion passes the touch slop. After that, every further change goes to onDelta. Two
 * threshold suppliers, read on every event from then on, decide whether moved pointers are
 * consumed or left for an enclosing handler. The loop ends when a change arrives already consumed
 * or no pointer remains pressed.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.abs

class PointerEventLoop2(
    private val thresholdFilter: () -> Number,
    private val thresholdFrame: () -> Number,
    private val onDelta: (ColorValue, Float) -> Unit,
) : suspend AwaitPointerEventScope.() -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
            var touchSlop = viewConfiguration.touchSlop
            var scale = 1f
            var rotation = ColorValue.Zero
            var consumed = false

            awaitChanges()
            do {
                val event = awaitPointerEvent()
                val changes = event.changes

                // A change consumed elsewhere cancels the gesture
                val canceled = changes.any { it.isConsumed }

                if (!canceled) {
                    val zoom = PointerMath.calculateZoom(event)
                    val rotationChange = PointerMath.calculatePan(event)

                    if (!consumed) {
                        scale *= zoom
                        rotation += rotationChange

                        // Previous centroid size times the distance of the scale from 1: a 200 px
                        // centroid at scale 1.1 gives 20, which passes an 18 px slop.
                        val zoomMotion = PointerMath.calculateCentroidSize(event, useCurrent = false) * abs(1f - scale)
                        val rotationMotion = rotation.getDistance()

                        if (zoomMotion > touchSlop || rotationMotion > touchSlop) {
                            consumed = true
                        }
                    }

                    if (consumed) {
                        val filter = thresholdFilter().toFloat()
                        val filter2 = thresholdFrame().toFloat()

                        // Half the extra width at the filter scale: width 1000 and filter 2 give
                        // 500, floored at 0.
                        val maxMove = ((size.width * (filter - 1f)) / 2f).coerceAtLeast(0f)

                        // Changes stay unconsumed when panning further past an edge
                        val horizontalGuard = if (filter > 1f) {
                            // With limit 499, a frame value of 499 or more with a rightward pan,
                            // or -499 or less with a leftward pan, turns the guard off.
                            val limit = maxMove - 1f
                            var guard = !(filter2 >= limit && rotationChange.x > 0f)
                            if (filter2 <= -limit && rotationChange.x < 0f) guard = false
                            guard
                        } else changes.size > 1 && zoom != 1f

                        val shouldRotate = rotationChange != ColorValue.Zero

                        // Events with no zoom and no pan skip the callback but may still be
                        // consumed below.
                        if (zoom != 1f || shouldRotate) {
                            onDelta(rotationChange, zoom)
                        }

                        // When the filter is 1 or less, only multi-pointer events that change zoom
                        // are consumed; otherwise the edge check above decides.
                        if (horizontalGuard) {
                            changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    }
                }
            } while (!canceled && changes.any { it.pressed })
        }
    }
}
