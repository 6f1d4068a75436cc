/*
 * Runs a portrait beauty-editing session as a view model. UI actions rewrite the shared
 * BeautyUiState with read-copy retry loops, and heavier work (starting a session, selecting a
 * face, refreshing masks, saving, baking) is handed to launchMulti as objects built around this
 * instance. beautyMode is derived from both the process state and the UI state. startSession only
 * runs while no imageState exists and isInitializing is false. clearSession resets both
 * conditions, so calls such as cycleFace or updateBitmapOnly do nothing until a session has filled
 * imageState.
 */
package renrevik.ui.image.beauty.ui.beauty

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log

import com.evrimex.colors.oppo.engine.AnalyzeImageBlock
import com.evrimex.colors.oppo.engine.BakeBlock
import com.evrimex.colors.oppo.engine.BeautyModeTransform
import com.evrimex.colors.oppo.engine.BitmapManager
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.RunImageAnalysisBlock
import com.evrimex.colors.oppo.engine.SaveHighResBlock
import com.evrimex.colors.oppo.engine.SaveHighResFallback
import com.evrimex.colors.oppo.engine.SaveHighResWrite
import com.evrimex.colors.oppo.engine.SelectFaceBlock
import com.evrimex.colors.oppo.engine.SelectFaceFallback
import com.evrimex.colors.oppo.engine.SelectFaceWrite
import com.evrimex.colors.oppo.engine.StartSessionBlock
import com.evrimex.colors.oppo.engine.StartSessionFallback
import com.evrimex.colors.oppo.engine.StartSessionWrite
import com.evrimex.colors.oppo.engine.TraceLogHolder
import com.evrimex.colors.oppo.engine.UpdateMasksBlock
import com.evrimex.colors.oppo.engine.UpdateMasksFallback
import com.evrimex.colors.oppo.engine.UpdateMasksWrite
import com.evrimex.colors.oppo.engine.bs6
import com.evrimex.colors.oppo.engine.c4
import com.evrimex.colors.oppo.engine.cs6
import com.evrimex.colors.oppo.engine.dilationCell
import com.evrimex.colors.oppo.engine.dz3
import com.evrimex.colors.oppo.engine.gradientPipeline
import com.evrimex.colors.oppo.engine.h82
import com.evrimex.colors.oppo.engine.jr6
import com.evrimex.colors.oppo.engine.launchMulti
import com.evrimex.colors.oppo.engine.mr6
import com.evrimex.colors.oppo.engine.p50
import com.evrimex.colors.oppo.engine.ra0
import com.evrimex.colors.oppo.engine.sr8
import com.evrimex.colors.oppo.engine.t50
import com.evrimex.colors.oppo.engine.xy3

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import renrevik.feature.image.vision.portrait.FaceMeshDetector
import renrevik.feature.image.vision.portrait.MultiClassSegmenter
import renrevik.ui.image.beauty.ui.beauty.model.BeautyMode
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.BeautyResult
import renrevik.ui.image.beauty.ui.beauty.model.BeautyUiState

class BeautyViewModel(
    val imageUri: Uri,
    @JvmField val context: Context,
    @JvmField val multiClassSegmenter: MultiClassSegmenter,
    @JvmField val faceMeshDetector: FaceMeshDetector,
    @JvmField val bitmapManager: BitmapManager
) : sr8() {

    /**
     * Written only inside this class; uiState below exposes the same flow read-only, and every
     * mutator casts it to MutableStateFlow before touching it.
     */
    @JvmField
    val _uiState: dz3<BeautyUiState> = ra0.anamorphic(BeautyUiState())
    val uiState: StateFlow<BeautyUiState> = p50.anamorphicArray(_uiState as MutableStateFlow<BeautyUiState>)

    @JvmField
    val _processState: dz3<BeautyProcessType> = ra0.anamorphic(BeautyProcessType.None.DEFAULT)
    val processState: StateFlow<BeautyProcessType> = p50.anamorphicArray(_processState as MutableStateFlow<BeautyProcessType>)

    /**
     * Built from both _processState and _uiState together with BeautyModeTransform, with
     * BeautyMode.None() supplied as its starting value.
     */
    val beautyMode: StateFlow<BeautyMode> = p50.anamorphicBlock(
        t50(_processState, _uiState, BeautyModeTransform(3, null)),
        dilationCell.anamorphicHolder(this),
        bs6.anamorphic(cs6.Companion, 2),
        BeautyMode.None()
    )

    @JvmField
    val _warningEvent: xy3<String> = h82.anamorphicBuffer(0, 7, null)
    val warningEvent: jr6<String> = p50.anamorphic(_warningEvent as mr6<String>)

    @JvmField
    val _currentBitmap: dz3<Bitmap?> = ra0.anamorphic(null)
    val currentBitmap: StateFlow<Bitmap?> = p50.anamorphicArray(_currentBitmap as MutableStateFlow<Bitmap?>)

    /**
     * Set to true by startSession's compareAndSet and back to false only by clearSession, so a
     * second startSession call is ignored while the flag stays set.
     */
    @JvmField
    val isInitializing = AtomicBoolean(false)

    /**
     * Both analysis calls run their block through gradientPipeline with the same bitmap and
     * bitmapId. runImageAnalysis wraps the ImageState in a BeautyResult, while analyzeImage
     * returns it directly.
     */
    suspend fun analyzeImage(bitmap: Bitmap, bitmapId: String): BeautyUiState.ImageState =
        gradientPipeline.anamorphicBlock(c4.anamorphic, AnalyzeImageBlock(this, bitmap, bitmapId, null))

    suspend fun runImageAnalysis(bitmap: Bitmap, bitmapId: String): BeautyResult<BeautyUiState.ImageState> =
        gradientPipeline.anamorphicBlock(c4.anamorphic, RunImageAnalysisBlock(this, bitmap, bitmapId, null))

    /**
     * Drops imageState and clears isInitializing so the next startSession passes both of its
     * guards. selectedFaceIndex, uiFlags and processResult keep their values.
     */
    fun clearSession() {
        val logger = TraceLogHolder.logger
        val tag = logger.tag
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, "clearSession")
        }
        // Each pass re-reads the current value, so a write made by another thread between the read
        // and the swap is retried rather than overwritten.
        val uiStateFlow = _uiState as MutableStateFlow<BeautyUiState>
        // Compare-and-set until the cleared state is written
        do {
            val value = uiStateFlow.value
        } while (!uiStateFlow.anamorphicEngine(value, value.copy(imageState = null)))
        isInitializing.set(false)
    }

    /**
     * Advances to the next detected face and wraps to the first. With three faces and
     * selectedFaceIndex 2, it picks (2 + 1) % 3 = 0. A missing imageState, a missing landmarker
     * result or an empty face list leaves the selection unchanged.
     */
    fun cycleFace() {
        val result = (_uiState as MutableStateFlow<BeautyUiState>).value.imageState?.faceLandmarkerResult
        if (result != null) {
            val faceLandmarks = result.faceLandmarks()
            if (faceLandmarks != null && !faceLandmarks.isEmpty()) {
                val next = ((_uiState as MutableStateFlow<BeautyUiState>).value.selectedFaceIndex + 1) % faceLandmarks.size
                this.selectFace(next)
            }
        }
    }

    /**
     * Clears only processResult and leaves every other field of the state as it was.
     */
    fun dismissProcessCelebrate() {
        val uiStateFlow = _uiState as MutableStateFlow<BeautyUiState>
        do {
            val value = uiStateFlow.value
        } while (!uiStateFlow.anamorphicEngine(value, value.copy(processResult = null)))
    }

    /**
     * Sets idleState to IdleState.Idle and keeps the other uiFlags values.
     */
    fun dismissProcessing() {
        val uiStateFlow = _uiState as MutableStateFlow<BeautyUiState>
        do {
            val state = uiStateFlow.value
        } while (!uiStateFlow.anamorphicEngine(
                state,
                state.copy(uiFlags = state.uiFlags.copy(idleState = IdleState.Idle))
            )
        )
    }

    public override fun onCleared() {
        // A negative size evicts every cached bitmap
        this.bitmapManager.cache.trimToSize(-1)
        (_currentBitmap as MutableStateFlow<Bitmap?>).anamorphicEstimator(null)
    }

    /**
     * Returns at once. format and quality go unchanged into SaveHighResWrite, which runs under
     * launchMulti.
     */
    fun saveHighResImage(format: Bitmap.CompressFormat, quality: Int) {
        launchMulti(
            SaveHighResBlock(this, null),
            SaveHighResFallback(this, null),
            block = SaveHighResWrite(this, format, quality, null)
        )
    }

    /**
     * The index is not range-checked here. cycleFace always passes a value reduced modulo the face
     * count.
     */
    fun selectFace(index: Int) {
        launchMulti(
            SelectFaceBlock(this, index, null),
            SelectFaceFallback(this, null),
            block = SelectFaceWrite(this, index, null)
        )
    }

    fun showExportFormatSheet(show: Boolean) {
        val uiStateFlow = _uiState as MutableStateFlow<BeautyUiState>
        do {
            val state = uiStateFlow.value
            // uiFlags comes from the same snapshot as state, so the copied flags match the state
            // being compared.
            val uiFlags = state.uiFlags
        } while (!uiStateFlow.anamorphicEngine(
                state,
                state.copy(uiFlags = uiFlags.copy(showExportSheet = show))
            )
        )
    }

    /**
     * Because of the short-circuit, compareAndSet runs only when imageState is null. If a session
     * is already loaded, the flag is never touched. Of several concurrent callers, only the one
     * whose swap succeeds continues.
     */
    fun startSession() {
        if ((_uiState as MutableStateFlow<BeautyUiState>).value.imageState != null || !this.isInitializing.compareAndSet(false, true)) {
            return
        }
        val logger = TraceLogHolder.logger
        val tag = logger.tag
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, "startSession: Initializing with Full Resolution...")
        }
        launchMulti(
            StartSessionBlock(this, null),
            StartSessionFallback(this, null),
            block = StartSessionWrite(this, null)
        )
    }

    /**
     * Switches only the compare flag inside uiFlags.
     */
    fun toggleCompare(enabled: Boolean) {
        val uiStateFlow = _uiState as MutableStateFlow<BeautyUiState>
        do {
            val state = uiStateFlow.value
        } while (!uiStateFlow.anamorphicEngine(
                state,
                state.copy(uiFlags = state.uiFlags.copy(compare = enabled))
            )
        )
    }

    /**
     * This flag is also forced back to false by every updateControllerState call.
     */
    fun toggleFaceSelectionMode(enabled: Boolean) {
        val uiStateFlow = _uiState as MutableStateFlow<BeautyUiState>
        do {
            val state = uiStateFlow.value
        } while (!uiStateFlow.anamorphicEngine(
                state,
                state.copy(uiFlags = state.uiFlags.copy(faceSelectionMode = enabled))
            )
        )
    }

    /**
     * The bitmap is not cached or published here. It goes into UpdateMasksWrite, which runs under
     * launchMulti.
     */
    fun updateBitmapAndRefreshMasks(newBitmap: Bitmap) {
        Log.d(
            "MotionFlowBeauty",
            "VM: updateBitmapAndRefreshMasks called, processState = " + (_processState as MutableStateFlow<BeautyProcessType>).value
        )
        launchMulti(
            UpdateMasksBlock(this, null),
            UpdateMasksFallback(this, null),
            block = UpdateMasksWrite(newBitmap, this, null)
        )
    }

    /**
     * Unlike updateBitmapAndRefreshMasks, this runs synchronously and launches no work. Without an
     * imageState it returns before caching anything.
     */
    fun updateBitmapOnly(newBitmap: Bitmap) {
        Log.d(
            "MotionFlowBeauty",
            "VM: updateBitmapOnly called, processState = " + (_processState as MutableStateFlow<BeautyProcessType>).value
        )
        val imageState = (_uiState as MutableStateFlow<BeautyUiState>).value.imageState ?: return
        // The id returned by the cache becomes the new bitmapId. Width and height come from the
        // new bitmap, so a 4000x3000 bitmap records width 4000 and height 3000.
        val newId = this.bitmapManager.cacheBitmap(newBitmap)
        (_currentBitmap as MutableStateFlow<Bitmap?>).anamorphicFactor(null, newBitmap)
        val uiStateFlow = _uiState as MutableStateFlow<BeautyUiState>
        do {
            val value = uiStateFlow.value
        } while (!uiStateFlow.anamorphicEngine(
                value,
                value.copy(
                    imageState = imageState.copy(
                        bitmapId = newId,
                        width = newBitmap.width,
                        height = newBitmap.height
                    )
                )
            )
        )
        // Any None variant is replaced with None.DEFAULT, and other process types stay as they
        // are.
        if ((_processState as MutableStateFlow<BeautyProcessType>).value is BeautyProcessType.None) {
            (_processState as MutableStateFlow<BeautyProcessType>).anamorphicEstimator(BeautyProcessType.None.DEFAULT)
        }
    }

    /**
     * Stores the new process state first, then turns off face selection mode.
     */
    fun updateControllerState(state: BeautyProcessType) {
        (_processState as MutableStateFlow<BeautyProcessType>).anamorphicFactor(null, state)
        val uiStateFlow = _uiState as MutableStateFlow<BeautyUiState>
        do {
            val current = uiStateFlow.value
        } while (!uiStateFlow.anamorphicEngine(
                current,
                current.copy(uiFlags = current.uiFlags.copy(faceSelectionMode = false))
            )
        )
        // Only a None state whose baking flag is true starts BakeBlock. For example, a None state
        // with baking set launches the bake, while any other process type or a non-baking None
        // does not.
        if (state is BeautyProcessType.None && state.baking) {
            launchMulti(block = BakeBlock(this, null))
        }
    }

    interface Factory

    companion object
}
