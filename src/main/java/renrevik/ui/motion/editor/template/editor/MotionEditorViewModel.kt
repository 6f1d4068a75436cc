/*
 * Holds the state of a PAG template editor and exposes loading, image slots, playback, export
 * progress and a refresh counter as StateFlows. Loading starts when the view model is constructed.
 * Slot edits update _imageSlots right away and then launch coroutines that apply the change to the
 * loaded file. Export pauses playback, sets progress to zero and keeps the launched job. Every
 * editing and export call does nothing while _pagFile is null.
 */
package renrevik.ui.motion.editor.template.editor

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.EditableImageSlot
import com.evrimex.colors.oppo.engine.ExportIdle
import com.evrimex.colors.oppo.engine.ExportState
import com.evrimex.colors.oppo.engine.IndexedTaskLambda
import com.evrimex.colors.oppo.engine.PagAssetRepository
import com.evrimex.colors.oppo.engine.PagExporter
import com.evrimex.colors.oppo.engine.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.libpag.PAGFile

/**
 * ViewModel for the PAG motion editor.
 *
 * Loads a PAG file and exposes state flows for UI consumption.
 */
class MotionEditorViewModel(
    val application: Application,
    private val pagExporter: PagExporter,
    val pagRepository: PagAssetRepository,
    val assetPath: String,
) : ViewModel() {
    interface EditorListener

    /**
     * pagFile is a read-only view of this same field.
     */
    var _pagFile: PAGFile? = null
    val pagFile: PAGFile? get() = _pagFile

    val _isLoaded = MutableStateFlow(false)
    val isLoaded: StateFlow<Boolean> = _isLoaded.asStateFlow()

    val _imageSlots = MutableStateFlow<List<EditableImageSlot>>(emptyList())
    val imageSlots: StateFlow<List<EditableImageSlot>> = _imageSlots.asStateFlow()

    /**
     * Playback is on by default until togglePlayback or exportVideo turns it off.
     */
    private val _isPlaying = MutableStateFlow(true)
    val isPlaying: StateFlow<Boolean> = _isPlaying.asStateFlow()

    private val _exportState = MutableStateFlow<ExportState>(ExportIdle)
    val exportState: StateFlow<ExportState> = _exportState.asStateFlow()

    private val _refreshTrigger = MutableStateFlow(0)
    val refreshTrigger: StateFlow<Int> = _refreshTrigger.asStateFlow()

    /** Handle to the active export coroutine. */
    private var exportJob: Job? = null

    init {
        loadPagFile()
    }

    /**
     * Cuts out the largest centered region of src that has the target aspect ratio, without
     * scaling. For example, src 4000x3000 with target 1080x1920 (ratio 0.5625) is relatively
     * wider, so the height stays 3000, the width becomes 1687 and x starts at (4000-1687)/2 =
     * 1156.
     */
    fun autoCenterCrop(
        src: Bitmap,
        targetW: Int,
        targetH: Int,
    ): Bitmap {
        // Non-positive target sizes return src itself, not a copy.
        if (targetW <= 0 || targetH <= 0) return src

        val targetRatio = targetW.toFloat() / targetH
        val callerRatio = src.width.toFloat() / src.height

        val targetSrcW: Int
        val targetSrcH: Int
        if (callerRatio > targetRatio) {
            targetSrcH = src.height
            targetSrcW = (targetSrcH * targetRatio).toInt()
        } else {
            targetSrcW = src.width
            targetSrcH = (targetSrcW / targetRatio).toInt()
        }

        return Bitmap.createBitmap(
            src,
            (src.width - targetSrcW) / 2,
            (src.height - targetSrcH) / 2,
            targetSrcW,
            targetSrcH,
        )
    }

    /** Loads the PAG file in the view model scope. */
    private fun loadPagFile() {
        viewModelScope.launch(block = IndexedTaskLambda(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Assigns the given URIs to the image slots in turn, cycling through them
     * when there are more slots than URIs.
     */
    fun batchReplaceImages(imageUris: List<Uri>) {
        val file = _pagFile ?: return
        val currentSlots = _imageSlots.value
        // Either list being empty leaves slots and file untouched. This also prevents a modulo by
        // zero below.
        if (imageUris.isEmpty() || currentSlots.isEmpty()) return

        // URIs repeat by index modulo their count. For example, 3 slots with [a, b] receive a, b,
        // a.
        val mutableSlots =
            currentSlots
                .mapIndexed { i, slot ->
                    EditableImageSlot.withImage(slot, imageUris[i % imageUris.size])
                }
                .toMutableList()
        // The UI sees the new slots before the replacements reach the file.
        _imageSlots.value = mutableSlots

        // Counts how many slots share each URI. For example, a, b, a gives {a=2, b=1}.
        val uriScoreMap = mutableSlots
            .mapNotNull { it.imageUri }
            .groupingBy { it }
            .eachCount()

        viewModelScope.launch {
            applyReplacements(mutableSlots, file, uriScoreMap)
        }
    }

    /** Starts exporting the video unless an export is already in progress. */
    fun exportVideo() {
        val file = _pagFile ?: return
        // While the state is a ProgressState, repeated calls are ignored. Any other state allows a
        // new export.
        if (_exportState.value is ProgressState) return

        _isPlaying.value = false
        _exportState.value = ProgressState(0f)

        exportJob =
            viewModelScope.launch {
                runExport(file)
            }
    }

    /** Replaces a single editable image slot with [imageUri]. */
    fun replaceImage(
        slotIndex: Int,
        imageUri: Uri,
    ) {
        val file = _pagFile ?: return
        // A position outside the slot list returns without any change.
        val slot = _imageSlots.value.getOrNull(slotIndex) ?: return

        // Lookup above uses list position, but this match uses each slot's own index field. The
        // two select the same slot only while every slot's index equals its position.
        _imageSlots.value =
            _imageSlots.value.map { s ->
                if (s.index == slotIndex) EditableImageSlot.withImage(s, imageUri) else s
            }

        viewModelScope.launch {
            // Receives the slot as it was before the new URI was applied.
            replaceSlotImage(imageUri, slot, file, slotIndex)
        }
    }

    /**
     * Sets ExportIdle whatever the current state is, even mid-export, which lifts exportVideo's
     * progress check.
     */
    fun resetExportState() {
        _exportState.value = ExportIdle
    }

    /** Toggles playback. */
    fun togglePlayback() {
        _isPlaying.value = !_isPlaying.value
    }
}
