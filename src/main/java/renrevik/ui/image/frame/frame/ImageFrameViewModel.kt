/*
 * Holds the image-frame editor's state and turns UI events into state changes or background jobs.
 * onEvent is the single entry point. Selection, transform updates, reset and error dismissal edit
 * the MutableStateFlow directly. Loading frames, inserting a photo and saving first set a
 * ProcessingMessage, then launch a continuation on Dispatchers.IO with the shared errorHandler,
 * handing it this ViewModel. One-shot effects travel through a buffered channel, separate from the
 * replayed state. uriToImageBitmap decodes asset or file URIs into ImageBitmaps.
 */
package renrevik.ui.image.frame.frame

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.AssetSource
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.DismissErrorDialog
import com.evrimex.colors.oppo.engine.EditorMarker2
import com.evrimex.colors.oppo.engine.ErrorReporter3
import com.evrimex.colors.oppo.engine.FloatHolder
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.FrameTemplateLoadContinuation
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.ImageFrameErrorHandler
import com.evrimex.colors.oppo.engine.ImageFrameTranslation
import com.evrimex.colors.oppo.engine.ImageFrameUiState
import com.evrimex.colors.oppo.engine.InitFrameEvent
import com.evrimex.colors.oppo.engine.InsertImageEvent
import com.evrimex.colors.oppo.engine.Policy2
import com.evrimex.colors.oppo.engine.ProcessingMessage
import com.evrimex.colors.oppo.engine.RemoveBackgroundLoader
import com.evrimex.colors.oppo.engine.ResetEvent
import com.evrimex.colors.oppo.engine.SaveFrameConfig
import com.evrimex.colors.oppo.engine.SaveImageFrameBlock
import com.evrimex.colors.oppo.engine.SelectBoxIndex
import com.evrimex.colors.oppo.engine.TranslationUpdate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.io.InputStream

class ImageFrameViewModel(
    private val context: Context,
    private val imageFrameRepository: AssetSource,
    val uniqueKey: String
) : ViewModel() {

    var frameBoxRect: Rect? = null

    interface UiMarker

    private val logger: ErrorReporter3 = DebugLogger("ImageFrameViewModel")

    /**
     * The initial state uses a 1×1 placeholder bitmap, no frames and index 0, so observers always
     * receive a complete non-null state before anything loads.
     */
    private val _uiState = MutableStateFlow(
        ImageFrameUiState(
            loadingState = IdleState.IDLE,
            userBitmap = ImageBitmap(1, 1),
            frames = emptyList(),
            translations = emptyMap(),
            currentIndex = 0,
            error = null
        )
    )

    private val uiState: StateFlow<ImageFrameUiState> = _uiState.asStateFlow()

    /**
     * This is a buffered channel exposed through receiveAsFlow, so each effect goes to only one
     * collector and is not replayed to later ones, unlike uiState.
     */
    private val _uiEffect: Channel<EditorMarker2> = Channel(Channel.BUFFERED)

    private val uiEffect: Flow<EditorMarker2> = _uiEffect.receiveAsFlow()

    private val matrix = FloatHolder.create()

    fun getUiEffect() = uiEffect
    fun getUiState() = uiState
    /**
     * Events that start work set a ProcessingMessage before launching. ResetEvent is what returns
     * loadingState to IDLE.
     */
    fun onEvent(event: Policy2) {
        when(event) {
            is InitFrameEvent -> {
                initImageFrame(
                    event.boxWidth,
                    event.boxHeight
                )
            }
            is InsertImageEvent -> {
                insertImage(event.uri)
            }

            is SelectBoxIndex -> {
                changeCurrent(event.index)
            }

            is TranslationUpdate -> {
                translation(
                    index = event.index,
                    zoom = event.zoom,
                    angle = event.angle,
                    offset = event.offset
                )
            }

            is ResetEvent -> {
                // This resets only the loading indicator. Frames, translations, the current index
                // and any error stay as they are.
                _uiState.update {
                    it.copy(
                        loadingState = IdleState.IDLE
                    )
                }
            }

            is DismissErrorDialog -> {
                _uiState.update {
                    it.copy(error = null)
                }
            }

            is SaveFrameConfig -> {
                saveImageFrame(
                    format = event.format,
                    quality = event.quality
                )
            }
        }
    }

    private fun changeCurrent(
        index: Int
    ) {
        // The index is stored without checking it against the frames list.
        _uiState.update {
            it.copy(currentIndex = index)
        }
    }

    // 加载相框资源
    private fun initImageFrame(
        boxWidth: Float,
        boxHeight: Float
    ) {
        // Once frames exist, a repeated init event does nothing, leaving loadingState unchanged,
        // so templates are loaded at most once per ViewModel.
        if (_uiState.value.frames.isNotEmpty()) return
        _uiState.update {
            it.copy(
                loadingState = ProcessingMessage("正在加载相框资源...")
            )
        }
        // The work runs off the main thread. Exceptions thrown in the launched block reach
        // errorHandler instead of propagating out of viewModelScope.
        viewModelScope.launch(
            context = Dispatchers.IO + errorHandler,
            block = FrameTemplateLoadContinuation(this, boxWidth, boxHeight, null)
        )
    }

    // 载入并适配照片
    private fun insertImage(
        uri: Uri
    ) {
        _uiState.update {
            it.copy(loadingState = ProcessingMessage("正在载入并适配照片..."))
        }
        viewModelScope.launch(
            context = Dispatchers.IO + errorHandler,
            block = RemoveBackgroundLoader(this, uri, null)
        )
    }

    // 合成并保存画框
    private fun saveImageFrame(
        format: Bitmap.CompressFormat,
        quality: Int
    ) {
        _uiState.update {
            it.copy(loadingState = ProcessingMessage("正在合成并保存画框..."))
        }
        viewModelScope.launch(
            context = Dispatchers.IO + errorHandler,
            block = SaveImageFrameBlock(this, format, quality, null, 1)
        )
    }

    /**
     * Although it is declared after the methods that use it, this property is initialized during
     * construction, before onEvent can be called.
     */
    private val errorHandler: CoroutineExceptionHandler = ImageFrameErrorHandler(viewModel = this)

    //  更新变换参数（变换带来的缩放旋转偏移）
    private fun translation(
        index: Int,
        zoom: Float,
        angle: Float,
        offset: Offset
    ) {
        _uiState.update { current ->
            val updatedMap = current.translations.toMutableMap()
            // An index with no translation entry yet leaves the state unchanged, so gestures on an
            // empty box are ignored.
            val old = updatedMap[index] ?: return@update current
            // Bitmap and baseScale are carried over. Zoom, angle and offset replace the old values
            // rather than adding to them.
            updatedMap[index] = ImageFrameTranslation(
                bitmap = old.bitmap,
                baseScale = old.baseScale,
                userScale = zoom,
                userRotate = angle,
                offset = offset
            )
            current.copy(translations = updatedMap)
        }
    }

    fun uriToImageBitmap(uri: String): ImageBitmap {
        return if (uri.startsWith("file:///android_asset/")) {
            // 处理 Asset 文件
            val assetPath = uri.removePrefix("file:///android_asset/")
            val inputStream: InputStream = context.assets.open(assetPath)
            val androidBitmap = android.graphics.BitmapFactory.decodeStream(inputStream)
            androidBitmap.asImageBitmap()
        } else {
            // 处理普通文件路径
            val filePath = uri.removePrefix("file://")
            // decodeFile returns null for a missing or undecodable file, which is turned into an
            // exception here.
            val androidBitmap = android.graphics.BitmapFactory.decodeFile(filePath)
                ?: throw Exception("大图解码失败")
            androidBitmap.asImageBitmap()
        }
    }
}
