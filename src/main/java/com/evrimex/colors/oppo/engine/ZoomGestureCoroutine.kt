/*
 * Handles one pointer gesture on a transform held in scale, offsetX and offsetY. One pressed
 * pointer pans, two or more pinch-zoom around their midpoint, and lifting all pointers settles the
 * values back into range. Start values are captured whenever the pointer count changes, and every
 * event writes new values. onPanStateChange reports whether single-pointer panning is active. A
 * settle animation is launched into animationScope and kept in settleJob so the next gesture can
 * cancel it.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.hypot

internal class ZoomGestureCoroutine(
    private val scale: FloatParam,
    private val offsetX: FloatParam,
    private val offsetY: FloatParam,
    private val onPanStateChange: UnaryFunction<Boolean, Unit>,
    private val animationScope: Packet,
    private val onSettled: TriConsumer<Float, Float, Float>,
    private val settleJob: ValueSetter<Task?>
) {
    /**
     * Handles a single gesture from the first down until all pointers lift, then returns.
     */
    suspend fun run(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstPointerDown()
        val downX = Float.fromBits((down.position shr 32).toInt())
        val downY = Float.fromBits((down.position and 0xffffffffL).toInt())

        // Cancels a settle animation still running from the previous gesture before the start
        // values are read, so they are not taken mid-animation.
        settleJob.value?.cancel(null)

        // These start values are the baseline that later moves are measured against; they are
        // rebased when the pointer count changes.
        var startScale = scale.currentValue()
        // Positions are packed as two float bit patterns: x in the high word, y in the low word
        var anchor = (downX.toRawBits().toLong() shl 32) or (downY.toRawBits().toLong() and 0xffffffffL)
        var startOffsetX = offsetX.currentValue()
        var startOffsetY = offsetY.currentValue()
        onPanStateChange.invoke(true)
        var pinching = false
        var hasPinched = false
        var startDistance = 0.0f

        while (true) {
            val pressedChanges = scope.awaitPointerEvent().changes.filter { it.pressed }

            if (pressedChanges.isEmpty()) {
                onPanStateChange.invoke(false)

                val currentScale = scale.currentValue()
                val currentX = offsetX.currentValue()
                val currentY = offsetY.currentValue()
                // Settle back into the allowed scale range; at scale 1 the offsets reset
                val (targetScale, targetX, targetY) = when {
                    currentScale < 1.0f -> Triple(1.0f, 0.0f, 0.0f)
                    currentScale > 5.0f -> Triple(5.0f, currentX, currentY)
                    // This branch matches only a scale of exactly 1, since smaller ones are caught
                    // above, and it also zeroes the offsets. Example: scale 0.8 settles to (1, 0,
                    // 0), 5.3 to (5, x, y), and 2.5 stays unchanged.
                    currentScale <= 1.0f -> Triple(1.0f, 0.0f, 0.0f)
                    else -> Triple(currentScale, currentX, currentY)
                }

                // Values already in range are reported directly without animating. Otherwise the
                // new animation job is stored so the next down can cancel it.
                if (currentScale == targetScale && currentX == targetX && currentY == targetY) {
                    onSettled.accept(currentScale, currentX, currentY)
                } else {
                    settleJob.value = GestureHandler.launchTask(
                        animationScope,
                        block = TripleAnimationCoroutine(
                            onSettled,
                            targetScale,
                            targetX,
                            targetY,
                            currentScale,
                            scale,
                            currentX,
                            offsetX,
                            currentY,
                            offsetY,
                            null
                        )
                    )
                }

                return
            }

            if (pressedChanges.size == 1) {
                // Dropping from a pinch to one pointer rebases the anchor on the remaining pointer
                // and the start offsets on the current ones, so the pan continues without a jump.
                if (pinching) {
                    val position = pressedChanges[0].position
                    val x = Float.fromBits((position shr 32).toInt())
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    anchor = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
                    startOffsetX = offsetX.currentValue()
                    startOffsetY = offsetY.currentValue()
                    pinching = false
                }
                // Once a pinch has happened in this gesture, panning is not reported as active
                // again.
                if (!hasPinched) {
                    onPanStateChange.invoke(true)
                }
                val current = pressedChanges[0].position
                val moveX = Float.fromBits((current shr 32).toInt())
                val moveY = Float.fromBits((current and 0xffffffffL).toInt())
                // The offset is the pointer's movement from the anchor plus the offset at its
                // start; scale is not applied to it.
                offsetX.updateValue(moveX - Float.fromBits((anchor shr 32).toInt()) + startOffsetX)
                offsetY.updateValue(moveY - Float.fromBits((anchor and 0xffffffffL).toInt()) + startOffsetY)
            } else if (pressedChanges.size >= 2) {
                // Entering a pinch captures the start distance, scale, midpoint anchor and offsets
                // once.
                if (!pinching) {
                    onPanStateChange.invoke(false)
                    val first = pressedChanges[0].position
                    val second = pressedChanges[1].position
                    val firstX = Float.fromBits((first shr 32).toInt())
                    val secondX = Float.fromBits((second shr 32).toInt())
                    val firstY = Float.fromBits((first and 0xffffffffL).toInt())
                    val secondY = Float.fromBits((second and 0xffffffffL).toInt())
                    startDistance = hypot(firstX - secondX, firstY - secondY)
                    // A floor of 1 keeps the ratio below from dividing by zero or a tiny value
                    // when both pointers start at nearly the same spot.
                    if (startDistance < 1.0f) {
                        startDistance = 1.0f
                    }
                    startScale = scale.currentValue()
                    val midX = (secondX + firstX) / 2.0f
                    val midY = (secondY + firstY) / 2.0f
                    anchor = (midX.toRawBits().toLong() shl 32) or (midY.toRawBits().toLong() and 0xffffffffL)
                    startOffsetX = offsetX.currentValue()
                    startOffsetY = offsetY.currentValue()
                    hasPinched = true
                    pinching = true
                }

                // Only the first two pressed pointers are measured; any further ones are ignored.
                val first = pressedChanges[0].position
                val second = pressedChanges[1].position
                val firstX = Float.fromBits((first shr 32).toInt())
                val secondX = Float.fromBits((second shr 32).toInt())
                val firstY = Float.fromBits((first and 0xffffffffL).toInt())
                val secondY = Float.fromBits((second and 0xffffffffL).toInt())
                val distance = hypot(firstX - secondX, firstY - secondY)
                val midX = (secondX + firstX) / 2.0f
                val midY = (secondY + firstY) / 2.0f
                val center = (midX.toRawBits().toLong() shl 32) or (midY.toRawBits().toLong() and 0xffffffffL)

                // Scales the start scale by the distance ratio. Example: start distance 100,
                // distance 150 and start scale 2 give 3.
                var zoom = distance / startDistance * startScale
                // Soft limits: damp the zoom below 1 and beyond 5
                if (zoom < 1.0f) {
                    // Example: a raw 0.5 becomes 1 - 0.5 * 0.45 = 0.775, while a raw 0.2 gives
                    // 0.64, which is below the floor and becomes 0.65.
                    val damped = 1.0f - (1.0f - zoom) * 0.45f
                    zoom = 0.65f
                    if (!(damped < 0.65f)) {
                        zoom = damped
                    }
                } else if (zoom > 5.0f) {
                    // Beyond 5, the dampOverflow result is capped at 5.5; the settle on release
                    // brings it back to 5.
                    zoom = dampOverflow(zoom, 5.0f, 0.3f, 5.0f)
                    if (zoom > 5.5f) {
                        zoom = 5.5f
                    }
                }

                // The pinch also pans by how far the midpoint moved from its start, added to the
                // offsets captured at pinch start.
                val panX = Float.fromBits((center shr 32).toInt()) - Float.fromBits((anchor shr 32).toInt())
                val panY = Float.fromBits((center and 0xffffffffL).toInt()) -
                    Float.fromBits((anchor and 0xffffffffL).toInt())
                scale.updateValue(zoom)
                offsetX.updateValue(panX + startOffsetX)
                offsetY.updateValue(panY + startOffsetY)
            }
        }
    }
}
