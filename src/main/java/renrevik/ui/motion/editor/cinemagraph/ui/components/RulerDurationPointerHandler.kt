/*
 * Feeds the ruler's padding, range, step, callback and haptic state into a RulerDragCollector,
 * which awaitEachGesture runs for every gesture, instead of using detectHorizontalDragGestures as
 * RulerDurationDragHandler does.
 */
package renrevik.ui.motion.editor.cinemagraph.ui.components

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.RulerDragCollector

/** 手势处理 PointerInputEventHandler. */
internal class RulerDurationPointerHandler(
    private val paddingHorizontal: Float,
    private val minVal: Float,
    private val maxVal: Float,
    private val stepSize: Float,
    private val onValueChange: (Float) -> Unit,
    private val haptic: HapticFeedback,
    private val lastHapticStep: MutableFloatState,
    ) : PointerInputEventHandler {
        override suspend fun PointerInputScope.invoke() {
          // The collector is created once per invoke call and reused for each gesture. Because
          // lastHapticStep is a holder owned by the caller, its value carries from one gesture to
          // the next.
          awaitEachGesture(
              RulerDragCollector(
                  paddingHorizontal = paddingHorizontal,
                  minVal = minVal,
                  maxVal = maxVal,
                  stepSize = stepSize,
                  onValueChange = onValueChange,
                  haptic = haptic,
                  lastHapticStep = lastHapticStep
              ))
        }
      }
