/*
 * Holds the state for the DeOldify screen for one picked image. It has a single processing action
 * and no event dispatcher or effect stream. oldify and download start untracked tasks on the
 * ViewModel scope. dismissDialog, dismissCelebrate and reset change single fields of
 * DeOldifyUiState through compare-and-set retry loops.
 */
package renrevik.ui.image.aigc.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.oppo.engine.BoxSizeObserver
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.DeOldifyUiState
import com.evrimex.colors.oppo.engine.DownloadRunner
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.ImageCache
import com.evrimex.colors.oppo.engine.OldifyRunner
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.ValueHolder5
import com.evrimex.colors.oppo.engine.launchTask
import com.evrimex.colors.oppo.engine.readOnlyView
import com.evrimex.colors.oppo.engine.stateFlowOf
import com.evrimex.colors.oppo.engine.viewModelCoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class DeOldifyViewModel(
    @JvmField val context: Context,
    @JvmField val imageCache: ImageCache,
    @JvmField val imageUri: Uri,
) : ViewModel() {

    @JvmField
    val _uiState: MutableStateFlow<DeOldifyUiState> =
        stateFlowOf(DeOldifyUiState(null, null, IdleState, null, IntSize(0L)))
    val uiState: StateHolderFlow<DeOldifyUiState> = readOnlyView(_uiState as ValueHolder5<DeOldifyUiState>)

    @JvmField
    val _boxSize: MutableStateFlow<IntSize> = stateFlowOf(IntSize(0L))

    /**
     * The box size observer starts once for each instance, during construction.
     */
    init {
        observeBoxSize()
    }

    private fun observeBoxSize() {
        viewModelCoroutineScope.launchTask(block = BoxSizeObserver(this, null, 14))
    }

    fun initBoxSize(size: IntSize) {
        (_boxSize as ValueHolder5<IntSize>).updateState(null, size)
    }

    /**
     * Needs a loaded image; each call launches a new task with no handle kept, so earlier runs are
     * neither cancelled nor replaced.
     */
    fun oldify() {
        val currentBitmap = uiState.value.imageBitmap ?: return
        viewModelCoroutineScope.launchTask(block = OldifyRunner(this, currentBitmap, null, 0))
    }

    fun dismissDialog() {
        // 原子地更新状态，失败时重试
        val state = _uiState as ValueHolder5<DeOldifyUiState>
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(status = IdleState)))
    }

    fun dismissCelebrate() {
        val state = _uiState as ValueHolder5<DeOldifyUiState>
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(shouldCelebrate = null)))
    }

    fun download(
        format: Bitmap.CompressFormat,
        quality: Int
    ) {
        // Returns without launching anything when there is no result bitmap.
        val bitmap = uiState.value.resultBitmap ?: return
        viewModelCoroutineScope.launchTask(block = DownloadRunner(this, bitmap, format, quality, null, 2))
    }

    /**
     * Only resultBitmap is cleared; with no job to cancel, a running oldify task keeps going.
     */
    fun reset() {
        val state = _uiState as ValueHolder5<DeOldifyUiState>
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(resultBitmap = null)))
    }

    interface Factory

}
