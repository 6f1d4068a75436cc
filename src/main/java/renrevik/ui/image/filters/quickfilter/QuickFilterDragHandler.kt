/*
 * Turns a drag gesture into a filter intensity clamped to 0..1. The drag amount is scaled by the
 * component width, and values near 0, 0.5 and 1 snap to those points. Drag start reads the
 * intensity from uiState, marks dragging and hides the swipe hint; end and cancel clear the
 * dragging flag. Drags are ignored, and not consumed, while both lutBitmap and sourceBitmap are
 * null.
 */
package renrevik.ui.image.filters.quickfilter

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.QuickFilterUiState
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.awaitDragGestures
import kotlin.math.abs

internal class QuickFilterDragHandler(
    private val uiState: QuickFilterUiState,
    private val isDraggingDelegate: ValueSetter<Boolean>,
    private val showSwipeHintDelegate: ValueSetter<Boolean>,
    private val onUpdateLutIntensity: (Float) -> Unit,
    private val haptic: HapticFeedback
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Running intensity. It is seeded on drag start and overwritten after each event, so each
        // drag delta adds to the previous result.
        var startIntensity = 0f
        // -1 lies outside 0..1 and marks that no snap point has buzzed yet.
        var lastHapticValue = -1f
        val magneticPoints = listOf(0f, 0.5f, 1f)

        // Example: width 1000, start 0.4, drag 200 gives 0.4 + 0.2 * 1.5 = 0.7. A value of 0.98
        // reports 1, and 0.48 reports 0.5. startIntensity keeps the unsnapped value, so a snap
        // does not stop later movement.
        awaitDragGestures(
            onDragStart = { _ ->
                isDraggingDelegate.value = true
                startIntensity = uiState.intensity
                lastHapticValue = -1f
                showSwipeHintDelegate.value = false
            },
            onDragEnd = {
                lastHapticValue = -1f
                isDraggingDelegate.value = false
            },
            onDragCancel = {
                lastHapticValue = -1f
                isDraggingDelegate.value = false
            },
            onDrag = { change, dragAmount ->
                if (uiState.lutBitmap == null && uiState.sourceBitmap == null) return@awaitDragGestures
                change.consume()
                val sensitivity = 1.5f
                val newValue = (startIntensity + (dragAmount / size.width) * sensitivity).coerceIn(0f, 1f)
                startIntensity = newValue
                // Snap to the ends and to the midpoint when close enough
                var targetValue = newValue
                if (newValue < 0.03f) targetValue = 0f
                else if (newValue > 0.97f) targetValue = 1f
                val normalizedValue = 0.5f
                if (abs(newValue - normalizedValue) < 0.03f) targetValue = normalizedValue
                onUpdateLutIntensity(targetValue)
                if (targetValue in magneticPoints && lastHapticValue != targetValue) {
                    // Buzzes only on entering a snap point that differs from the last one. Staying
                    // at 0.5 across several events gives one pulse.
                    haptic.performHapticFeedback(HapticFeedbackType(0))
                    lastHapticValue = targetValue
                } else if (targetValue !in magneticPoints) {
                    // Leaving every snap zone resets the marker, so returning to the same point
                    // buzzes again.
                    lastHapticValue = -1f
                }
            }
        )
    }
}
