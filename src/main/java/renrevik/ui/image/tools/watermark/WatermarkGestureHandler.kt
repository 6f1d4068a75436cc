/*
 * Turns drag, pinch and twist gestures on a watermark into a new position, scale and rotation.
 * Position is stored relative to the parent: x and y are offsets from the centre in units of half
 * the width and half the height. Each transform event converts the position to pixels, scales and
 * rotates it about the gesture centroid, adds the pan, converts it back and passes a copied status
 * to onStatusChange. Every event reads the latest status through the State, so the caller must
 * write each new status back into that State for the changes to build up. A haptic pulse fires
 * when the rotation enters a band near a multiple of 90 degrees.
 */
package renrevik.ui.image.tools.watermark

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.WatermarkStatus
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * 水印精确交互处理器：处理拖动、双指缩放旋转以及吸附振动反馈
 */
private class WatermarkGestureHandler(
    private val hapticFeedback: HapticFeedback,
    private val onStatusChange: (WatermarkStatus) -> Unit,
    private val parentSize: MutableState<IntSize>,
    private val currentStatus: State<WatermarkStatus>
) : PointerInputEventHandler {
    // Fraction of a degree left over after rounding, carried into the next event.
    private var rotationRemainder = 0f

    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { centroid, pan, zoom, rotation ->
            val w = parentSize.value.width.toFloat()
            val h = parentSize.value.height.toFloat()
            // Events are skipped until the parent has a measured size, which also keeps the centre
            // values below from being zero divisors.
            if (w > 0 && h > 0) {
                val centerX = w / 2f
                val centerY = h / 2f
                val status = currentStatus.value

                // Example: in a 1000 by 800 parent, an x of 0.5 maps to 500 + 0.5 × 500 = 750
                // pixels.
                val oldAbsX = centerX + status.x * centerX
                val oldAbsY = centerY + status.y * centerY

                // Taking the offset from the centroid makes zoom and rotation pivot around the
                // fingers, not around the watermark itself.
                val relX = oldAbsX - centroid.x
                val relY = oldAbsY - centroid.y

                val rotRad = rotation * (PI / 180.0)
                val cos = cos(rotRad)
                val sin = sin(rotRad)

                val newRelX = relX * zoom
                val newRelY = relY * zoom

                // Standard 2D rotation of the offset by the event's rotation angle.
                val rotRelX = newRelX * cos - newRelY * sin
                val rotRelY = newRelX * sin + newRelY * cos

                // The pan is added after pivoting, so a plain drag with zoom 1 and rotation 0 just
                // shifts the position by the pan.
                val newAbsX = centroid.x + rotRelX + pan.x
                val newAbsY = centroid.y + rotRelY + pan.y

                val newX = ((newAbsX - centerX) / centerX).toDouble()
                val newY = ((newAbsY - centerY) / centerY).toDouble()
                // Scale compounds by multiplication across events and is clamped to the range 0.01
                // to 2.
                val newScale = (status.scale * zoom).coerceIn(0.01f, 2f)
                // The fraction lost to rounding is carried over, so slow turns still add up.
                val exactRotation = status.rotation + rotation + rotationRemainder
                // Example: a stored rotation of 10, an event rotation of 0.3 and a carried 0.4
                // give 10.7, which is stored as 11 while -0.3 is carried into the next event.
                val newRotation = exactRotation.roundToInt()
                rotationRemainder = exactRotation - newRotation

                // 旋转角度进入 0°/±90° 吸附范围时振动提示
                val oldRemainder = status.rotation % 90
                // Kotlin's % keeps the sign of the dividend, so remainders run from -89 to 89. The
                // three checks cover bands around 0, +90 and -90 for any number of turns; for
                // example, 268 % 90 = 88, which is within 5 of 90.
                val newRemainder = newRotation % 90
                // Each check requires the old angle outside a band and the new one inside it, so
                // the pulse fires once on entry, not on every event within the band.
                if (abs(newRemainder) < 5 && abs(oldRemainder) >= 5) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType(9))
                } else if (abs(newRemainder - 90) < 5 && abs(oldRemainder - 90) >= 5) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType(9))
                } else if (abs(newRemainder + 90) < 5 && abs(oldRemainder + 90) >= 5) {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType(9))
                }

                onStatusChange(
                    status.copy(
                        x = newX.toFloat(), y = newY.toFloat(), scale = newScale, rotation = newRotation
                    )
                )
            }
        }
    }
}
