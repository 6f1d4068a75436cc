/*
 * Keeps the popout grid screen state in one MutableStateFlow and turns each ImagePopoutGridEvent
 * into either an immediate state update or a background coroutine. Every synchronous update here
 * uses the same read, copy and compareAndSet retry loop, so a concurrent writer's change is never
 * silently overwritten by these handlers. Loading, replacing the main image, exporting and the
 * error toast run as blocks launched on the background dispatcher from getScope(). These blocks
 * receive this ViewModel. A buffered channel is exposed as a flow for one-shot effects, and the
 * cached subject mask is dropped when the ViewModel is cleared.
 */
package renrevik.ui.image.popoutgrid.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.BitmapSaver
import com.evrimex.colors.oppo.engine.ChannelFactory
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.ImagePopoutGridToast
import com.evrimex.colors.oppo.engine.MathUtils
import com.evrimex.colors.oppo.engine.PopoutBitmapLoader
import com.evrimex.colors.oppo.engine.PopoutPosterExportLambda
import com.evrimex.colors.oppo.engine.PopoutSliceExporter
import com.evrimex.colors.oppo.engine.ReplaceMainBitmapCoroutine
import com.evrimex.colors.oppo.engine.ScopeFactory
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.StreamCloser
import com.evrimex.colors.oppo.engine.SubjectSegmenterRunner
import com.evrimex.colors.oppo.engine.ValueHolder5
import androidx.lifecycle.viewModelScope
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEffect
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridEvent
import renrevik.ui.image.popoutgrid.model.ImagePopoutGridUiState
import renrevik.ui.image.popoutgrid.model.MomentsBackgroundMode
import renrevik.ui.image.popoutgrid.model.PopoutLayoutType
import renrevik.ui.image.popoutgrid.model.PopoutTransformState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 拼图 ViewModel
 *
 * 管理布局模式、主副素材、画布浮层变换、背景模式与导出状态。
 */
class ImagePopoutGridViewModel(
    val context: Context,
    val subjectMattingRepository: SubjectSegmenterRunner,
    val sliceExporter: PopoutSliceExporter,
    val momentsImageSaver: BitmapSaver,
) : ViewModel() {

    // ── UI State ───────────────────────────────────────────────────────────────
    val _uiState = MutableStateFlow(ImagePopoutGridUiState())
    /**
     * Observers read this view. Only the ViewModel and the blocks it hands itself to have access
     * to _uiState for writing.
     */
    val uiState: ValueHolder5<ImagePopoutGridUiState> =
        ContextFactories.readOnly(_uiState as StateHolderFlow<ImagePopoutGridUiState>)

    // ── One-shot Effect ────────────────────────────────────────────────────────
    val _effect = ChannelFactory.newChannel<ImagePopoutGridEffect>(-2, null, null, 6)
    /**
     * Collectors receive each effect sent to _effect, which gives the one-shot events that should
     * not be replayed from state.
     */
    val effect: Awaitable<ImagePopoutGridEffect> = StreamCloser.asFlow(_effect)

    // ── 缓存抠图 mask ────────────────────────────────────────────────────────
    var cachedSubjectMask: Bitmap? = null

    /** 测试重载：使用传入的协程作用域代替默认作用域 */
    constructor(
        context: Context,
        subjectMattingRepository: SubjectSegmenterRunner,
        sliceExporter: PopoutSliceExporter,
        momentsImageSaver: BitmapSaver,
        testScope: CoroutineScope,
    ) : this(
        context = context,
        subjectMattingRepository = subjectMattingRepository,
        sliceExporter = sliceExporter,
        momentsImageSaver = momentsImageSaver
    ) {
        // This body runs after the primary constructor and its property initializers. Because of
        // that, the null assigned to customScope on its declaration has already happened and does
        // not overwrite the test scope.
        customScope = testScope
    }

    private var customScope: CoroutineScope? = null

    /**
     * Resolution order is the injected test scope, then viewModelScope. If reading viewModelScope
     * throws, a new scope on the background dispatcher is built, and each call that falls back
     * builds its own.
     */
    private fun getScope(): CoroutineScope {
        if (customScope != null) return customScope!!
        return try {
            viewModelScope
        } catch (e: Throwable) {
            ScopeFactory.newScope(CoroutineDispatchers.background)
        }
    }

    /**
     * Most events delegate to a private handler. The export bottom sheet flag and the celebrate
     * dismissal are written inline with the same retry loop.
     */
    fun onEvent(event: ImagePopoutGridEvent) {
        when (event) {
            is ImagePopoutGridEvent.InitWithImages -> initWithImages(event.mainUri, event.auxUris)
            is ImagePopoutGridEvent.ReplaceMainImage -> replaceMainImage(event.uri)
            is ImagePopoutGridEvent.SelectLayout -> selectLayout(event.layout)
            is ImagePopoutGridEvent.UpdateTransform -> updateTransform(event.translationX, event.translationY, event.scale)
            is ImagePopoutGridEvent.ApplyTransformDelta -> applyTransformDelta(event.deltaX, event.deltaY, event.zoomFactor)
            is ImagePopoutGridEvent.ToggleZOrder -> toggleZOrder(event.inFront)
            is ImagePopoutGridEvent.SetBackgroundMode -> setBackgroundMode(event.mode)
            is ImagePopoutGridEvent.ResetTransform -> resetTransform()
            is ImagePopoutGridEvent.SetExportBottomSheetVisible -> {
                val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
                // If another writer replaced the value between the read and compareAndSet, the
                // loop re-reads and copies again, so only the one field changes.
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(exportBottomSheetVisible = event.visible)))
            }
            is ImagePopoutGridEvent.ExecuteExport -> exportPoster(event.format, event.quality)
            is ImagePopoutGridEvent.ExportSlices -> exportPoster()
            is ImagePopoutGridEvent.DismissCelebrate -> {
                val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
                do {
                    val value = stateFlow.value
                } while (!stateFlow.compareAndSet(value, value.copy(celebrate = null)))
            }
            is ImagePopoutGridEvent.ClearError -> clearError()
        }
    }

    // ── 事件处理 ────────────────────────────────────────────────────────────────

    /**
     * 接收主图 + 副图 URI 列表，在后台协程中加载。
     */
    private fun initWithImages(mainUri: Uri, auxUris: List<Uri>) {
        // The loader runs on the background dispatcher with the main URI and the auxiliary URI
        // list, leaving the calling thread free.
        getScope().launch(context = CoroutineDispatchers.background, block = PopoutBitmapLoader(this, auxUris, mainUri, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * 替换主图素材。
     */
    private fun replaceMainImage(uri: Uri) {
        getScope().launch(context = CoroutineDispatchers.background, block = ReplaceMainBitmapCoroutine(this, uri, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun selectLayout(layout: PopoutLayoutType) {
        val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(layoutType = layout)))
    }

    /**
     * Absolute values replace the current translation and scale without clamping, unlike
     * applyTransformDelta. Rotation and zOrderInFront are copied through unchanged.
     */
    private fun updateTransform(tx: Float, ty: Float, scale: Float) {
        val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
        do {
            val value = stateFlow.value
            val updated = value.copy(
                transformState = value.transformState.copy(
                    translationX = tx,
                    translationY = ty,
                    scale = scale,
                )
            )
        } while (!stateFlow.compareAndSet(value, updated))
    }

    /**
     * 平移增量叠加到当前位置，缩放乘以 zoomFactor 后限制在 0.4–4.0。
     */
    private fun applyTransformDelta(deltaX: Float, deltaY: Float, zoomFactor: Float) {
        val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
        do {
            // The sums are recomputed on each retry, so a delta is applied once to the latest
            // state and never stacked onto a stale one.
            val state = stateFlow.value
            val newTx = state.transformState.translationX + deltaX
            val newTy = state.transformState.translationY + deltaY
            // For example, scale 3.0 with zoom 1.5 gives 4.5, which is clamped to 4.0. Scale 0.5
            // with zoom 0.5 gives 0.25, which becomes 0.4. Translation has no bounds.
            val newScale = MathUtils.clamp(
                state.transformState.scale * zoomFactor,
                0.4f,
                4.0f,
            )
            val updated = state.copy(
                transformState = state.transformState.copy(
                    translationX = newTx,
                    translationY = newTy,
                    scale = newScale,
                )
            )
        } while (!stateFlow.compareAndSet(state, updated))
    }

    /**
     * The flag is set to the given value rather than flipped, so sending true twice leaves the
     * main image in front.
     */
    private fun toggleZOrder(inFront: Boolean) {
        val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
        do {
            val value = stateFlow.value
            val updated = value.copy(
                transformState = value.transformState.copy(zOrderInFront = inFront)
            )
        } while (!stateFlow.compareAndSet(value, updated))
    }

    private fun setBackgroundMode(mode: MomentsBackgroundMode) {
        val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(backgroundMode = mode)))
    }

    /**
     * Defaults restore translation 0,0, scale 1, rotation 0, and also zOrderInFront true, so a
     * reset moves the main image back on top.
     */
    private fun resetTransform() {
        val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(transformState = PopoutTransformState())))
    }

    /**
     * 导出海报：正在导出时忽略；主图不可用或已回收时写入错误信息。
     */
    private fun exportPoster(
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
        quality: Int = 100,
    ) {
        // ExportSlices reaches this with the defaults, PNG at quality 100, and ExecuteExport
        // passes its own format and quality.
        val currentState = (_uiState as StateHolderFlow<ImagePopoutGridUiState>).value
        // A request that arrives while isExporting is true is dropped instead of queued.
        if (currentState.isExporting) return
        val mainBitmap = currentState.mainOriginalBitmap
        // A recycled bitmap cannot be drawn or compressed, so it is treated the same as a missing
        // one. The error text is stored in state, and a toast coroutine is launched.
        if (mainBitmap == null || mainBitmap.isRecycled) {
            val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
            do {
                val value = stateFlow.value
            } while (!stateFlow.compareAndSet(value, value.copy(errorMessage = "主图素材不可用或已回收")))
            getScope().launch(context = CoroutineDispatchers.background, block = ImagePopoutGridToast(this, null) as suspend CoroutineScope.() -> Unit)
            return
        }

        // The export receives the snapshot read at the start, so layout, transform and background
        // are those present when the request was made.
        getScope().launch(context = CoroutineDispatchers.background, block = PopoutPosterExportLambda(this, mainBitmap, currentState, format, quality, null) as suspend CoroutineScope.() -> Unit)
    }

    private fun clearError() {
        val stateFlow = _uiState as StateHolderFlow<ImagePopoutGridUiState>
        do {
            val value = stateFlow.value
        } while (!stateFlow.compareAndSet(value, value.copy(errorMessage = null)))
    }

    /**
     * Only the reference is cleared here. The mask bitmap itself is not recycled by this method.
     */
    override fun onCleared() {
        super.onCleared()
        cachedSubjectMask = null
    }

    companion object {
        private const val TAG = "PopoutGridViewModel"
    }
}
