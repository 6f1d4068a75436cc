/*
 * Holds the layer editor's state in one flow of ImageLayersUiState and changes it only through
 * loops that rebuild a new value from the latest one and retry until compareAndSwap accepts it.
 * addLayer, removeLayer, reorderLayers, copyLayer and restoreOriginalImage first call
 * saveStateForUndo, which pushes a snapshot onto a bounded undo stack and clears redo. undo and
 * redo move whole layer lists between the two stacks and clear the active layer. Background
 * loading, smart cutout and saving are launched as task objects in viewModelScope, and each of
 * these tasks is given this view model. When the view model is cleared, the uris in tempUris are
 * handed to a cleanup task on a background scope.
 */
package renrevik.ui.image.editor.layers.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.CanvasPathHelpers
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ColorBackgroundSpec
import com.evrimex.colors.oppo.engine.ColorGradient
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.CoroutineBuilders
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.DefaultBackgroundStatus
import com.evrimex.colors.oppo.engine.DispatcherRegistry
import com.evrimex.colors.oppo.engine.EditorTaskCoroutine
import com.evrimex.colors.oppo.engine.ImageContentKey
import com.evrimex.colors.oppo.engine.ImageLayersUiState
import com.evrimex.colors.oppo.engine.ImageTaskCoroutine
import com.evrimex.colors.oppo.engine.PictureLayerRenderer
import com.evrimex.colors.oppo.engine.PureColor
import com.evrimex.colors.oppo.engine.ScopeFactory
import com.evrimex.colors.oppo.engine.SmartCutoutTask
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.StateMarker3
import com.evrimex.colors.oppo.engine.UriListTask
import com.evrimex.colors.oppo.engine.ValueHolder5
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.ViewModelUriTask
import com.evrimex.colors.oppo.engine.toArgbInt
import renrevik.feature.image.vision.segmentation.ImageSegmenterRepository
import renrevik.ui.image.editor.layers.model.LayerType
import renrevik.ui.image.editor.layers.model.UiMarkupLayer
import java.util.UUID

class ImageLayersViewModel(
    val context: Context,
    val imageComposer: PictureLayerRenderer,
    val imageSegmenterRepository: ImageSegmenterRepository,
) : ViewModel() {

    /**
     * Starts with no layers, the default background status, CoroutineStatus as the processing
     * status, no active layer or success result, and both undo and redo disabled.
     */
    val _uiState: StateHolderFlow<ImageLayersUiState> = MutableStateFlow(
        ImageLayersUiState(emptyList(), DefaultBackgroundStatus, CoroutineStatus, null, null, false, false)
    )
    val uiState: ValueHolder5<ImageLayersUiState> = ContextFactories.asReadOnly(_uiState)

    /**
     * Each entry is a whole layer list, and the last entry is the most recent. undoStack is
     * trimmed to MAX_HISTORY, and redoStack is emptied by every new snapshot.
     */
    private val undoStack = ArrayDeque<List<UiMarkupLayer>>()
    private val redoStack = ArrayDeque<List<UiMarkupLayer>>()
    val tempUris = mutableListOf<Uri>()

    /**
     * Acts as a toggle: selecting the layer that is already active clears the selection, and
     * selecting any other layer makes it active. The ids are compared again on every retry, so the
     * result reflects the latest state.
     */
    fun activateLayer(layer: UiMarkupLayer) {
        do {
            val currentState = _uiState.value
            val newActiveLayerId =
                if (currentState.activeLayerId == layer.id) null else layer.id
        } while (!_uiState.compareAndSwap(currentState, currentState.copy(activeLayerId = newActiveLayerId)))
    }

    fun deactivateAllLayers() {
        do {
            val currentState = _uiState.value
        } while (!_uiState.compareAndSwap(currentState, currentState.copy(activeLayerId = null)))
    }

    /**
     * The list is snapshotted before the change, so undo returns to it. Each layer in the snapshot
     * gets its own copied state object.
     */
    fun saveStateForUndo() {
        val currentLayers = _uiState.value.layers

        val layersDeepCopy = currentLayers.map { layer ->
            layer.copy(state = layer.state.copy())
        }
        undoStack.addLast(layersDeepCopy)

        // Any new edit discards the redo branch, because those states no longer follow from the
        // current one.
        redoStack.clear()
        // Trimming happens after the push. For example, the 21st snapshot makes the size 21, and
        // the oldest snapshot is dropped to return the stack to 20.
        if (undoStack.size > MAX_HISTORY) {
            undoStack.removeFirst()
        }
        do {
            val currentState = _uiState.value
        } while (!_uiState.compareAndSwap(currentState, currentState.copy(canUndo = true, canRedo = false)))
    }

    /**
     * The current list is pushed onto redo before the previous one is popped, so redo can return
     * to it. canUndo is false once the stack empties. Does nothing when there is no history.
     */
    fun undo() {
        if (undoStack.isNotEmpty()) {
            val currentLayers = _uiState.value.layers
            redoStack.addLast(currentLayers)

            val previousLayers = undoStack.removeLast()
            do {
                val currentState = _uiState.value
            } while (!_uiState.compareAndSwap(
                    currentState,
                    currentState.copy(
                        layers = previousLayers,
                        activeLayerId = null,
                        canUndo = undoStack.isNotEmpty(),
                        canRedo = true
                    )
                )
            )
        }
    }

    /**
     * Mirrors undo. The current list goes back onto undoStack, and canRedo turns false when the
     * last redo entry is used.
     */
    fun redo() {
        if (redoStack.isNotEmpty()) {
            val currentLayers = _uiState.value.layers
            undoStack.addLast(currentLayers)

            val nextLayers = redoStack.removeLast()
            do {
                val currentState = _uiState.value
            } while (!_uiState.compareAndSwap(
                    currentState,
                    currentState.copy(
                        layers = nextLayers,
                        activeLayerId = null,
                        canUndo = true,
                        canRedo = redoStack.isNotEmpty()
                    )
                )
            )
        }
    }

    /**
     * Takes one snapshot, so a caller can follow it with many updateLayer calls that then undo as
     * a single step.
     */
    fun onOperationStart() {
        saveStateForUndo()
    }

    /**
     * Replaces the layer whose id matches and leaves the others in place. When no id matches, the
     * list is unchanged. Records no undo snapshot by itself.
     */
    fun updateLayer(updatedLayer: UiMarkupLayer) {
        do {
            val currentState = _uiState.value

            val newLayers = currentState.layers.map {
                if (it.id == updatedLayer.id) updatedLayer else it
            }
        } while (!_uiState.compareAndSwap(currentState, currentState.copy(layers = newLayers)))
    }

    fun onRotateFinished() {

    }
    /**
     * The new layer is appended at the end of the list and becomes the active layer.
     */
    fun addLayer(layer: UiMarkupLayer) {
        saveStateForUndo()
        do {
            val currentState = _uiState.value
        } while (!_uiState.compareAndSwap(
                currentState,
                currentState.copy(
                    layers = currentState.layers + layer,
                    activeLayerId = layer.id
                )
            )
        )
    }

    fun setBackgroundStatus(status: StateMarker3) {
        do {
            val currentState = _uiState.value
        } while (!_uiState.compareAndSwap(currentState, currentState.copy(backgroundStatus = status)))
    }

    /**
     * Launches the work in viewModelScope and returns at once. setColorBackground below works the
     * same way.
     */
    fun setImageBackground(uri: Uri) {
        CoroutineBuilders.launchJob(
            viewModelScope, null, null,
            ViewModelUriTask(this, uri, null, 3.toByte()), 3
        )
    }

    fun setColorBackground(background: ColorBackgroundSpec) {
        CoroutineBuilders.launchJob(
            viewModelScope, null, null,
            EditorTaskCoroutine(this, background, null, 3.toByte()), 3
        )
    }

    fun smartCutout(layer: UiMarkupLayer) {

        // Only picture layers of the Image type can be cut out; any other layer type returns
        // silently.
        val imageType = layer.type as? LayerType.Picture.Image ?: return
        CoroutineBuilders.launchJob(
            viewModelScope, null, null,
            SmartCutoutTask(this, layer, imageType, null), 3
        )
    }

    /**
     * Matches by id and only sets the rotation. No undo snapshot is recorded. Returns silently
     * when the id is not found.
     */
    fun rotateLayer(layerToRotate: UiMarkupLayer, rotation: Float) {
        val layerIndex = _uiState.value.layers.indexOfFirst { it.id == layerToRotate.id }
        if (layerIndex != -1) {
            val currentLayer = _uiState.value.layers[layerIndex]
            val updatedLayer =
                currentLayer.copy(state = currentLayer.state.copy(rotation = rotation))

            val newLayers = _uiState.value.layers.toMutableList()
            newLayers[layerIndex] = updatedLayer

            do {
                val currentState = _uiState.value
            } while (!_uiState.compareAndSwap(currentState, currentState.copy(layers = newLayers)))
        }

    }

    /**
     * Renders at the size given in the spec, in ARGB_8888.
     */
    fun createColorBackgroundBitmap(background: ColorBackgroundSpec): Bitmap {
        val bitmap = Bitmap.createBitmap(background.width, background.height, Bitmap.Config.ARGB_8888)
        val canvas = CanvasPathHelpers.createCanvas(bitmap, bitmap)

        when (val bg = background.background) {
            is PureColor -> {
                canvas.drawColor(bg.color.toArgbInt())
            }

            is ColorGradient -> {
                // LinearGradient needs at least two colors, so an empty list falls back to white
                // and a single color fills the bitmap plainly.
                if (bg.colors.isEmpty()) {
                    canvas.drawColor(Color.WHITE)
                } else if (bg.colors.size == 1) {
                    canvas.drawColor(bg.colors.first().color.toArgbInt())
                } else {
                    val paint = Paint()
                    val width = background.width.toFloat()
                    val height = background.height.toFloat()
                    // The gradient runs diagonally from the top-left corner to the bottom-right
                    // corner. With null positions the colors are spaced evenly, so three colors
                    // sit at 0, 0.5 and 1. CLAMP keeps the end colors past the ends.
                    val shader = LinearGradient(
                        0f,
                        0f,
                        width,
                        height,
                        bg.colors.map { it.color.toArgbInt() }.toIntArray(),
                        null,
                        Shader.TileMode.CLAMP
                    )
                    paint.shader = shader
                    canvas.drawRect(0f, 0f, width, height, paint)
                }
            }
        }
        return bitmap
    }

    /**
     * The list minus operator removes the first layer that equals the argument. The active id is
     * cleared only when it belonged to the removed layer.
     */
    fun removeLayer(layer: UiMarkupLayer) {
        saveStateForUndo()
        do {
            val currentState = _uiState.value
        } while (!_uiState.compareAndSwap(
                currentState,
                currentState.copy(
                    layers = currentState.layers - layer,
                    activeLayerId = if (currentState.activeLayerId == layer.id) null else currentState.activeLayerId
                )
            )
        )
    }

    /**
     * The copy gets a fresh random id, so later id lookups in updateLayer and activateLayer do not
     * hit the original. A suffix is added to its name.
     */
    fun copyLayer(layer: UiMarkupLayer) {
        val newLayer = layer.copy(
            id = UUID.randomUUID().toString(),
            name = layer.name + " (副本)",
            state = layer.state.copy(
                // shifts the copy by (20f, 20f), packed as x in the high and y in the low 32 bits
                offset = layer.state.offset.plusOffset(
                    Offset(
                        (20f.toRawBits().toLong() shl 32) or (20f.toRawBits().toLong() and 0xffffffffL)
                    )
                )
            )
        )
        // addLayer records the undo snapshot and makes the copy the active layer.
        addLayer(newLayer)
    }

    /**
     * Moves one element. For example, with [A, B, C], from 0 to 2: removeAt(0) returns A and
     * leaves [B, C], then add(2, A) gives [B, C, A]. Both indices must be in range for the list at
     * that moment.
     */
    fun reorderLayers(fromIndex: Int, toIndex: Int) {
        saveStateForUndo()
        do {
            val currentState = _uiState.value
            val newLayers = currentState.layers.toMutableList().apply {
                add(toIndex, removeAt(fromIndex))
            }
        } while (!_uiState.compareAndSwap(currentState, currentState.copy(layers = newLayers)))
    }


    /**
     * Puts the processing status back to CoroutineStatus, the same value the state starts with.
     */
    fun dismissProcessing() {
        do {
            val currentState = _uiState.value
        } while (!_uiState.compareAndSwap(currentState, currentState.copy(processingStatus = CoroutineStatus)))
    }

    fun dismissSuccess() {
        do {
            val currentState = _uiState.value
        } while (!_uiState.compareAndSwap(currentState, currentState.copy(successResult = null)))
    }

    /**
     * Saving needs an image background. With any other background status, nothing is launched and
     * nothing is reported.
     */
    fun saveImage(format: Bitmap.CompressFormat, quality: Int) {
        val backgroundStatus = _uiState.value.backgroundStatus

        if (backgroundStatus !is ImageContentKey) {
            return
        }

        CoroutineBuilders.launchJob(
            viewModelScope, null, null,
            ImageTaskCoroutine(this, format, quality, backgroundStatus, null), 3
        )
    }

    /**
     * Restoring only applies to Image layers that were processed by AI and still carry their
     * original data. In any other case it returns with no change.
     */
    fun restoreOriginalImage(layer: UiMarkupLayer) {
        val imageType = layer.type as? LayerType.Picture.Image
        if (imageType == null || !layer.isProcessedByAi || layer.originalImageData == null) {
            return
        }

        val restoredLayer = layer.copy(
            type = imageType.copy(renderData = layer.originalImageData),
        )

        // The snapshot is taken before the update, so the restore can itself be undone.
        saveStateForUndo()
        updateLayer(restoredLayer)
    }

    override fun onCleared() {
        // The list is copied and emptied under the lock on tempUris, so the cleanup task works on
        // its own list.
        val urisToCleanup = synchronized(tempUris) {
            val list = ArrayList(tempUris)
            tempUris.clear()
            list
        }
        val defaultDispatcher = CoroutineDispatchers.defaultDispatcher
        // Runs on a scope built from the background context instead of viewModelScope, which is
        // being cancelled as the view model is cleared.
        CoroutineBuilders.launchJob(
            ScopeFactory.scopeWith(DispatcherRegistry.backgroundContext), null, null,
            UriListTask(urisToCleanup, null, 11.toByte()), 3
        )
    }

    companion object {
        /**
         * Caps the number of undo snapshots that are kept.
         */
        private const val MAX_HISTORY = 20
    }
}
