/*
 * Holds the state for applying one anime style to one picked image. The UI reads uiState and the
 * effect stream and sends AnimeEvent values to onEvent, which calls one action for each event.
 * Generation and download run as tasks on the ViewModel coroutine scope, using bitmaps taken from
 * the current state. State changes use compare-and-set loops that copy the current AnimeUiState
 * and replace only the named fields.
 */
package renrevik.ui.image.aigc.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.graphics.asImageBitmap
import com.evrimex.colors.R
import com.evrimex.colors.oppo.engine.AnimeEffect
import com.evrimex.colors.oppo.engine.AnimeEvent
import com.evrimex.colors.oppo.engine.AnimeGenerator
import com.evrimex.colors.oppo.engine.AnimeStyle
import com.evrimex.colors.oppo.engine.AnimeUiState
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.BoxSizeEvent
import com.evrimex.colors.oppo.engine.BoxSizeObserver
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.DismissEvent
import com.evrimex.colors.oppo.engine.DownloadEvent
import com.evrimex.colors.oppo.engine.DownloadWriter
import com.evrimex.colors.oppo.engine.EffectChannel
import com.evrimex.colors.oppo.engine.ErrorMessage
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.ImageCache
import androidx.compose.ui.unit.IntSize
import com.evrimex.colors.oppo.engine.ResetEvent
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.StyleSelect
import com.evrimex.colors.oppo.engine.ValueHolder5
import com.evrimex.colors.oppo.engine.channelAsFlow
import com.evrimex.colors.oppo.engine.createChannel
import com.evrimex.colors.oppo.engine.immutableListOf
import com.evrimex.colors.oppo.engine.launchTask
import com.evrimex.colors.oppo.engine.loadScaledBitmap
import com.evrimex.colors.oppo.engine.readOnlyView
import com.evrimex.colors.oppo.engine.stateFlowOf
import com.evrimex.colors.oppo.engine.viewModelCoroutineScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import renrevik.core.aigc.service.protocol.ImageAnimeRequest

class AnimeViewModel(
    @JvmField val context: Context,
    @JvmField val imageCache: ImageCache,
    @JvmField val imageUri: Uri
) : ViewModel() {

    /**
     * Holds the most recent generation task so that a new style pick or reset can cancel it; only
     * anime assigns it.
     */
    private var animeJob: Job? = null

    /**
     * Five fixed styles, each paired with its preview drawable; this same list goes into the
     * initial UI state.
     */
    val animeStyles: List<AnimeStyle> = immutableListOf(
        AnimeStyle(style = ImageAnimeRequest.Styles.CUTE, previewResId = R.drawable.anime_cute),
        AnimeStyle(style = ImageAnimeRequest.Styles.HAYAO, previewResId = R.drawable.anime_hayao),
        AnimeStyle(style = ImageAnimeRequest.Styles.JPFACE, previewResId = R.drawable.anime_jpface),
        AnimeStyle(style = ImageAnimeRequest.Styles.SHINKAI, previewResId = R.drawable.anime_shinkai),
        AnimeStyle(style = ImageAnimeRequest.Styles.PORTRAITSKETCH, previewResId = R.drawable.anime_portrait_sketch)
    )

    @JvmField
    val _uiState: MutableStateFlow<AnimeUiState> =
        stateFlowOf(AnimeUiState(null, null, null, IdleState, null, IntSize(0L), animeStyles))
    /**
     * Read-only view for the UI; all writes go through _uiState.
     */
    val uiState: StateHolderFlow<AnimeUiState> = readOnlyView(_uiState as ValueHolder5<AnimeUiState>)

    @JvmField
    val _effectChannel: EffectChannel<AnimeEffect> = createChannel(-2)
    val effect: Awaitable<AnimeEffect> = channelAsFlow(_effectChannel)

    /**
     * Measured display box size, starting at width 0 and height 0; initBoxSize overwrites it with
     * each new measurement.
     */
    @JvmField
    val _boxSize: MutableStateFlow<IntSize> = stateFlowOf(IntSize(0L))

    /**
     * Starts the box size observer once, when the instance is created.
     */
    init {
        observeBoxSize()
    }

    private fun observeBoxSize() {
        viewModelCoroutineScope.launchTask(block = BoxSizeObserver(this, null, 2))
    }

    fun initBoxSize(size: IntSize) {
        (_boxSize as ValueHolder5<IntSize>).updateState(null, size)
    }


    /**
     * Any exception thrown while loading or storing is printed and turned into an error status, so
     * it does not reach the caller.
     */
    private suspend fun loadImage(size: IntSize) {
        try {
            // For a 1080×1920 bitmap the stored size is (1080 shl 32) or 1920; masking the height
            // keeps sign-extended bits out of the width half.
            val originalBitmap = loadScaledBitmap(context, imageUri, size).asImageBitmap()
            // 原子地更新状态，失败时重试
            val state = _uiState as ValueHolder5<AnimeUiState>
            // Retries until compareAndSet succeeds against the value just read, so a concurrent
            // change to other fields is kept.
            do {
                val value = state.value
            } while (!state.compareAndSet(
                    value,
                    value.copy(
                        imageBitmap = originalBitmap,
                        // 宽度放在高32位，高度放在低32位
                        imageSize = IntSize(
                            (originalBitmap.width.toLong() shl 32) or (originalBitmap.height.toLong() and 0xffffffffL)
                        )
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val state = _uiState as ValueHolder5<AnimeUiState>
            // Only the status changes, so any image already in the state stays.
            do {
                val value = state.value
            } while (!state.compareAndSet(
                    value,
                    value.copy(
                        status = ErrorMessage(
                            "图片已损坏或格式不受支持，请重新选择图片"
                        )
                    )
                )
            )
        }
    }

    fun onEvent(event: AnimeEvent) {
        when (event) {
            is StyleSelect -> anime(event.style)
            is ResetEvent -> reset()
            is DownloadEvent -> download(event.format, event.quality)
            is BoxSizeEvent -> initBoxSize(event.size)
            is DismissEvent -> dismissDialog()
        }
    }

    /**
     * Does nothing until an image is in the state; each call cancels the earlier task and stores
     * only the newest one in animeJob.
     */
    fun anime(style: AnimeStyle) {
        val currentBitmap = uiState.value.imageBitmap ?: return
        // 1. 取消旧任务
        animeJob?.cancel(null)
        // 2. 创建并启动新任务，并保存 Job
        animeJob = viewModelCoroutineScope.launchTask(block = AnimeGenerator(this, style, currentBitmap, null))
    }

    /**
     * Only status goes back to IdleState; the image and result fields stay.
     */
    fun dismissDialog() {
        val state = _uiState as ValueHolder5<AnimeUiState>
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(status = IdleState)))
    }

    fun dismissCelebrate() {
        val state = _uiState as ValueHolder5<AnimeUiState>
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(shouldCelebrate = null)))
    }

    /**
     * Returns when there is no result yet; the write task is not tracked, so reset does not cancel
     * it.
     */
    fun download(
        format: Bitmap.CompressFormat,
        quality: Int
    ) {
        val bitmap = uiState.value.resultBitmap ?: return

        viewModelCoroutineScope.launchTask(block = DownloadWriter(this, bitmap, format, quality, null))
    }

    /**
     * Cancels any running generation, then clears resultBitmap and selectedStyle; the source image
     * is kept, so anime can run again at once.
     */
    fun reset() {
        animeJob?.cancel(null)
        val state = _uiState as ValueHolder5<AnimeUiState>
        do {
            val value = state.value
        } while (!state.compareAndSet(value, value.copy(resultBitmap = null, selectedStyle = null)))
    }

    interface Factory

}
