/*
 * Manages the state of an image-compression screen as one ImageSqueezerUiState flow, exposed
 * read-only through uiState and always changed by retry loops that rebuild the value with
 * copyWith. loadImage records the Uri and starts a LoadImageTask on the background dispatcher.
 * executeSqueeze needs sourceBitmap to be non-null, rejects size targets below a per-pixel floor,
 * marks the state as processing and then launches a SqueezeTask. The remaining methods change the
 * output format, clear flags or the error, or run gallery writes on the background dispatcher.
 */
package renrevik.ui.image.tools.squeezer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import com.evrimex.colors.oppo.engine.ProcessingMessage
import com.evrimex.colors.oppo.engine.LoadImageTask
import com.evrimex.colors.oppo.engine.ImageSqueezerUiState
import com.evrimex.colors.oppo.engine.ImageIoTask
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.CoroutineBuilders
import com.evrimex.colors.oppo.engine.ValueHolder5
import com.evrimex.colors.oppo.engine.SqueezeTask
import com.evrimex.colors.oppo.engine.ContextFactories
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.SuspendContinuation
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.OutputFormat
import com.evrimex.colors.oppo.engine.BackgroundDispatcher as IoDispatcher
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.EngineHelpers
import com.evrimex.colors.oppo.engine.shared

class ImageSqueezerViewModel(context: Context) : ViewModel() {

    @JvmField
    val context: Context = context

    /**
     * Starts idle, with JPEG output, zero longs, an empty string and no error; every later change
     * goes through copyWith on this value.
     */
    @JvmField
    val _uiState: StateHolderFlow<ImageSqueezerUiState> = MutableStateFlow(
        ImageSqueezerUiState(0L, "", OutputFormat.JPEG, IdleState.INSTANCE, false, null, null, 0L)
    )

    /**
     * Read-only view for observers; only this class writes through _uiState.
     */
    val uiState: ValueHolder5<ImageSqueezerUiState> = ContextFactories.readOnly(_uiState as MutableStateFlow<ImageSqueezerUiState>)
    var currentUri: Uri? = null
        private set

    /**
     * executeSqueeze copies this into a local once, so the checks and the launched task use the
     * same bitmap even if the field changes.
     */
    @JvmField
    var sourceBitmap: Bitmap? = null

    fun loadImage(uri: Uri) {
        currentUri = uri
        val scope = viewModelScope
        CoroutineBuilders.launchJob(scope, IoDispatcher.shared, null, LoadImageTask(this, uri, null, 12.toByte()), 2)
    }

    fun setOutputFormat(format: OutputFormat) {
        val state = _uiState as MutableStateFlow<ImageSqueezerUiState>
        // Reads the latest value and repeats while tryReplace returns false, so an update made in
        // between is not overwritten with stale fields.
        do {
            val value = state.value
        } while (!state.tryReplace(value, ImageSqueezerUiState.copyWith(value, 0L, null, format, null, false, null, null, 0L, 251)))
    }

    fun executeSqueeze(targetKB: Long) {
        val bitmap = sourceBitmap
        // With no bitmap, only an error message is stored and no task is started.
        if (bitmap == null) {
            val state = _uiState as MutableStateFlow<ImageSqueezerUiState>
            do {
                val value = state.value
            } while (!state.tryReplace(value, ImageSqueezerUiState.copyWith(value, 0L, null, null, null, false, null, "源图片加载失败或尚未准备好", 0L, 191)))
            return
        }

        // 目标体积下限：像素数 × 0.05 字节
        val requiredBytes = 1024L * targetKB
        val width = bitmap.width
        val chunks = (bitmap.height * width * 0.05).toLong()

        // The error message includes the computed floor in bytes, and no processing state is set.
        if (requiredBytes < chunks) {
            val state = _uiState as MutableStateFlow<ImageSqueezerUiState>
            do {
                val value = state.value
            } while (!state.tryReplace(value, ImageSqueezerUiState.copyWith(value, 0L, null, null, null, false, null,
                    EngineHelpers.concat("输入体积远低于物理极限 (", chunks, " bytes)，强制阻断压榨"), 0L, 191)))
            return
        }

        val state = _uiState as MutableStateFlow<ImageSqueezerUiState>
        // The processing message is stored before the launch, so the UI shows progress before the
        // task does any work.
        do {
            val value = state.value
        } while (!state.tryReplace(value, ImageSqueezerUiState.copyWith(value, 0L, null, null, ProcessingMessage.Companion, false, null, null, 0L, 247)))

        val scope = viewModelScope
        // The task receives the target in bytes, not in KB.
        CoroutineBuilders.launchJob(scope, IoDispatcher.shared, null, SqueezeTask(this, bitmap, requiredBytes, null, 2.toByte()), 2)
    }

    fun writeToGallery(data: ByteArray, format: OutputFormat, completion: SuspendContinuation<in Uri?>): Any? {
        // The write runs on the background dispatcher, and the given continuation receives the
        // resulting Uri, which may be null.
        return CoroutineBuilders.runWithContext(IoDispatcher.shared, ImageIoTask(this, format, data, null, 24.toByte()), completion)
    }

    fun resetDownloadState() {
        val state = _uiState as MutableStateFlow<ImageSqueezerUiState>
        do {
            val value = state.value
        } while (!state.tryReplace(value, ImageSqueezerUiState.copyWith(value, 0L, null, null, null, false, null, null, 0L, 207)))
    }

    // 清除错误信息
    fun clearError() {
        val state = _uiState as MutableStateFlow<ImageSqueezerUiState>
        do {
            val value = state.value
        } while (!state.tryReplace(value, ImageSqueezerUiState.copyWith(value, 0L, null, null, null, false, null, null, 0L, 191)))
    }
}
