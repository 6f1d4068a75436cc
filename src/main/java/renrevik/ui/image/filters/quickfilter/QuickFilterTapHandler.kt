/*
 * Resets the filter intensity to 0 with a haptic pulse when a double tap occurs and either
 * activeLutBitmap or sourceBitmap is present. Without either bitmap, the gesture does nothing.
 */
package renrevik.ui.image.filters.quickfilter

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.QuickFilterUiState
import androidx.compose.foundation.gestures.detectTapGestures

internal class QuickFilterTapHandler(
    private val uiState: QuickFilterUiState,
    private val onUpdateLutIntensity: (Float) -> Unit,
    private val haptic: HapticFeedback
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The lambda is passed positionally as detectTapGestures' first parameter, onDoubleTap, so
        // single taps are not handled here.
        detectTapGestures(
            { _ ->
                if (uiState.activeLutBitmap != null || uiState.sourceBitmap != null) {
                    onUpdateLutIntensity(0f)
                    haptic.performHapticFeedback(HapticFeedbackType(0))
                }
            }
        )
    }
}
