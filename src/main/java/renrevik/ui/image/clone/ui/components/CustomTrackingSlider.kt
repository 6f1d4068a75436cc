/*
 * Draws a horizontal slider and turns horizontal drags on it into values from 0 to 1. The measured
 * width is kept in state so that drawing and touch mapping use the same track, which is inset by
 * one thumb radius on each side. The thumb position comes from the caller's value, and drags
 * report new values through onValueChange, so the caller must feed those values back for the thumb
 * to move. onDragStateChange reports true when a drag starts and false when it ends or is
 * cancelled.
 */
package renrevik.ui.image.clone.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

/**
 * Stateless apart from the measured width: the caller owns value, and values outside 0 to 1 are
 * clamped only for drawing.
 */
@Composable
fun CustomTrackingSlider(
    value: Float,
    onValueChange: (Float) -> Unit,
    modifier: Modifier = Modifier,
    onDragStateChange: (Boolean) -> Unit = {}
) {
    // Zero until the first layout pass reports a size, and updating it recomposes the slider with
    // the real track length.
    var widthPx by remember { mutableFloatStateOf(0f) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(38.dp)
            .onSizeChanged { widthPx = it.width.toFloat() }
    ) {
        // With a density of 2, the thumb radius is 10 px.
        val thumbRadiusPx = with(LocalDensity.current) { 5.dp.toPx() }
        // Clamped to at least 1 px so the division in the drag handlers never divides by zero,
        // even before measuring or when the box is narrower than the thumb.
        val usableWidthPx = (widthPx - 2 * thumbRadiusPx).coerceAtLeast(1f)
        // For example, width 300 px and radius 10 px give a usable width of 280 px, so value 0.5
        // puts the thumb centre at 0.5 × 280 + 10 = 150 px.
        val thumbOffsetPx = value.coerceIn(0f, 1f) * usableWidthPx + thumbRadiusPx

        // Keyed on the callback and the usable width, so the gesture detector restarts with fresh
        // values when either changes.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(onValueChange, usableWidthPx) {
                    // The track starts and ends one thumb radius inside the bounds.
                    detectDragGestures(
                        onDragStart = { offset ->
                            onDragStateChange(true)
                            onValueChange(((offset.x - thumbRadiusPx) / usableWidthPx).coerceIn(0f, 1f))
                        },
                        onDragEnd = { onDragStateChange(false) },
                        onDragCancel = { onDragStateChange(false) },
                        onDrag = { change, _ ->
                            change.consume()
                            val newVal = ((change.position.x - thumbRadiusPx) / usableWidthPx).coerceIn(0f, 1f)
                            onValueChange(newVal)
                        }
                    )
                }
        ) {
            // Both track segments and the thumb share this vertical centre.
            val y = size.height / 2
            val strokeWidthPx = 2.dp.toPx()

            // Remaining track to the right of the thumb.
            drawLine(
                color = Color.White.copy(alpha = 0.25f),
                start = Offset(thumbOffsetPx, y),
                end = Offset(size.width - thumbRadiusPx, y),
                strokeWidth = strokeWidthPx,
                cap = StrokeCap.Round
            )

            // Filled track to the left of the thumb.
            drawLine(
                color = Color.White,
                start = Offset(thumbRadiusPx, y),
                end = Offset(thumbOffsetPx, y),
                strokeWidth = strokeWidthPx,
                cap = StrokeCap.Round
            )

            // Drawn last so the thumb covers the ends of both track segments.
            drawCircle(
                color = Color.White,
                radius = thumbRadiusPx,
                center = Offset(thumbOffsetPx, y)
            )
        }
    }
}
