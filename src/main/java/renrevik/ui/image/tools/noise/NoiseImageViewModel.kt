/*
 * Keeps the noise tool's whole screen state in one MutableStateFlow, exposes it read-only, and
 * changes it only through compareAndSet retry loops that copy the current value. The image size is
 * a single Long, with the width in the high 32 bits and the height in the low 32; updateWidth,
 * updateHeight and generateOneChannel pack and unpack it. generateNoise cancels any earlier job
 * before it launches a new one on the Default dispatcher. generateOneChannel turns the settings
 * into plain numbers for NoiseTileRenderer, combineFromBitmaps merges three images into one, and
 * download hands the current bitmap to SaveBitmapStage.
 */
package renrevik.ui.image.tools.noise

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineBuilders
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.FlowHelper
import com.evrimex.colors.oppo.engine.GenerateNoiseCoroutine
import com.evrimex.colors.oppo.engine.IdleState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.NoiseImageUiState
import com.evrimex.colors.oppo.engine.NoiseTileRenderer
import com.evrimex.colors.oppo.engine.ProcessNoiseStage
import com.evrimex.colors.oppo.engine.SaveBitmapStage
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.TabSelection
import com.evrimex.colors.oppo.engine.TaggedLogger
import androidx.lifecycle.viewModelScope
import renrevik.ui.image.tools.noise.model.NoiseStatus

class NoiseImageViewModel(@field:SuppressLint("StaticFieldLeak") val context: Context) :
    ViewModel() {

    /**
     * The starting state uses the default settings, a 1000 x 1000 size, idle, no download success,
     * the Canvas tab, and null in both nullable slots.
     */
    private val _uiState: MutableStateFlow<NoiseImageUiState> = MutableStateFlow(
        NoiseImageUiState(
            NoiseStatus.Default,
            // 1000 x 1000: width in the high 32 bits, height in the low 32 bits
            (1000L shl 32) or 1000L,
            null,
            IdleState.Idle,
            false,
            null,
            TabSelection.Canvas
        )
    )
    /**
     * Observers only get this read-only view, so every change has to go through _uiState.
     */
    val uiState: StateHolderFlow<NoiseImageUiState> = FlowHelper.asStateFlow(_uiState)

    /**
     * Holds the last launched generation, so that a new request can cancel it first.
     */
    private var generationJob: Job? = null

    private val logger: TaggedLogger = DebugLogger("NoiseImageViewModel")

    init {
        // Runs once, when the view model is built, in viewModelScope, so it ends when that scope
        // is cleared.
        CoroutineBuilders.launch(
            viewModelScope, null, null, ProcessNoiseStage(this, null, 24), 3
        )
    }

    private fun generateNoise(size: Long, status: NoiseStatus) {
        // Cancellation is cooperative, so the old job may still be finishing while the new one
        // starts.
        generationJob?.cancel(null)

        generationJob = CoroutineBuilders.launch(
            viewModelScope,
            CoroutineDispatchers.Default,
            null,
            GenerateNoiseCoroutine(this, status, size, null),
            2
        )
    }

    /**
     * The seed comes from the argument and not from status.seed, so each call can render with its
     * own seed.
     */
    private suspend fun generateOneChannel(
        size: Long, status: NoiseStatus, seed: Int
    ): Bitmap {
        val width = (size shr 32).toInt()
        // For example, (800L shl 32) or 600L unpacks to width 800 and height 600.
        val height = (size and 0xFFFFFFFFL).toInt()
        val frequency = status.frequency
        // Enums are passed as ordinals, so reordering any of these enum constants changes what the
        // renderer receives.
        val noiseTypeInt = status.noiseType.ordinal
        val rotationTypeInt = status.rotationType3D.ordinal
        val fractalTypeInt = status.fractalType.ordinal
        val fractalOctaves = status.fractalOctaves
        val fractalLacunarity = status.fractalLacunarity
        val fractalGain = status.fractalGain
        val fractalWeightedStrength = status.fractalWeightedStrength
        val fractalPingPongStrength = status.fractalPingPongStrength
        val cellularDistanceFunctionInt = status.cellularDistanceFunction.ordinal
        val cellularReturnTypeInt = status.cellularReturnType.ordinal
        val cellularJitter = status.cellularJitter
        val domainWarpTypeInt = status.domainWarpType.ordinal
        val domainWarpAmp = status.domainWarpAmp

        // Suspends until the renderer finishes on the Default dispatcher and returns its bitmap.
        return CoroutineBuilders.withContext(
            CoroutineDispatchers.Default,
            NoiseTileRenderer(
                width,
                height,
                seed,
                frequency,
                noiseTypeInt,
                rotationTypeInt,
                fractalTypeInt,
                fractalOctaves,
                fractalLacunarity,
                fractalGain,
                fractalWeightedStrength,
                fractalPingPongStrength,
                cellularDistanceFunctionInt,
                cellularReturnTypeInt,
                cellularJitter,
                domainWarpTypeInt,
                domainWarpAmp,
                null
            )
        )
    }

    fun updateNoiseStatus(status: NoiseStatus) {
        while (true) {
            val value = _uiState.value
            // If another writer changed the state between the read and the swap, compareAndSet
            // fails and the loop retries with the fresh value, so no update is lost.
            if (_uiState.compareAndSet(value, value.copy(status = status))) {
                return
            }
        }
    }

    fun dismissProcessDialog() {
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, value.copy(idleState = IdleState.Idle))) {
                return
            }
        }
    }

    /**
     * g and b must be at least as large as r, because all three are read with r's width and
     * height.
     */
    fun combineFromBitmaps(
        r: Bitmap,
        g: Bitmap,
        b: Bitmap
    ): Bitmap {
        val width = r.width
        val height = r.height
        val size = width * height

        val pixels = IntArray(size)
        val redPixels = IntArray(size)
        val greenPixels = IntArray(size)
        val bluePixels = IntArray(size)

        r.getPixels(redPixels, 0, width, 0, 0, width, height)
        g.getPixels(greenPixels, 0, width, 0, 0, width, height)
        b.getPixels(bluePixels, 0, width, 0, 0, width, height)

        for (i in pixels.indices) {
            // Only the lowest byte (the blue channel) of each source pixel is kept. For example,
            // 0xFF808080 gives 0x80.
            val red = redPixels[i] and 0xFF
            val green = greenPixels[i] and 0xFF
            val blue = bluePixels[i] and 0xFF
            // The output is always fully opaque. For example, red 0x12, green 0x34 and blue 0x56
            // give 0xFF123456.
            pixels[i] = (0xFF shl 24) or (red shl 16) or (green shl 8) or blue
        }

        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    fun selectTab(tab: TabSelection) {
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(value, value.copy(tab = tab))) {
                return
            }
        }
    }

    fun updateWidth(width: Int) {
        while (true) {
            val value = _uiState.value
            // Replaces the high 32 bits of the packed size, keeps the height
            val size = (width.toLong() shl 32) or (value.size and 0xFFFFFFFFL)
            if (_uiState.compareAndSet(value, value.copy(size = size))) {
                return
            }
        }
    }

    fun updateHeight(height: Int) {
        while (true) {
            val value = _uiState.value
            // Keeps the width in the high 32 bits, replaces the low 32 bits
            val size = (value.size shr 32 shl 32) or (height.toLong() and 0xFFFFFFFFL)
            if (_uiState.compareAndSet(value, value.copy(size = size))) {
                return
            }
        }
    }

    fun download(
        format: Bitmap.CompressFormat,
        quality: Int
    ) {
        // With no bitmap yet, nothing is saved. Otherwise, the bitmap present at call time is the
        // one handed to the save stage.
        val bitmap = _uiState.value.bitmap ?: return
        CoroutineBuilders.launch(
            viewModelScope,
            null,
            null,
            SaveBitmapStage(this, bitmap, format, quality, null, 8),
            3
        )
    }

    fun resetDownloadSuccess() {
        while (true) {
            val value = _uiState.value
            if (_uiState.compareAndSet(
                    value,
                    value.copy(downloadSuccess = false, downloadResult = null)
                )
            ) {
                return
            }
        }
    }
}
