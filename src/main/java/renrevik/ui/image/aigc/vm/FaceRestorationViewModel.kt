/*
 * Keeps the state of a face-restoration screen for one image Uri and exposes it as a read-only
 * flow. The UI reports its container size through initBoxSize, and observeBoxSize then has
 * loadImage decode the image at that size, storing the bitmap and its dimensions or an error
 * status. faceRestoration works on the loaded image and writes the restored bitmap into result,
 * which download then saves. Every state change copies the current EditState and swaps it in with
 * compareAndSet.
 */
package renrevik.ui.image.aigc.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.DownloadAction
import com.evrimex.colors.oppo.engine.EditState
import com.evrimex.colors.oppo.engine.ErrorMessage
import com.evrimex.colors.oppo.engine.FaceRestorationAction
import com.evrimex.colors.oppo.engine.ImageCache
import com.evrimex.colors.oppo.engine.ImageDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.ValueHolder5
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.evrimex.colors.oppo.engine.scopeOf

class FaceRestorationViewModel(
    private val context: Context,
    private val imageCache: ImageCache,
    private val imageUri: Uri
) : ViewModel() {

    interface Listener

    /**
     * Starts with status CoroutineStatus and a zero IntSize; dismissDialog puts the status back to
     * CoroutineStatus.
     */
    private val _uiState = MutableStateFlow(EditState(null, null, CoroutineStatus, null, IntSize(0L), null))
    val uiState: ValueHolder5<EditState> = _uiState.asStateFlow()
    /**
     * Being a StateFlow, this drops a value equal to the current one, so calling initBoxSize twice
     * with the same size does not decode again.
     */
    private val _boxSize = MutableStateFlow(IntSize(0L))

    private suspend fun loadImage(size: IntSize) {
        try {
            val androidBitmap = ImageDecoder.decodeBitmap(context, imageUri, size)
            val imageBitmap = androidBitmap.asImageBitmap()
            // retry until the state is swapped without a concurrent change in between
            do {
                // Example: a 1080×1920 bitmap packs as (1080 shl 32) or 1920; the height mask
                // keeps a negative Int's sign extension out of the width bits.
                val value = _uiState.value
            } while (!_uiState.compareAndSet(
                    value,
                    value.copy(
                        image = imageBitmap,
                        // width in the high 32 bits, height in the low 32 bits
                        size = IntSize((imageBitmap.width.toLong() shl 32) or (imageBitmap.height.toLong() and 0xffffffffL)),
                    )
                )
            )
        } catch (e: Exception) {
            // A decode failure is logged and turned into an ErrorMessage status rather than
            // thrown, so the collector in observeBoxSize keeps running for later sizes.
            e.printStackTrace()
            do {
                val value = _uiState.value
            } while (!_uiState.compareAndSet(
                    value,
                    value.copy(status = ErrorMessage("图片已损坏或格式不受支持，请重新选择图片"))
                )
            )
        }
    }

    private fun observeBoxSize() {
        scopeOf(this).launch {
            // Sizes are handled one at a time in this coroutine, and the first pass sees the
            // initial zero size.
            _boxSize.collect { size ->
                loadImage(size)
            }
        }
    }

    fun reset() {
        do {
            // Clears only result and keeps the loaded image, so faceRestoration can run again on
            // it.
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(result = null)))
    }

    fun faceRestoration() {
        // Does nothing until loadImage has stored an image.
        val image = uiState.value.image ?: return
        scopeOf(this).launch {
            // Each time the action calls back with a bitmap, that bitmap replaces result in the
            // state.
            FaceRestorationAction(context, image) { b ->
                do {
                    val value = _uiState.value
                } while (!_uiState.compareAndSet(value, value.copy(result = b)))
            }
        }
    }

    fun download(format: Bitmap.CompressFormat, quality: Int) {
        // Does nothing until a restored result exists.
        val result = uiState.value.result ?: return
        scopeOf(this).launch {
            DownloadAction(context, result, format, quality)
        }
    }

    fun dismissDialog() {
        do {
            // Going back to CoroutineStatus clears an ErrorMessage set by loadImage.
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(status = CoroutineStatus)))
    }

    fun dismissCelebrate() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(celebrate = null)))
    }

    fun initBoxSize(size: IntSize) {
        _boxSize.value = size
    }

    init {
        // Property initializers run before this block, so _uiState and _boxSize are already set
        // when collection starts.
        observeBoxSize()
    }
}
