/*
 * Holds the camera screen's state in one `CameraUiState` flow, updated by the UI's setters and
 * gesture handlers, and sends one-shot events through shared flows that have no replay. A shutter
 * press sets a busy flag and emits on `captureEvent`. The capture code must then call
 * `onCaptureSuccess` or `onCaptureError`, which clear that flag. The gallery list is read from
 * MediaStore on an IO coroutine at construction, after each successful capture and after each
 * successful delete. Most setters also push a short labelled message through `triggerFeedback`.
 */
package renrevik.ui.image.editor.camera.viewmodel

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.CenterCrossGrid
import com.evrimex.colors.oppo.engine.DiagonalGrid
import com.evrimex.colors.oppo.engine.GoldenGrid
import com.evrimex.colors.oppo.engine.GridMode
import com.evrimex.colors.oppo.engine.NoGrid
import com.evrimex.colors.oppo.engine.SpiralGrid
import com.evrimex.colors.oppo.engine.ThirdsGrid
import com.evrimex.colors.oppo.engine.TimerMode
import com.evrimex.colors.oppo.engine.TimerOff
import com.evrimex.colors.oppo.engine.TimerTenSeconds
import com.evrimex.colors.oppo.engine.TimerThreeSeconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renrevik.ui.image.editor.camera.model.CameraUiState
import renrevik.ui.image.editor.camera.model.FocusMode
import renrevik.ui.image.editor.camera.model.IsoMode
import renrevik.ui.image.editor.camera.model.WBMode

class CameraViewModel(private val context: Context) : ViewModel() {

    /**
     * Every change goes through `update`, which retries the copy if another thread changed the
     * state in between, so writes from the IO coroutines and the main thread are not lost.
     */
    private val _uiState = MutableStateFlow(CameraUiState())
    val uiState: StateFlow<CameraUiState> = _uiState.asStateFlow()

    // Capture trigger event
    private val _captureEvent = MutableSharedFlow<Unit>()
    /**
     * This has no replay or buffer, so a capture request emitted while nothing is collecting is
     * dropped rather than queued.
     */
    val captureEvent: SharedFlow<Unit> = _captureEvent.asSharedFlow()

    // Feedback messages
    private val _messageEvent = MutableSharedFlow<String>()
    val messageEvent: SharedFlow<String> = _messageEvent.asSharedFlow()

    private val _lastCapturedUri = MutableSharedFlow<Uri>()
    val lastCapturedUri: SharedFlow<Uri> = _lastCapturedUri.asSharedFlow()

    /**
     * Only the feedback from setters is tracked here; capture and delete messages are launched
     * separately and are never cancelled by it.
     */
    private var feedbackJob: Job? = null

    init {
        // The gallery list starts empty and is filled asynchronously, so the first state the UI
        // collects may not contain any images yet.
        loadGalleryImages()
    }

    fun loadGalleryImages() {
        viewModelScope.launch(Dispatchers.IO) {
            val images = mutableListOf<Uri>()
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val sortOrder = "${MediaStore.Images.Media.DATE_ADDED} DESC"

            // Results are sorted newest first by `DATE_ADDED`, and each row is turned into a
            // content URI from its `_ID`. If the query returns null, the empty list is still
            // written, which clears any earlier gallery.
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(idColumn)
                    val contentUri = ContentUris.withAppendedId(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        id
                    )
                    images.add(contentUri)
                }
            }
            _uiState.update { it.copy(galleryImages = images) }
        }
    }

    private fun triggerFeedback(msg: String) {
        // A newer message cancels the previous emit. That emit only stays pending while a
        // collector is still busy, so quick repeated changes surface only the latest label.
        feedbackJob?.cancel()
        feedbackJob = viewModelScope.launch {
            _messageEvent.emit(msg)
        }
    }

    /**
     * Stores the latest histogram data.
     */
    fun onHistogramUpdated(histogram: IntArray) {
        _uiState.update { it.copy(histogramData = histogram) }
    }

    // Update flash mode
    fun updateFlashMode(mode: Int) {
        _uiState.update { it.copy(flashMode = mode) }
        // Values outside 0..2 still get stored, with a generic label.
        val text = when (mode) {
            0 -> "闪光灯: 自动"
            1 -> "闪光灯: 开启"
            2 -> "闪光灯: 关闭"
            else -> "闪光灯"
        }
        triggerFeedback(text)
    }

    // Cycles auto -> on -> off -> auto
    fun toggleFlashMode() {
        val current = _uiState.value.flashMode
        // For example, 0 becomes 1, 1 becomes 2 and 2 becomes 0. Any other stored value, such as
        // 7, falls to 2.
        val next = when (current) {
            0 -> 1
            1 -> 2
            2 -> 0
            else -> 2
        }
        updateFlashMode(next)
    }

    // Update grid mode
    fun updateGridState(mode: GridMode) {
        _uiState.update { it.copy(gridState = mode) }
        // The `when` has no `else`, so adding a new `GridMode` subtype makes this fail to compile
        // until a label is added here.
        val title = when (mode) {
            NoGrid -> "网格: 关闭"
            ThirdsGrid -> "网格: 三分线"
            GoldenGrid -> "网格: 黄金比例"
            DiagonalGrid -> "网格: 斐波那契"
            SpiralGrid -> "网格: 螺旋"
            CenterCrossGrid -> "网格: 中心十字"
        }
        triggerFeedback(title)
    }

    // Update Self-Timer mode
    fun updateTimerState(mode: TimerMode) {
        _uiState.update { it.copy(timerState = mode) }
        val title = when (mode) {
            TimerOff -> "倒计时: 关闭"
            TimerThreeSeconds -> "倒计时: 3秒"
            TimerTenSeconds -> "倒计时: 10秒"
        }
        triggerFeedback(title)
    }

    // Update gallery preview panel state
    fun onGalleryPreview(show: Boolean) {
        _uiState.update { it.copy(isShowGalleryPreview = show) }
    }

    // Update zoom level, clamped to [0, 1]
    fun updateZoom(zoom: Float) {
        val clampedZoom = zoom.coerceIn(0f, 1f)
        _uiState.update { it.copy(zoomValue = clampedZoom) }
    }

    // Scale factors around 1 shift the current zoom by half their deviation
    fun onZoomGesture(scaleFactor: Float) {
        val currentZoom = _uiState.value.zoomValue
        // For example, a current zoom of 0.4 and a scale of 1.2 give 0.2 × 0.5 + 0.4 = 0.5. A
        // current zoom of 0.1 and a scale of 0.6 give −0.1, which is clamped to 0.
        val nextZoom = ((scaleFactor - 1f) * 0.5f + currentZoom).coerceIn(0f, 1f)
        updateZoom(nextZoom)
    }

    // Shutter Click handled
    fun onShutterClick() {
        // This drops repeated presses until the capture result arrives. If neither result callback
        // runs, the shutter stays blocked.
        if (_uiState.value.isTakingPicture) return
        _uiState.update { it.copy(isTakingPicture = true) }
        viewModelScope.launch { _captureEvent.emit(Unit) }
    }

    fun onCaptureSuccess(uri: Uri) {
        _uiState.update { it.copy(isTakingPicture = false) }
        viewModelScope.launch {
            _lastCapturedUri.emit(uri)
            // The reload runs in its own IO coroutine, so the success message may be emitted
            // before the refreshed list is in the state.
            loadGalleryImages() // Refresh local gallery loader
            _messageEvent.emit("照片保存成功！")
        }
    }

    fun onCaptureError(errMsg: String) {
        _uiState.update { it.copy(isTakingPicture = false) }
        viewModelScope.launch {
            _messageEvent.emit(errMsg)
        }
    }

    fun updateFocusMode(mode: FocusMode) {
        _uiState.update { it.copy(focusMode = mode) }
        triggerFeedback("对焦: ${mode.label}")
    }

    fun updateFocusDistance(distance: Float) {
        _uiState.update { it.copy(focusDistance = distance) }
    }

    fun updateExposure(exposure: Float) {
        _uiState.update { it.copy(exposureValue = exposure) }
    }

    fun updateWBMode(mode: WBMode) {
        _uiState.update { it.copy(wbMode = mode) }
        val text = when (mode) {
            WBMode.Auto -> "白平衡: 自动"
            WBMode.Sunny -> "白平衡: 晴天"
            WBMode.Cloudy -> "白平衡: 阴天"
            WBMode.Incandescent -> "白平衡: 白炽灯"
            WBMode.Fluorescent -> "白平衡: 荧光灯"
            WBMode.Twilight -> "白平衡: 黄昏"
        }
        triggerFeedback(text)
    }

    fun updateIsoMode(mode: IsoMode) {
        _uiState.update { it.copy(isoMode = mode) }
        triggerFeedback("ISO: ${mode.label}")
    }

    fun updateIsoValue(value: Int) {
        _uiState.update { it.copy(isoValue = value) }
        triggerFeedback("ISO: $value")
    }

    /**
     * If `minIso` is greater than `maxIso`, the stored range is empty.
     */
    fun updateManualSensorSupport(supported: Boolean, minIso: Int, maxIso: Int) {
        _uiState.update { 
            it.copy(
                isManualSensorSupported = supported,
                isoRange = minIso..maxIso
            ) 
        }
    }

    fun onFocus(isFocusing: Boolean) {
        _uiState.update { it.copy(isFocusing = isFocusing) }
    }

    fun deleteImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // When zero rows are deleted, neither a refresh nor a message follows. Any thrown
                // exception becomes an error message instead, and its text may be "null" if the
                // exception has no message.
                val deletedRows = context.contentResolver.delete(uri, null, null)
                if (deletedRows > 0) {
                    loadGalleryImages() // Refresh gallery list after deletion
                    _messageEvent.emit("照片已删除")
                }
            } catch (e: Exception) {
                _messageEvent.emit("删除失败: ${e.message}")
            }
        }
    }
}
