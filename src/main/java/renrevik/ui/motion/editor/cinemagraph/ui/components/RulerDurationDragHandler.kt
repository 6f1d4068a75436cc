/*
 * Maps horizontal drags on a ruler to a value in minVal..maxVal snapped to stepSize and sends it
 * to onValueChange on every drag event. A haptic tick fires only when the snapped value changes.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.components

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.round

/** 手势处理 PointerInputEventHandler. */
internal class RulerDurationDragHandler(
    private val paddingHorizontal: Float,
    private val minVal: Float,
    private val maxVal: Float,
    private val stepSize: Float,
    private val onValueChange: (Float) -> Unit,
    private val haptic: HapticFeedback,
    private val lastHapticStep: MutableFloatState,
    ) : PointerInputEventHandler {
        override suspend fun PointerInputScope.invoke() {
          // Example: width 400 with padding 20 gives a 360 px track, so touch x 110 is progress
          // 0.25. With range 0..60 and step 6 that is 15, and round sends 2.5 to the even 2,
          // giving 12. The clamp after snapping matters when maxVal is off-step: with range 0..11
          // and step 4, 11 snaps to 12 and is clamped back to 11.
          detectHorizontalDragGestures(
              onHorizontalDrag = { drag, _ ->
                drag.consume()
                val widthPx = size.width.toFloat()
                val trackWidth = widthPx - 2 * paddingHorizontal

                // 计算当前触摸点对应的进度
                val touchX = drag.position.x
                val progress = ((touchX - paddingHorizontal) / trackWidth).coerceIn(0f, 1f)

                // 映射到数值范围
                val rawValue = minVal + progress * (maxVal - minVal)

                // 吸附逻辑
                val snappedValue = (round(rawValue / stepSize) * stepSize)
                val clampedValue = snappedValue.coerceIn(minVal, maxVal)

                onValueChange(clampedValue)

                // 触感反馈
                if (clampedValue != lastHapticStep.floatValue) {
                    // The value is stored before the tick so that later events at the same step
                    // stay silent. The holder belongs to the caller, so it keeps its value across
                    // gestures.
                    lastHapticStep.floatValue = clampedValue
                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                }
              })
        }
      }
