/*
 * Keeps the image-stack editor's state in a single MutableStateFlow and exposes it read-only as
 * uiState. Each setter swaps in a copy of the state with one field changed. Stack size and image
 * size are computed on IO coroutines that receive the same flow. Image size is computed only after
 * updateBoxSize reports a non-zero layout size, and updateStackUri starts a stack size
 * computation. Saving merges its progress back into the current state through a callback, so edits
 * made during a save are kept.
 */
package renrevik.ui.image.editor.ui.stack

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.oppo.engine.BlendMode
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.EditState
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.ProcessingState
import com.evrimex.colors.oppo.engine.StageStyle
import com.evrimex.colors.oppo.engine.asReadOnly
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class ImageStackViewModel(
    val imageUri: Uri,
    private val context: Context
) : ViewModel() {

    /**
     * The arguments are positional, so their meaning depends on EditState's parameter order;
     * reordering that constructor would silently reassign these values.
     */
    private val _uiState = MutableStateFlow(
        EditState(
            imageUri,
            null,
            IntSize.Zero,
            IntSize.Zero,
            1.0f,
            StageStyle(),
            ProcessingState.Idle,
            false,
            null,
            false,
            BlendMode.Normal,
            null
        )
    )
    val uiState = _uiState.asReadOnly()

    /**
     * Reads the state, then retries until compareAndSet succeeds with a copy that differs only in
     * alpha. A change another coroutine makes between the read and the write is therefore not
     * overwritten. The setters below use the same loop.
     */
    fun updateStackAlpha(alpha: Float) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(alpha = alpha)))
    }

    fun updateStackTranslation(translation: StageStyle) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(stackTranslation = translation)))
    }

    fun setOpenBackDialog(show: Boolean) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(showBackDialog = show)))
    }

    fun updateBlendMode(newMode: BlendMode) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(blendMode = newMode)))
    }

    fun dismissProcessing() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(status = ProcessingState.Idle)))
    }

    /**
     * Composes gesture deltas onto the current transform. Zoom multiplies the scale, rotation
     * adds, and pan adds to the offset. For example, scale 2 with zoom 1.5 gives 3, and rotation
     * 10 with a 5 delta gives 15.
     */
    fun transformStack(zoom: Float, rotation: Float, pan: Offset) {
        // The new transform is computed once from the current state, then applied
        val stackTranslation = _uiState.value.stackTranslation
        val newScale = stackTranslation.scale * zoom
        val newRotation = stackTranslation.rotation + rotation
        val newOffset = stackTranslation.offset.add(pan)

        val newTranslation = StageStyle(
            offset = newOffset,
            scale = newScale,
            rotation = newRotation
        )
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(stackTranslation = newTranslation)))
    }

    /**
     * Stores the uri before starting the size computation, so the state holds the new uri by the
     * time the IO work begins.
     */
    fun updateStackUri(uri: Uri) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(stackUri = uri)))
        calculateStackSize(uri)
    }

    /**
     * Sets an absolute scale, unlike transformStack, which multiplies it; offset and rotation stay
     * as they are.
     */
    fun updateStackZoom(value: Float) {
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(state, state.copy(stackTranslation = state.stackTranslation.copy(scale = value))))
    }

    /**
     * Calls the three-argument top-level calculateStackSize overload. The work runs on the IO
     * dispatcher inside viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun calculateStackSize(uri: Uri) {
        viewModelScope.launch(CoroutineDispatchers.IO) {
            calculateStackSize(context, uri, _uiState)
        }
    }

    /**
     * Last accepted non-zero layout size; it is used only as input to the image size computation.
     */
    private var boxSize: IntSize = IntSize.Zero

    private fun calculateImageSize() {
        viewModelScope.launch(CoroutineDispatchers.IO) {
            ImageDimensionCalculator.calculateImageSize(context, _uiState, boxSize)
        }
    }

    /**
     * Skips zero sizes and repeats of the current size. Repeated layout passes reporting, say,
     * 1080x1080 start the computation only once.
     */
    fun updateBoxSize(ratioSize: IntSize) {
        if (ratioSize != IntSize.Zero && ratioSize != boxSize) {
            boxSize = ratioSize
            calculateImageSize()
        }
    }

    /**
     * Snapshots the state when the coroutine starts. The callback copies only isSaving and
     * savedUri onto the latest state, so edits made while saving are kept.
     */
    fun saveStackImage(format: Bitmap.CompressFormat, quality: Int) {
        viewModelScope.launch(CoroutineDispatchers.IO) {
            val state = uiState.value
            ImageStackSaveManager.saveStack(context, imageUri, state, format, quality) { newState ->
                do {
                    val current = _uiState.value
                } while (!_uiState.compareAndSet(
                        current,
                        current.copy(isSaving = newState.isSaving, savedUri = newState.savedUri)
                    )
                )
            }
        }
    }

    /**
     * Clears both save fields together so a finished save is not reported again.
     */
    fun resetSavedState() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(isSaving = false, savedUri = null)))
    }

    interface StackListener
}
