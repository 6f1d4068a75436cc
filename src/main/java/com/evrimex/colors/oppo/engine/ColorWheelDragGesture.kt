package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * Pointer gesture of the hue ring: while a pointer is pressed, reports the hue angle and
 * the saturation of the touched position and keeps [isDragging] up to date.
 */
internal class ColorWheelDragGesture(
    private val onDraggingChange: (Boolean) -> Unit,
    private val isDragging: MutableState<Boolean>,
    private val onColorPicked: (Float, Float) -> Unit,
) : suspend (AwaitPointerEventScope) -> Unit {

    override suspend fun invoke(scope: AwaitPointerEventScope) {
        with(scope) {
            val downEvent = awaitFirstDown()
            isDragging.value = true
            onDraggingChange(true)
            // Center and radius are taken once at the first touch and reused for the whole drag.
            val centerX = size.width / 2f
            val centerY = size.height / 2f
            val radius = minOf(centerX, centerY)
            // The down position is reported too, so a tap without movement still picks a color.
            reportPosition(centerX, radius, centerY, onColorPicked, downEvent.position)
            downEvent.consume()

            while (true) {
                val event = awaitPointerEvent()
                // Only the first pointer moves the pick, but the loop runs until every pointer is
                // lifted.
                val change = event.changes.firstOrNull()
                if (change != null && change.pressed) {
                    reportPosition(centerX, radius, centerY, onColorPicked, change.position)
                    change.consume()
                }
                // Stop once no pointer is pressed any more
                if (!event.changes.any { it.pressed }) break
            }
            isDragging.value = false
            onDraggingChange(false)
        }
    }

    companion object {
        /** Reports the angle in degrees (0..360) and the distance from the center relative to [radius], clamped to 0..1. */
        @JvmStatic
        fun reportPosition(
            centerX: Float, radius: Float, centerY: Float, onColorPicked: (Float, Float) -> Unit, position: Offset,
        ) {
            val dx = (position.x - centerX) / radius
            val dy = (position.y - centerY) / radius
            // Touches outside the ring report a magnitude of 1.
            val magnitude = sqrt(dy * dy + dx * dx).coerceIn(0f, 1f)
            // atan2 gives -180..180 degrees. Adding 360 and taking % 360 maps this to 0..360, so
            // -90 becomes 270.
            val sweep = ((atan2(dy, dx) * 180f / Math.PI).toFloat() + 360f) % 360f
            onColorPicked(sweep, magnitude)
        }
    }
}
