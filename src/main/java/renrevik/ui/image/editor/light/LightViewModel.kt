/*
 * Holds the light editor's brightness, colour and expanded flag in one state flow, exposed
 * read-only as uiState. Every mutator copies the current state with one field changed and installs
 * it with compareAndSet. Fields a call doesn't touch keep whatever another writer just set.
 */
package renrevik.ui.image.editor.light

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CloserWithCloseException
import com.evrimex.colors.oppo.engine.ColorRaster
import com.evrimex.colors.oppo.engine.ConstantTable
import com.evrimex.colors.oppo.engine.LightUiState
import com.evrimex.colors.oppo.engine.MStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LightViewModel : ViewModel() {

    /**
     * Brightness starts at -1f, which initBrightness treats as not yet set. Colour starts at the
     * first entry of ConstantTable.lightColors.
     */
    private val _uiState = MStateFlow(
        LightUiState(
            brightness = -1f,
            color = ColorRaster.first(ConstantTable.lightColors).color,
            expanded = true
        )
    )
    val uiState: CloserWithCloseException<LightUiState> = _uiState.asStateFlow()

    // Each update retries until the state is swapped without a concurrent change.
    fun initBrightness(current: Float) {
        // Only the first value sticks: after initBrightness(0.8f) or updateBrightness(0.5f), a
        // later initBrightness(0.3f) leaves brightness unchanged.
        if (_uiState.value.brightness == -1f) {
            do {
                val state = _uiState.value
            } while (!_uiState.compareAndSet(state, state.copy(brightness = current)))
        }
    }

    fun toggleConfig() {
        // The negation uses the state read in the same iteration, so each call flips expanded
        // exactly once even when the swap is retried.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(state, state.copy(expanded = !state.expanded)))
    }

    fun updateBrightness(value: Float) {
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(state, state.copy(brightness = value)))
    }

    fun updateColor(color: Color) {
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(state, state.copy(color = color)))
    }
}
