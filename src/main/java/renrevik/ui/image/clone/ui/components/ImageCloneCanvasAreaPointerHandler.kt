/*
 * Connects the canvas's pointer input to a per-gesture block. The handler holds the Compose state
 * holders that it shares with that block: touch position, canvas size, stroke paths and the
 * current UI state. The block reads and writes these holders, so state changes made while handling
 * touches reach the composition that owns them.
 */
package renrevik.ui.image.clone.ui.components

import android.graphics.Path
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.evrimex.colors.oppo.engine.ro4

import renrevik.ui.image.clone.ui.ImageCloneUiEvent
import renrevik.ui.image.clone.ui.ImageCloneUiState

/**
 * Pointer input handler for the canvas area.
 *
 * Runs the canvas touch handling once for each gesture.
 */
internal class ImageCloneCanvasAreaPointerHandler(
    private val boundaryPath: Path,
    private val onEvent: (ImageCloneUiEvent) -> Unit,
    private val currentUiState: State<ImageCloneUiState>,
    private val isTouching: MutableState<Boolean>,
    private val touchX: MutableFloatState,
    private val touchY: MutableFloatState,
    private val canvasWidth: MutableFloatState,
    private val canvasHeight: MutableFloatState,
    private val activeStrokePath: MutableState<ro4?>,
    private val strokePathList: MutableState<List<ro4>>,
) : PointerInputEventHandler {

    /**
     * Called by the pointer input system, and called again whenever that input restarts.
     */
    override suspend fun PointerInputScope.invoke() {
        // The block is built once per invoke call and then run for each gesture, because
        // awaitEachGesture waits for all pointers to lift before it starts the next gesture.
        awaitEachGesture(ImageCloneCanvasAreaPointerBlock(boundaryPath, onEvent, currentUiState, isTouching, touchX, touchY, canvasWidth, canvasHeight, activeStrokePath, strokePathList))
    }
}
