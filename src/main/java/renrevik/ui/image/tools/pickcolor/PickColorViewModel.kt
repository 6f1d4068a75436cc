/*
 * Holds the pick-colour screen's state in a single flow of PickColorUiState, exposed read-only
 * through uiState. Each update method replaces one field with a compare-and-set retry loop.
 * loadImage starts loading only once it gets a positive size.
 */
package renrevik.ui.image.tools.pickcolor

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ColorDefaults
import com.evrimex.colors.oppo.engine.ColorFormat
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.FlowHelper
import com.evrimex.colors.oppo.engine.LoadImageBlock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.PickColorUiState
import com.evrimex.colors.oppo.engine.PickedColor
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.TaggedLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PickColorViewModel(
    imageUri: Uri,
    private val context: Context
) : ViewModel() {
    val imageUri: Uri = imageUri

    private val logger: TaggedLogger = DebugLogger("PickColorViewModel")

    private val _uiState = MutableStateFlow(
        PickColorUiState(
            imageUri = null,
            color = ColorDefaults.unspecifiedColor(),
            touchPosition = null,
            colorFormat = ColorFormat.HEX
        )
    )
    val uiState: StateHolderFlow<PickColorUiState> = FlowHelper.asReadOnly(_uiState)


    fun cycleColorFormat() {
        // Retries until compareAndSet succeeds, so a concurrent update to another field between
        // the read and the write is not lost.
        while (true) {
            val currentState = _uiState.value
            val entries = ColorFormat.entries
            // Wraps past the last format: with three entries, ordinal 2 goes to (2 + 1) % 3 = 0.
            val index = (currentState.colorFormat.ordinal + 1) % entries.size
            if (_uiState.compareAndSet(currentState, currentState.copy(colorFormat = entries[index]))) {
                return
            }
        }
    }

    fun loadImage(size: IntSize) {
        // A zero or negative width (upper 32 bits) or height (lower 32 bits) launches nothing, so
        // a later call with a positive size is needed.
        if ((size.packed shr 32).toInt() <= 0 || (size.packed and 0xffffffffL).toInt() <= 0) {
            return
        }
        // Loading runs on the main dispatcher inside viewModelScope, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch(CoroutineDispatchers.main, block = LoadImageBlock(this, size, null, 2))
    }

    fun updateColor(color: PickedColor) {
        while (true) {
            val currentState = _uiState.value
            if (_uiState.compareAndSet(currentState, currentState.copy(color = color))) {
                return
            }
        }
    }

    /**
     * A null position is stored as is, clearing the touch position in the state.
     */
    fun updateTouchPosition(position: Offset?) {
        while (true) {
            val currentState = _uiState.value
            if (_uiState.compareAndSet(currentState, currentState.copy(touchPosition = position))) {
                return
            }
        }
    }

    interface PickColorEvent
}
