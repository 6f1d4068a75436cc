package renrevik.ui.image.tools.pickcolor

import android.content.Context
import android.net.Uri
import com.evrimex.colors.oppo.engine.CloseableStore
import com.evrimex.colors.oppo.engine.ColorDefaults
import com.evrimex.colors.oppo.engine.ColorFormat
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.FlowHelper
import com.evrimex.colors.oppo.engine.LoadImageBlock
import com.evrimex.colors.oppo.engine.Offset
import com.evrimex.colors.oppo.engine.PackedSize
import com.evrimex.colors.oppo.engine.PickColorUiState
import com.evrimex.colors.oppo.engine.PickedColor
import com.evrimex.colors.oppo.engine.StateFlowFactory
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.ViewModelScopes
import com.evrimex.colors.oppo.engine.launch

class PickColorViewModel(
    imageUri: Uri,
    private val context: Context
) : CloseableStore() {
    val imageUri: Uri = imageUri

    private val logger: TaggedLogger = DebugLogger("PickColorViewModel")

    /**
     * Starts with no image, an unspecified colour and HEX format.
     */
    private val _uiState = StateFlowFactory.create(
        PickColorUiState(
            imageUri = null,
            color = ColorDefaults.unspecifiedColor(),
            touchPosition = null,
            colorFormat = ColorFormat.HEX
        )
    )
    val uiState: StateHolderFlow<PickColorUiState> = FlowHelper.asReadOnly(_uiState)


    /**
     * Compare-and-set retry loop, so concurrent updates to other fields are not overwritten.
     */
    fun cycleColorFormat() {
        while (true) {
            val currentState = _uiState.value
            val entries = ColorFormat.entries
            // Wraps around: after the last format comes the first.
            val index = (currentState.colorFormat.ordinal + 1) % entries.size
            if (_uiState.compareAndSet(currentState, currentState.copy(colorFormat = entries[index]))) {
                return
            }
        }
    }

    fun loadImage(size: PackedSize) {
        // Ignore zero or negative sizes, which occur before layout has measured the view.
        if ((size.packed shr 32).toInt() <= 0 || (size.packed and 0xffffffffL).toInt() <= 0) {
            return
        }
        // Loading runs in the view model's scope on the main dispatcher and is cancelled with it.
        ViewModelScopes.scopeOf(this).launch(CoroutineDispatchers.main, block = LoadImageBlock(this, size, null, 2))
    }

    /**
     * Same retry pattern as cycleColorFormat.
     */
    fun updateColor(color: PickedColor) {
        while (true) {
            val currentState = _uiState.value
            if (_uiState.compareAndSet(currentState, currentState.copy(color = color))) {
                return
            }
        }
    }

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
