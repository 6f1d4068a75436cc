/*
 * Turns taps on the OCR overlay into callbacks by hit-testing each tap position against the
 * current recognized lines. Lines and callbacks arrive as State holders and are read at tap time,
 * so the latest values apply without restarting the gesture detector.
 */
package renrevik.ui.image.textreplace.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntSize
import renrevik.ui.image.textreplace.domain.model.OcrTextLine
import renrevik.ui.image.textreplace.domain.usecase.OcrHitTester

/**
 * Hit-tests a tap against the recognized OCR lines: a hit gives haptic feedback and reports the
 * line, a miss reports a blank tap.
 */
internal class RecognizedTextOverlayTapHandler(
    private val imageSize: IntSize,
    private val touchSlopPx: Float,
    private val hapticFeedback: HapticFeedback,
    private val currentLines: State<List<OcrTextLine>>,
    private val currentOnOcrBlockClick: State<(OcrTextLine) -> Unit>,
    private val currentOnTapBlank: State<() -> Unit>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // size is this pointer area's layout size in pixels; it goes to the tester next to the
        // image's width and height and the slop, so the tap offset is not converted here.
        detectTapGestures { offset ->
            val hit = OcrHitTester.hitTest(
                offset,
                size,
                imageSize.width,
                imageSize.height,
                currentLines.value,
                touchSlopPx,
            )
            if (hit != null) {
                // The haptic pulse comes only on a hit, and it comes before the callback runs.
                hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                currentOnOcrBlockClick.value(hit)
            } else {
                currentOnTapBlank.value()
            }
        }
    }
}
