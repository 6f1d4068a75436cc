/*
 * Keeps the liquid-glass editor state in a StateFlow and turns UI events into state updates,
 * preview renders and exports. Each edit updates _uiState and calls requestRender, which snapshots
 * the state into a request on a conflated channel. A single coroutine started in init drains that
 * channel, so previews render one at a time and only the newest pending request is kept. Loading
 * decodes on ioDispatcher and then requests a render. Export renders directly, saves to the
 * gallery and reports failures through the effect channel.
 */
package renrevik.ui.image.liquidglass.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.R
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineStatus
import com.evrimex.colors.oppo.engine.GallerySaver
import com.evrimex.colors.oppo.engine.GlassWatermarkRenderer
import com.evrimex.colors.oppo.engine.RenderRequest2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import renrevik.ui.image.liquidglass.model.LiquidGlassEffect
import renrevik.ui.image.liquidglass.model.LiquidGlassEvent
import renrevik.ui.image.liquidglass.model.LiquidGlassMaterialPreset
import renrevik.ui.image.liquidglass.model.LiquidGlassParams
import renrevik.ui.image.liquidglass.model.LiquidGlassUiState
import renrevik.ui.image.liquidglass.model.TemplateStyle
import renrevik.ui.image.liquidglass.model.WatermarkMetadata
import renrevik.ui.image.liquidglass.model.WatermarkPositionState

class LiquidGlassViewModel(
    val context: Context,
    private val initialImageUri: Uri?,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    val exportEngine: GlassWatermarkRenderer = GlassWatermarkRenderer()
) : ViewModel() {

    constructor(context: Context, initialImageUri: Uri?) : this(
        context,
        initialImageUri,
        Dispatchers.IO,
        Dispatchers.Default,
        GlassWatermarkRenderer()
    )

    val _uiState = MutableStateFlow(
        LiquidGlassUiState(initialImageUri)
    )
    val uiState: StateFlow<LiquidGlassUiState> = _uiState.asStateFlow()

    /**
     * Carries one-off UI effects such as toasts. receiveAsFlow hands each effect to a single
     * collector, and trySend drops an effect when the buffer is full.
     */
    val _effect = Channel<LiquidGlassEffect>(Channel.BUFFERED)
    val effect: Flow<LiquidGlassEffect> = _effect.receiveAsFlow()

    /**
     * CONFLATED keeps only the latest unsent request, so rapid edits replace each other instead of
     * queueing renders.
     */
    val renderChannel = Channel<RenderRequest2>(Channel.CONFLATED)

    /**
     * This block must come after the property initializers above, because it uses renderChannel
     * and _uiState, which are set up in declaration order.
     */
    init {
        setupRenderPipeline()
        initialImageUri?.let { onEvent(LiquidGlassEvent.LoadImage(it)) }
    }

    private fun setupRenderPipeline() {
        // The coroutine is launched once, and its loop runs until viewModelScope is cancelled.
        viewModelScope.launch(defaultDispatcher) {
            // 直接在当前协程（defaultDispatcher）处理渲染请求
            observeRenderRequests()
        }
    }

    fun onEvent(event: LiquidGlassEvent) {
        when (event) {
            is LiquidGlassEvent.LoadImage -> handleLoadImage(event.uri)
            is LiquidGlassEvent.SwitchTool -> _uiState.update { it.copy(tool = event.tool) }
            is LiquidGlassEvent.SelectPreset -> handleSelectPreset(event.preset)
            is LiquidGlassEvent.UpdateParams -> handleUpdateParams(event.params)
            is LiquidGlassEvent.SelectTemplate -> handleSelectTemplate(event.template)
            is LiquidGlassEvent.UpdateMetadata -> handleUpdateMetadata(event.metadata)
            is LiquidGlassEvent.UpdatePosition -> handleUpdatePosition(event.position)
            is LiquidGlassEvent.ExportImage -> handleExportImage(event.format, event.quality)
            is LiquidGlassEvent.DismissCelebrate -> _uiState.update { it.copy(savedUri = null) }
            is LiquidGlassEvent.DismissDialog -> _uiState.update { it.copy(dialogState = CoroutineStatus) }
            is LiquidGlassEvent.ClearError -> _uiState.update { it.copy(error = null) }
        }
    }

    private fun handleSelectPreset(preset: LiquidGlassMaterialPreset) {
        _uiState.update { it.copy(preset = preset, params = preset.defaultParams) }
        requestRender()
    }

    private fun handleSelectTemplate(template: TemplateStyle) {
        // An equal template returns early to skip a redundant render. Preset, params and position
        // changes always re-render.
        if (_uiState.value.template == template) return
        _uiState.update { it.copy(template = template) }
        requestRender()
    }

    private fun handleUpdateMetadata(metadata: WatermarkMetadata) {
        if (_uiState.value.metadata == metadata) return
        _uiState.update { it.copy(metadata = metadata) }
        requestRender()
    }

    private fun handleUpdateParams(params: LiquidGlassParams) {
        _uiState.update { it.copy(params = params.clamped()) }
        requestRender()
    }

    private fun handleUpdatePosition(position: WatermarkPositionState) {
        _uiState.update { it.copy(positionState = position.clamped()) }
        requestRender()
    }

    private fun handleLoadImage(uri: Uri) {
        viewModelScope.launch(ioDispatcher) {
            // If the result is null or recycled, requestRender below sends nothing.
            val bitmap = exportEngine.decodeBitmap(context, uri)
            _uiState.update { it.copy(sourceBitmap = bitmap) }
            requestRender()
        }
    }

    /**
     * 观察渲染请求
     */
    private suspend fun observeRenderRequests() {
        // The loop suspends until a request arrives and renders requests strictly one after
        // another.
        for (req in renderChannel) {
            renderPreviewInternal(req)
        }
    }

    suspend fun renderPreviewInternal(request: RenderRequest2) {
        withContext(defaultDispatcher) {
            // runCatching turns render errors into a Result, so one failed frame does not end the
            // observer loop.
            runCatching {
                exportEngine.render(request)
            }
        }.onSuccess { bmp ->
            _uiState.update { it.copy(previewBitmap = bmp) }
        }.onFailure { e ->
            warn("离屏预览渲染异常，回退原图", e)
            // Falling back to the unprocessed source keeps an image on screen after a failed
            // render.
            _uiState.update { it.copy(previewBitmap = request.sourceBitmap) }
        }
    }

    fun requestRender() {
        // The request copies the current fields, so every later edit needs a new request. Nothing
        // is sent while there is no usable source bitmap.
        val s = _uiState.value
        val src = s.sourceBitmap
        if (src != null && !src.isRecycled) {
            // trySend on a conflated channel does not suspend, so this can be called directly from
            // event handlers.
            renderChannel.trySend(
                RenderRequest2(
                    src,
                    s.shape,
                    s.params,
                    s.positionState,
                    s.template,
                    s.metadata
                )
            )
        }

    }

    private fun handleExportImage(format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100) {
        val s = _uiState.value
        val src = s.sourceBitmap
        // This check mirrors the guard in requestRender, but here the user gets a toast.
        if (src == null || src.isRecycled) {
            _effect.trySend(LiquidGlassEffect.ShowToastRes(R.string.image_liquid_glass_no_image_export))
            return
        }
        viewModelScope.launch(defaultDispatcher) {
            // Export renders afresh from the snapshot s instead of reusing previewBitmap, so edits
            // made during the export do not change the saved image.
            runCatching {
                val rendered = exportEngine.render(
                    RenderRequest2(src, s.shape, s.params, s.positionState, s.template, s.metadata)
                )
                val uri = saveToGallery(rendered, s.metadata, format, quality)
                // A non-null savedUri stays set until DismissCelebrate sets it back to null.
                _uiState.update { it.copy(savedUri = uri) }
            }.onFailure { e ->
                warn("导出图片异常", e)
                _effect.trySend(LiquidGlassEffect.ShowToast("导出失败: ${e.localizedMessage}"))
            }
        }

    }

    suspend fun saveToGallery(
        bitmap: Bitmap,
        metadata: WatermarkMetadata?,
        format: Bitmap.CompressFormat,
        quality: Int
    ): Uri? = GallerySaver.saveBitmap(context, bitmap, null, format, quality)

    companion object {
        private const val TAG = "LiquidGlassViewModel"

        // Logs at warning level under TAG. It is used for both preview and export failures.
        private fun warn(message: String, throwable: Throwable) {
            Log.w(TAG, message, throwable)
        }
    }

}
