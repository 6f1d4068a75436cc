/*
 * Holds the relight screen's state in a MutableStateFlow exposed read-only through uiState, plus
 * an effect buffer exposed as an Awaitable. Building the view model starts image loading through
 * LoadOriginalBlock, and retry starts it again. onEvent sends each RelightEvent to one private
 * handler. Most handlers clamp or derive a value, then replace the state with a compare-and-set
 * loop. Export reads a snapshot of the state and launches ExportRelitBlock only when both the
 * original and depth bitmaps exist. generateDepthCacheKey builds a text key from the bitmap size,
 * a hash of seven sampled pixels and the URI's hash.
 */
package renrevik.ui.image.relight.vm

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.evrimex.colors.oppo.engine.Awaitable
import com.evrimex.colors.oppo.engine.ChannelFactory
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.ContextFactories
import com.evrimex.colors.oppo.engine.DepthKeys
import com.evrimex.colors.oppo.engine.EffectBuffer
import com.evrimex.colors.oppo.engine.ExportRelitBlock
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.ImageCache
import com.evrimex.colors.oppo.engine.LoadOriginalBlock
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.ScopeProvider
import com.evrimex.colors.oppo.engine.StreamCloser
import com.evrimex.colors.oppo.engine.ValueHolder5
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import renrevik.ui.image.relight.engine.Vector3
import renrevik.ui.image.relight.model.RelightEffect
import renrevik.ui.image.relight.model.RelightEvent
import renrevik.ui.image.relight.model.RelightUiState
import renrevik.ui.image.relight.model.StudioPreset
import renrevik.ui.image.relight.model.StudioPresetParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 重光影添加界面ViewModel
 * 使用 StateFlow 管理状态
 */
class RelightViewModel(
    @JvmField val context: Context,
    @JvmField val imageCache: ImageCache,
    @JvmField val imageUri: Uri
) : ViewModel() {

    /**
     * Mutable state that every handler here replaces with modified copies. Readers should use
     * uiState.
     */
    @JvmField
    val _uiState: MutableStateFlow<RelightUiState> = MutableStateFlow(RelightUiState())
    /**
     * Read-only wrapper over _uiState, so callers outside can observe the state but cannot set it.
     */
    val uiState: ValueHolder5<RelightUiState> = ContextFactories.asReadOnly(_uiState)

    // -2 表示使用默认缓冲容量
    @JvmField
    val _effect: EffectBuffer<RelightEffect> = ChannelFactory.create<RelightEffect>(-2)
    val effect: Awaitable<RelightEffect> =
        StreamCloser.asFlow(_effect)

    /**
     * Loading begins as soon as the view model is built, so no event is needed to start it.
     */
    init {
        loadOriginalImageAndTextures()
    }

    /**
     * 处理事件
     */
    fun onEvent(event: RelightEvent) {
        // Each event type maps to exactly one private handler, and the event's fields are passed
        // through unchanged.
        when (event) {
            is RelightEvent.SelectPreset -> selectPreset(event.preset)
            is RelightEvent.UpdateLightPosition -> updateLightPosition(
                event.x,
                event.y,
                event.z
            )

            is RelightEvent.UpdateLightPosition2D -> updateLightPosition2D(
                event.normX,
                event.normY
            )

            is RelightEvent.UpdateLightIntensity -> updateLightIntensity(event.intensity)
            is RelightEvent.UpdateColorTemperature -> updateColorTemperature(event.kelvin)
            is RelightEvent.UpdateNormalStrength -> updateNormalStrength(event.normalStrength)
            is RelightEvent.UpdateLightDepth -> updateLightDepth(event.depth)
            is RelightEvent.ToggleOriginalCompare -> toggleOriginalCompare(event.isComparing)
            is RelightEvent.ExportRelitImage -> exportRelitImage(event.format, event.quality)
            is RelightEvent.DismissDialog -> dismissDialog()
            is RelightEvent.DismissCelebrate -> dismissCelebrate()
            is RelightEvent.DismissError -> dismissError()
            is RelightEvent.Retry -> retry()
        }
    }

    /**
     * 加载原图和纹理
     */
    private fun loadOriginalImageAndTextures() {
        // Each call launches a new coroutine in the scope from ScopeProvider.scopeOf(this).
        // Nothing here cancels an earlier launch before starting another.
        ScopeProvider.scopeOf(this).launch(block = LoadOriginalBlock(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * 生成深度图缓存key
     */
    fun generateDepthCacheKey(bitmap: Bitmap, uri: Uri): String {
        // The bitmap must be at least 1x1. With zero width or height, getPixel would be asked for
        // index -1 and would throw.
        val width = bitmap.width
        val height = bitmap.height

        // 取7个像素点的ARGB值进行特征提取
        val centerPixel = bitmap.getPixel(width / 2, height / 2)
        val topLeftPixel = bitmap.getPixel(0, 0)
        val bottomRightPixel = bitmap.getPixel(width - 1, height - 1)
        val topRightPixel = bitmap.getPixel(width - 1, 0)
        val bottomLeftPixel = bitmap.getPixel(0, height - 1)
        val centerTopPixel = bitmap.getPixel(width / 2, 0)
        val centerBottomPixel = bitmap.getPixel(width / 2, height - 1)

        // 组合像素值生成特征哈希
        var feature = 0L
        // The mask stops a negative ARGB int from sign-extending. For example, opaque black
        // 0xFF000000 becomes 0x00000000FF000000 instead of 0xFFFFFFFFFF000000.
        feature = feature xor (centerPixel.toLong() and 0xFFFFFFFFL)
        feature = feature xor ((topLeftPixel.toLong() and 0xFFFFFFFFL) shl 16)
        // The shifts overlap, so pixel bits mix by XOR. With shifts of 40 and 48, the top 8 and 16
        // bits of those pixels fall off the 64-bit value.
        feature = feature xor ((bottomRightPixel.toLong() and 0xFFFFFFFFL) shl 32)
        feature = feature xor ((topRightPixel.toLong() and 0xFFFFFFFFL) shl 8)
        feature = feature xor ((bottomLeftPixel.toLong() and 0xFFFFFFFFL) shl 24)
        feature = feature xor ((centerTopPixel.toLong() and 0xFFFFFFFFL) shl 40)
        feature = feature xor ((centerBottomPixel.toLong() and 0xFFFFFFFFL) shl 48)

        // Long.toString(16) is signed, so a feature with the top bit set gives a hex string that
        // starts with "-".
        val hash = feature.toString(16)

        // The URI string's hashCode is an Int and can be negative, so it may add a "-" to the key
        // too.
        return DepthKeys.build("depth_map_", width, "x", "_", height)
            .append(hash).append("_").append(uri.toString().hashCode()).toString()
    }

    /**
     * 选择预设
     */
    private fun selectPreset(preset: StudioPreset) {
        // Re-reads the state and retries whenever another update replaced it between the read and
        // the set, so concurrent edits are not lost. The copy may run more than once. Choosing a
        // preset replaces all current params with its defaults, which drops earlier slider
        // changes.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(
                state,
                state.copy(
                    selectedPreset = preset,
                    currentParams = preset.defaultParams
                )
            )
        )
    }

    /**
     * 更新光源位置（3D）
     */
    private fun updateLightPosition(x: Float, y: Float, z: Float) {
        // Unlike the 2D path, the 3D coordinates are stored as given, with no clamping.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(
                state,
                state.copy(
                    currentParams = state.currentParams.copy(
                        lightPosition = Vector3(x, y, z)
                    )
                )
            )
        )
    }

    /**
     * 更新光源位置（2D圆盘）
     */
    private fun updateLightPosition2D(normX: Float, normY: Float) {
        // NaN or infinite input becomes 0. Other values are clamped to [-2, 2], so the radius is
        // at most 2√2.
        val safeNormX = if (normX.isFinite()) normX.coerceIn(-2f, 2f) else 0f
        val safeNormY = if (normY.isFinite()) normY.coerceIn(-2f, 2f) else 0f
        
        val radiusSquared = safeNormY * safeNormY + safeNormX * safeNormX
        val position = if (radiusSquared <= 1f) {
            // Inside the unit disk the point is lifted onto the unit hemisphere. (0.6, 0) gives
            // r²=0.36 and z=0.8, while (0.6, 0.8) gives z=0. The max(0, …) absorbs float rounding
            // that could make 1-r² slightly negative.
            val zObj = sqrt(max(0f, 1f - radiusSquared))
            Vector3(safeNormX, safeNormY, zObj)
        } else {
            // Outside the disk, z goes below zero as the point moves past the rim, down to -0.6.
            // normX=1.3 gives -(0.3/1.5) = -0.2. normX=2 gives -min(0.667, 0.6) = -0.6.
            val zObj = -min((sqrt(radiusSquared) - 1f) / 1.5f, 0.6f)
            Vector3(safeNormX, safeNormY, zObj)
        }
        
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(
                state,
                state.copy(
                    currentParams = state.currentParams.copy(
                        lightPosition = position
                    )
                )
            )
        )
    }

    /**
     * 更新光照强度
     */
    private fun updateLightIntensity(intensity: Float) {
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(
                state,
                state.copy(
                    currentParams = state.currentParams.copy(
                        lightIntensity = intensity.coerceIn(0f, 3f)
                    )
                )
            )
        )
    }

    /**
     * 更新色温
     */
    private fun updateColorTemperature(kelvin: Int) {
        // Clamping keeps temp within 10 to 120, which the curve fits below need.
        val clampedKelvin = kelvin.coerceIn(1000, 12000)
        val temp = clampedKelvin / 100f

        // A piecewise curve fit maps temperature to RGB from 0 to 255. At 6500 K, temp is 65, so
        // r=255, g≈99.47·ln65−161.12≈254.1 and b≈138.52·ln55−305.04≈250.0. Below temp 19, blue is
        // set to 0, which also keeps ln(temp−10) away from ln 0 at 1000 K.
        var r = if (temp <= 66f) 255f else (329.698727446f * (temp - 60f).pow(-0.1332047592f))
        var g = if (temp <= 66f) (99.4708025861f * ln(temp) - 161.1195681661f) else (288.1221695283f * (temp - 60f).pow(-0.0755148492f))
        var b = if (temp >= 66f) 255f else if (temp <= 19f) 0f else (138.5177312231f * ln(temp - 10f) - 305.0447927307f)
        
        // The fits can leave the 0 to 255 range, so each channel is clamped first and then scaled
        // to 0 to 1. The 6500 K example becomes (1.0, 0.996, 0.981).
        r = r.coerceIn(0f, 255f) / 255f
        g = g.coerceIn(0f, 255f) / 255f
        b = b.coerceIn(0f, 255f) / 255f

        val whiteBalance = Vector3(r, g, b)

        // Both the derived white balance and the clamped kelvin are stored, so the state shows the
        // clamped temperature and not the raw input.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(
                state,
                state.copy(
                    currentParams = state.currentParams.copy(
                        whiteBalance = whiteBalance,
                        colorTemperature = clampedKelvin
                    )
                )
            )
        )
    }

    /**
     * 更新法线强度
     */
    private fun updateNormalStrength(normalStrength: Float) {
        // Normal strength is limited to the range 0 to 4.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(
                state,
                state.copy(
                    currentParams = state.currentParams.copy(
                        normalStrength = normalStrength.coerceIn(0f, 4f)
                    )
                )
            )
        )
    }

    /**
     * 更新光照深度
     */
    private fun updateLightDepth(depth: Float) {
        // Depth is kept within 0.05 to 3, so it never reaches zero.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(
                state,
                state.copy(
                    currentParams = state.currentParams.copy(
                        lightDepth = depth.coerceIn(0.05f, 3f)
                    )
                )
            )
        )
    }

    /**
     * 切换原图对比模式
     */
    private fun toggleOriginalCompare(isComparing: Boolean) {
        // Sets the flag from the argument instead of flipping it, so repeated events with the same
        // value leave it unchanged.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(
                state,
                state.copy(
                    isComparingWithOriginal = isComparing
                )
            )
        )
    }

    /**
     * 导出重光影图片
     */
    private fun exportRelitImage(format: Bitmap.CompressFormat, quality: Int) {
        // A single snapshot supplies both bitmaps and the state handed to ExportRelitBlock, so
        // later edits do not change this export's inputs.
        val currentState = uiState.value
        val currentDepthBitmap = currentState.depthBitmap
        // Without a depth bitmap the export is silently skipped, with no error or effect emitted.
        // The same holds for a missing original bitmap below.
        if (currentDepthBitmap == null) {
            return
        }

        val currentOriginalBitmap = currentState.originalBitmap
        if (currentOriginalBitmap == null) {
            return
        }

        ScopeProvider.scopeOf(this).launch(block = ExportRelitBlock(this, currentOriginalBitmap, currentDepthBitmap, currentState, format, quality, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * 关闭对话框
     */
    private fun dismissDialog() {
        // Resets the dialog to IdleState.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(state, state.copy(dialogState = IdleState)))
    }

    /**
     * 关闭庆祝动画
     */
    private fun dismissCelebrate() {
        // Clearing the value to null hides the celebration.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(state, state.copy(showCelebrate = null)))
    }

    /**
     * 关闭错误提示
     */
    private fun dismissError() {
        // Clearing the error to null removes the error message from the state.
        do {
            val state = _uiState.value
        } while (!_uiState.compareAndSet(state, state.copy(error = null)))
    }

    /**
     * 重试加载
     */
    private fun retry() {
        // Retry reruns the same loader. An earlier load still in progress is not cancelled here.
        loadOriginalImageAndTextures()
    }

    interface Marker

    companion object {
        private const val TAG = "RelightViewModel"
    }
}
