/*
 * Turns screen events into updates of one LutColoringState flow and runs the matching engine work
 * on a single-task dispatcher. Tuning changes follow one path: pushUndo stores the values from
 * before the change, the state is updated, the history flags are recomputed, and
 * syncEngineParameters pushes the new values and bumps renderVersion. Selecting a preset, a custom
 * LUT or an extracted LUT resets the tuning through applySnapshot and then loads the table on the
 * engine dispatcher. One-shot results such as navigation and finished exports go out through a
 * buffered effect channel, while errors land in errorMessage through showError.
 */
package renrevik.ui.image.colors.lut.presentation.mvi

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.GallerySaver
import com.evrimex.colors.oppo.engine.LutGenerator
import com.evrimex.colors.oppo.engine.LutRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import renrevik.ui.image.colors.core.model.lut.ExtractedLutDialogData
import renrevik.ui.image.colors.core.model.lut.LutExportFormat
import renrevik.ui.image.colors.core.model.lut.LutExportSuccessInfo
import renrevik.ui.image.colors.core.model.lut.LutItem
import renrevik.ui.image.colors.core.model.lut.generateDefaultLutTitle
import renrevik.ui.image.colors.lut.domain.engine.ILutEngine
import renrevik.ui.image.colors.lut.domain.model.FilmParameters

/**
 * The film LUT colouring screen: loads the image at [applyImageUri] (the screen sends LoadImage),
 * applies a built-in film preset, a custom LUT or a LUT extracted from a sample image through
 * [engine], tunes intensity, luminance lock, skin protection, grain and vignette with undo and
 * redo, and exports the result as an image or bakes it into a new .cube LUT in [lutRepository].
 *
 * The preview surface draws with [engine] itself; every change of the render parameters bumps
 * renderVersion so it draws a new frame. Engine calls run one at a time on [engineDispatcher].
 */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel(assistedFactory = LutColoringViewModel.Factory::class)
class LutColoringViewModel @AssistedInject constructor(
    val engine: ILutEngine,
    lutRepository: LutGenerator,
    @param:ApplicationContext val context: Context,
    @Assisted val applyImageUri: Uri,
) : ViewModel() {

    /**
     * Hilt builds the ViewModel through this assisted factory: the screen passes the image Uri,
     * and the engine, repository and context come from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(applyImageUri: Uri): LutColoringViewModel
    }

    /** The repository is bound as a LutGenerator; it is always a LutRepository. */
    internal val lutRepository: LutRepository = lutRepository as LutRepository

    /**
     * The single state object of the screen; every write goes through update, which retries on
     * contention, so writes from the main thread and from the engine dispatcher don't drop each
     * other.
     */
    internal val _uiState: MutableStateFlow<LutColoringState> = MutableStateFlow(LutColoringState())
    val uiState: StateFlow<LutColoringState> = _uiState.asStateFlow()

    /**
     * Buffered, so effects sent with trySend before the screen collects are kept in order; each
     * effect reaches one collector.
     */
    private val _uiEffect = Channel<LutColoringUiEffect>(Channel.BUFFERED)
    val uiEffect: Flow<LutColoringUiEffect> = _uiEffect.receiveAsFlow()

    /** A small copy of the source image: the preview for LUT thumbnails and saved LUTs. */
    internal var baseThumbnail: Bitmap? = null

    /**
     * Never runs two tasks at once, which keeps engine calls from overlapping; they may still land
     * on different pooled threads.
     */
    private val engineDispatcher: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)

    /**
     * The last element of each stack is the newest step, and every entry is a whole
     * TuningSnapshot, not a diff.
     */
    private val undoStack = ArrayDeque<TuningSnapshot>()
    private val redoStack = ArrayDeque<TuningSnapshot>()

    /** The kind of the last slider change, so one drag makes one undo step. */
    private var lastChangeKind: Any? = null

    init {
        // Creation runs on the engine dispatcher ahead of any later engine work queued there;
        // isEngineReady becomes false when creation fails.
        viewModelScope.launch(engineDispatcher) {
            val ready = engine.initialize().isSuccess
            _uiState.update { it.copy(isEngineReady = ready) }
        }
        viewModelScope.launch {
            // Keeps the list current for as long as the ViewModel lives, since collect ends only
            // when viewModelScope is cancelled.
            this@LutColoringViewModel.lutRepository.lutList.collect { items ->
                // Only the user's own LUTs are listed; the built-in ones are the film presets.
                _uiState.update { state -> state.copy(customLuts = items.filter { it.canManage || !it.isBuiltIn }) }
            }
        }
        viewModelScope.launch {
            // Thumbnails arriving from the repository go through the same merge as
            // UpdateThumbnails events.
            this@LutColoringViewModel.lutRepository.dynamicThumbnails.collect { bitmaps -> mergeThumbnails(bitmaps) }
        }
        viewModelScope.launch {
            // A failed initial load is swallowed here and shows no error.
            runCatching { this@LutColoringViewModel.lutRepository.loadLutList() }
        }
    }

    /**
     * The four slider events pass themselves as the change kind, so one drag of a slider is one
     * undo step; their values are clamped into 0..1, so 1.3 is stored as 1.0 and -0.2 as 0.
     */
    fun onEvent(event: LutColoringUiEvent) {
        when (event) {
            is LutColoringUiEvent.LoadImage -> loadImage(event.uri)
            is LutColoringUiEvent.SetSourceBitmap -> viewModelScope.launch { onSourceLoaded(event.bitmap) }
            is LutColoringUiEvent.SelectTab -> _uiState.update { it.copy(activeTab = event.tab) }
            is LutColoringUiEvent.SelectPanel -> _uiState.update { it.copy(activePanel = event.panel) }
            is LutColoringUiEvent.UpdateIntensity ->
                changeTuning(event) { it.copy(lutIntensity = event.value.coerceIn(0f, 1f)) }
            is LutColoringUiEvent.UpdateGrain ->
                changeTuning(event) { it.copy(grainIntensity = event.value.coerceIn(0f, 1f)) }
            is LutColoringUiEvent.UpdateVignette ->
                changeTuning(event) { it.copy(vignetteIntensity = event.value.coerceIn(0f, 1f)) }
            is LutColoringUiEvent.UpdateSkinProtection ->
                changeTuning(event) { it.copy(skinProtection = event.value.coerceIn(0f, 1f)) }
            is LutColoringUiEvent.SetPreserveLuminance ->
                changeTuning(null) { it.copy(preserveLuminance = event.enabled) }
            // Luminance switches pass null as the kind, so every toggle is its own undo step.
            LutColoringUiEvent.TogglePreserveLuminance ->
                changeTuning(null) { it.copy(preserveLuminance = !it.preserveLuminance) }
            is LutColoringUiEvent.SetComparing -> {
                // Comparing is not part of the tuning: it records no history but is still pushed
                // to the engine so the preview can show the original.
                _uiState.update { it.copy(isComparing = event.isComparing) }
                viewModelScope.launch(engineDispatcher) { syncEngineParameters() }
            }

            // Goes through selectPreset, so it records a step and does nothing when Original is
            // already selected.
            LutColoringUiEvent.SelectOriginal -> selectPreset(DefaultFilmPresets.ORIGINAL)
            is LutColoringUiEvent.SelectPreset -> selectPreset(event.preset)
            is LutColoringUiEvent.SelectCustomLut -> selectCustomLut(event.item)

            is LutColoringUiEvent.ImportCustomLut -> importCustomLut(event.uri)
            is LutColoringUiEvent.DeleteCustomLut -> deleteCustomLut(event.id)
            is LutColoringUiEvent.RenameCustomLut -> viewModelScope.launch {
                // Only a failure is handled here, and it appears as errorMessage.
                lutRepository.renameLut(event.id, event.newTitle).onFailure { showError(it) }
            }
            is LutColoringUiEvent.UpdateThumbnails -> mergeThumbnails(event.thumbnails)

            LutColoringUiEvent.Undo -> undo()
            LutColoringUiEvent.Redo -> redo()
            LutColoringUiEvent.ResetAll -> {
                // The dialog closes whether or not anything is reset.
                _uiState.update { it.copy(showResetDialog = false) }
                // Tuning that is already pristine records nothing, so Reset never leaves an empty
                // undo step.
                if (!currentSnapshot().isPristine()) {
                    pushUndo(null)
                    // Restoring Original reloads its table when another LUT was selected and sets
                    // every effect to the values a fresh TuningSnapshot carries.
                    restoreSnapshot(TuningSnapshot(selectedPreset = DefaultFilmPresets.ORIGINAL))
                }
            }

            is LutColoringUiEvent.SetResetDialogVisible -> _uiState.update { it.copy(showResetDialog = event.visible) }
            is LutColoringUiEvent.SetDiscardDialogVisible -> _uiState.update { it.copy(showDiscardDialog = event.visible) }
            is LutColoringUiEvent.SetCubeExportDialogVisible ->
                _uiState.update { it.copy(showCubeExportDialog = event.visible) }
            is LutColoringUiEvent.SetSaveExportDialogVisible -> _uiState.update {
                // The dialog opens on the tab the event asks for.
                it.copy(showSaveExportDialog = event.visible, saveExportInitialTab = event.initialTab)
            }
            is LutColoringUiEvent.ShowExportFormatSheet -> _uiState.update { it.copy(showExportFormatSheet = event.visible) }
            // Request events only open a dialog or sheet; the work starts with the matching
            // Execute event.
            LutColoringUiEvent.RequestBakeCube -> _uiState.update { it.copy(showCubeExportDialog = true) }
            is LutColoringUiEvent.ExecuteBakeCube -> bakeCube(event.title)
            LutColoringUiEvent.RequestSaveImage -> _uiState.update { it.copy(showExportFormatSheet = true) }
            is LutColoringUiEvent.ExecuteSaveImage -> saveImage(event.format, event.quality)
            LutColoringUiEvent.NavigateBack -> {
                val state = _uiState.value
                // Unsaved edits ask first; the discard dialog leaves through the screen's onBack.
                if (state.canReset && state.savedImageUri == null && !state.isExporting) {
                    // For example, tuned but not yet exported means the discard dialog; after an
                    // export, savedImageUri is set and back leaves at once.
                    _uiState.update { it.copy(showDiscardDialog = true) }
                } else {
                    // trySend doesn't suspend, so navigation stays on the event path.
                    _uiEffect.trySend(LutColoringUiEffect.NavigateBack)
                }
            }
            // The view transform is not tuning, so zoom and pan changes never enter the history.
            LutColoringUiEvent.ResetTransform -> _uiState.update { it.copy(scale = 1f, panX = 0f, panY = 0f) }
            is LutColoringUiEvent.UpdateTransform ->
                _uiState.update { it.copy(scale = event.scale, panX = event.panX, panY = event.panY) }
            LutColoringUiEvent.ClearError -> _uiState.update { it.copy(errorMessage = null) }
            LutColoringUiEvent.ClearToast -> _uiState.update { it.copy(toastMessage = null) }

            is LutColoringUiEvent.UpdateWipeProgress ->
                _uiState.update { it.copy(wipeProgress = event.progress.coerceIn(0f, 1f)) }
            // Ends the wipe animation that applySnapshot starts on a LUT change and rewinds its
            // progress.
            LutColoringUiEvent.FinishViewportWipe ->
                _uiState.update { it.copy(isWipingViewport = false, wipeProgress = 0f) }

            is LutColoringUiEvent.ExtractSampleFromBitmap -> extractSample(
                event.title, event.gradeStrength, event.contrastBoost, event.skinProtectLevel
            ) { event.bitmap }
            is LutColoringUiEvent.ExtractSampleFromUri -> extractSample(
                event.title, event.gradeStrength, event.contrastBoost, event.skinProtectLevel
            ) { decodeBitmap(event.uri, SAMPLE_MAX_SIDE) }
            is LutColoringUiEvent.ApplyExtractedLut -> applyExtractedLut(event.data, event.title)
            is LutColoringUiEvent.SaveExtractedLutOnly -> saveExtractedLutOnly(event.data, event.title)
            LutColoringUiEvent.DismissExtractedLutDialog -> _uiState.update {
                // Closing the extraction dialog also clears the scan state and its dominant
                // colours.
                it.copy(extractedLutDialogData = null, isScanningSample = false, scanningSampleBitmap = null,
                    scanningDominantColors = emptyList())
            }
            LutColoringUiEvent.ClearLutExportSuccess -> _uiState.update { it.copy(lutExportSuccessInfo = null) }
            // Clearing savedImageUri also makes back ask about unsaved edits again, because
            // NavigateBack requires it to be null.
            LutColoringUiEvent.DismissCelebrate -> _uiState.update { it.copy(savedImageUri = null) }
        }
    }

    /** Pushes the tuning of the current state to the engine and asks the preview for a new frame. */
    internal fun syncEngineParameters() {
        // Reads the state when it runs, so a sync queued behind several changes sends the newest
        // values.
        val state = _uiState.value
        engine.setParameters(
            state.lutIntensity,
            state.preserveLuminance,
            state.skinProtection,
            state.grainIntensity,
            state.vignetteIntensity,
            state.isComparing
        )
        _uiState.update { it.copy(renderVersion = it.renderVersion + 1) }
    }

    // ── Image ──────────────────────────────────────────────────────────────────────────────────

    private fun loadImage(uri: Uri) {
        // A new load clears any previous error and shows loading until the bitmap arrives or
        // decoding fails.
        _uiState.update { it.copy(sourceImageUri = uri, isLoading = true, errorMessage = null) }
        viewModelScope.launch {
            // A decoding failure ends loading and is reported through showError; success continues
            // in onSourceLoaded on the main thread.
            runCatching { decodeBitmap(uri, SOURCE_MAX_SIDE) }
                .onSuccess { onSourceLoaded(it) }
                .onFailure {
                    _uiState.update { state -> state.copy(isLoading = false) }
                    showError(it)
                }
        }
    }

    private suspend fun onSourceLoaded(bitmap: Bitmap) {
        // The thumbnail is built off the main thread and stored before the state shows the image,
        // so anything reacting to the new source finds baseThumbnail already set.
        val thumbnail = withContext(Dispatchers.Default) { scaleToFit(bitmap, THUMBNAIL_MAX_SIDE) }
        baseThumbnail = thumbnail
        _uiState.update {
            it.copy(
                sourceBitmap = bitmap,
                imageWidth = bitmap.width,
                imageHeight = bitmap.height,
                isLoading = false
            )
        }
        // The preview surface hands the source to the engine on its GL thread.
        withContext(engineDispatcher) { syncEngineParameters() }
        // Failures while pregenerating thumbnails are ignored, and the image stays loaded.
        runCatching { lutRepository.pregenerateThumbnails(thumbnail) }
    }

    private suspend fun decodeBitmap(uri: Uri, maxSide: Int): Bitmap = withContext(Dispatchers.IO) {
        // ImageDecoder exists from Android P on; older versions use the two-pass BitmapFactory
        // path below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            ImageDecoder.decodeBitmap(source) { decoder, info, _ ->
                // Software pixels: the engine and the thumbnails read them.
                decoder.allocator = ImageDecoder.ALLOCATOR_SOFTWARE
                // For example, a 6000×4000 picture with maxSide 4096 gets ratio 0.683 and decodes
                // at 4096×2730; maxOf(1, …) keeps a very thin side from becoming 0.
                val longSide = maxOf(info.size.width, info.size.height)
                if (longSide > maxSide) {
                    val ratio = maxSide.toFloat() / longSide
                    decoder.setTargetSize(
                        maxOf(1, (info.size.width * ratio).toInt()),
                        maxOf(1, (info.size.height * ratio).toInt())
                    )
                }
            }
        } else {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // The first pass reads only the size into bounds; if the stream cannot be opened, no
            // size is read and no subsampling is chosen.
            context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            var sample = 1
            // Doubles the sample size while halving once more still leaves the long side at or
            // above maxSide: a 10000-pixel side with 4096 stops at 2 and decodes about 5000
            // pixels.
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
            val options = BitmapFactory.Options().apply {
                inSampleSize = sample
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            // A stream that cannot be opened and data that cannot be decoded both end in an
            // IllegalStateException naming the Uri.
            val decoded = context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            } ?: error("Cannot decode $uri")
            // inSampleSize only shrinks by powers of two, so a final scale reaches the exact
            // limit: 5000 pixels become 4096.
            scaleToFit(decoded, maxSide)
        }
    }

    private fun scaleToFit(bitmap: Bitmap, maxSide: Int): Bitmap {
        val longSide = maxOf(bitmap.width, bitmap.height)
        // A bitmap already within the limit is returned as it is, without a copy.
        if (longSide <= maxSide) return bitmap
        // For example, 4096×3072 with maxSide 256 gives ratio 0.0625 and a filtered 256×192 copy.
        val ratio = maxSide.toFloat() / longSide
        return Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * ratio).toInt()),
            maxOf(1, (bitmap.height * ratio).toInt()),
            true
        )
    }

    private fun mergeThumbnails(bitmaps: Map<String, Bitmap>) {
        _uiState.update { state ->
            // Built-in LUT thumbnails ("builtin_<id>") are also stored under the preset id.
            val builtinBitmaps = bitmaps.entries
                .filter { it.key.startsWith(BUILTIN_PREFIX) }
                .associate { it.key.removePrefix(BUILTIN_PREFIX) to it.value }
            // Later maps win on equal keys, so new thumbnails replace older ones; a key
            // builtin_abc is stored both under that key and as abc.
            state.copy(dynamicThumbnails = state.dynamicThumbnails + bitmaps + builtinBitmaps)
        }
    }

    // ── LUT selection ──────────────────────────────────────────────────────────────────────────

    private fun selectPreset(preset: FilmPresetItem) {
        // Choosing the LUT already in use records no step and reloads nothing.
        if (_uiState.value.selectedPresetId == preset.id) return
        // The undo step is taken before the change, so undo brings back the previous LUT and its
        // tuning.
        pushUndo(null)
        // The preset's own default parameters replace the current tuning, and wipe starts the
        // reveal animation when an image is shown.
        applySnapshot(preset.defaultParameters.toSnapshot(preset, preset.id), wipe = true)
        // The table loads on the engine dispatcher after the state already names the new preset.
        viewModelScope.launch(engineDispatcher) { loadPresetLut(preset) }
    }

    private fun selectCustomLut(item: LutItem) {
        if (_uiState.value.selectedPresetId == item.id) return
        pushUndo(null)
        // A custom LUT starts from FilmParameters.DEFAULT with no preset object, only its id.
        applySnapshot(FilmParameters.DEFAULT.toSnapshot(null, item.id), wipe = true)
        viewModelScope.launch(engineDispatcher) {
            // A failed load is reported with the LUT's title, and the selection and tuning stay as
            // just applied.
            if (!loadCustomLutSuccess(item)) showError(IllegalStateException("Cannot load LUT ${item.title}"))
        }
    }

    /** Loads the preset's table: its own cube text, else its cube file from the assets. */
    private suspend fun loadPresetLut(preset: FilmPresetItem) {
        // Embedded cube text takes precedence over an asset path; with neither, text is null.
        val text = preset.customCubeContent
            ?: preset.assetCubePath?.let { path ->
                withContext(Dispatchers.IO) {
                    // An unreadable asset gives null instead of an exception.
                    runCatching { context.assets.open(path).bufferedReader().use { it.readText() } }.getOrNull()
                }
            }
        // With no text, no table is loaded, but the parameters are still pushed below.
        if (!text.isNullOrEmpty()) engine.loadLutFromText(text)
        syncEngineParameters()
    }

    /**
     * isComparing is not copied, since a snapshot covers only the selection and tuning values.
     */
    private fun FilmParameters.toSnapshot(preset: FilmPresetItem?, id: String) = TuningSnapshot(
        selectedPreset = preset,
        selectedPresetId = id,
        lutIntensity = intensity,
        preserveLuminance = preserveLuminance,
        skinProtection = skinProtection,
        grainIntensity = grainIntensity,
        vignetteIntensity = vignetteIntensity,
    )

    private fun importCustomLut(uri: Uri) {
        viewModelScope.launch {
            // The thumbnail is preferred as the preview, with the full source as the fallback
            // before a thumbnail exists.
            val preview = baseThumbnail ?: _uiState.value.sourceBitmap
            if (preview == null) {
                showError(IllegalStateException("No image loaded"))
                return@launch
            }
            // A successful import selects the new LUT at once, which records an undo step.
            lutRepository.importLut(uri, preview)
                .onSuccess { selectCustomLut(it) }
                .onFailure { showError(it) }
        }
    }

    private fun deleteCustomLut(id: String) {
        viewModelScope.launch {
            lutRepository.deleteLut(id)
                .onSuccess {
                    // Deleting the LUT in use falls back to Original, so the selection does not
                    // keep the removed id.
                    if (_uiState.value.selectedPresetId == id) selectPreset(DefaultFilmPresets.ORIGINAL)
                }
                .onFailure { showError(it) }
        }
    }

    // ── Tuning and history ─────────────────────────────────────────────────────────────────────

    private fun currentSnapshot(): TuningSnapshot {
        // View transform, comparing and dialogs are left out, so undo never touches them.
        val state = _uiState.value
        return TuningSnapshot(
            selectedPreset = state.selectedPreset,
            selectedPresetId = state.selectedPresetId,
            lutIntensity = state.lutIntensity,
            preserveLuminance = state.preserveLuminance,
            skinProtection = state.skinProtection,
            grainIntensity = state.grainIntensity,
            vignetteIntensity = state.vignetteIntensity,
        )
    }

    /**
     * Records the current tuning before a change. Repeated changes of one slider ([kind] the same
     * event class) make a single step.
     */
    private fun pushUndo(kind: Any?) {
        // A null kind always records a step, and a kind equal to the last one is folded into the
        // step already taken: intensity, intensity, grain gives two steps, while intensity, grain,
        // intensity gives three.
        if (kind == null || kind != lastChangeKind) {
            undoStack.addLast(currentSnapshot())
            // Capped at MAX_HISTORY, so the 51st step drops the oldest.
            if (undoStack.size > MAX_HISTORY) undoStack.removeFirst()
            redoStack.clear()
        }
        lastChangeKind = kind
    }

    private fun changeTuning(event: LutColoringUiEvent?, change: (LutColoringState) -> LutColoringState) {
        // The event class is the kind, so every UpdateIntensity folds together whatever its value,
        // while null records a step every time.
        pushUndo(event?.let { it::class })
        // Order matters: the snapshot taken above must hold the values from before this update.
        _uiState.update { change(it) }
        updateHistoryFlags()
        // Pushed asynchronously; the sync reads the state when it runs, so rapid changes may send
        // only the latest values.
        viewModelScope.launch(engineDispatcher) { syncEngineParameters() }
    }

    private fun undo() {
        // An empty stack makes undo a no-op.
        val previous = undoStack.removeLastOrNull() ?: return
        // The current values move to redo before the old ones return, so redo can bring them back.
        redoStack.addLast(currentSnapshot())
        // Resetting the kind makes the next drag of the same slider a new step instead of merging
        // into a step that was just undone.
        lastChangeKind = null
        restoreSnapshot(previous)
    }

    private fun redo() {
        val next = redoStack.removeLastOrNull() ?: return
        // Mirrors undo; redo does not clear the redo stack, so several redos can follow one
        // another.
        undoStack.addLast(currentSnapshot())
        lastChangeKind = null
        restoreSnapshot(next)
    }

    /** Puts [snapshot] back, loading its LUT again when the selection changes. */
    private fun restoreSnapshot(snapshot: TuningSnapshot) {
        // Compared before applySnapshot overwrites selectedPresetId.
        val lutChanged = snapshot.selectedPresetId != _uiState.value.selectedPresetId
        applySnapshot(snapshot, wipe = lutChanged)
        viewModelScope.launch(engineDispatcher) {
            if (lutChanged) {
                // The snapshot's preset object is tried first, then a built-in preset found by id,
                // then a custom LUT by id; an id that matches none only pushes the parameters.
                val preset = snapshot.selectedPreset
                    ?: DefaultFilmPresets.ALL.firstOrNull { it.id == snapshot.selectedPresetId }
                val custom = _uiState.value.customLuts.firstOrNull { it.id == snapshot.selectedPresetId }
                when {
                    preset != null -> loadPresetLut(preset)
                    custom != null -> loadCustomLutSuccess(custom)
                    else -> syncEngineParameters()
                }
            } else {
                syncEngineParameters()
            }
        }
    }

    private fun applySnapshot(snapshot: TuningSnapshot, wipe: Boolean) {
        // The wipe starts only when there is an image to reveal, otherwise an ongoing wipe is left
        // alone; progress rewinds on every wipe request.
        _uiState.update {
            it.copy(
                selectedPreset = snapshot.selectedPreset,
                selectedPresetId = snapshot.selectedPresetId,
                lutIntensity = snapshot.lutIntensity,
                preserveLuminance = snapshot.preserveLuminance,
                skinProtection = snapshot.skinProtection,
                grainIntensity = snapshot.grainIntensity,
                vignetteIntensity = snapshot.vignetteIntensity,
                isWipingViewport = if (wipe && it.sourceBitmap != null) true else it.isWipingViewport,
                wipeProgress = if (wipe) 0f else it.wipeProgress
            )
        }
        // The history flags follow every snapshot change, including undo and redo.
        updateHistoryFlags()
    }

    /** The Original preset with every effect at zero, whether or not the preset object is set. */
    private fun TuningSnapshot.isPristine(): Boolean = copy(selectedPreset = null) == TuningSnapshot()

    private fun updateHistoryFlags() {
        // Reset is offered whenever the tuning differs from a fresh snapshot, comparing ids and
        // values but not the preset object.
        val canReset = !currentSnapshot().isPristine()
        _uiState.update {
            it.copy(canUndo = undoStack.isNotEmpty(), canRedo = redoStack.isNotEmpty(), canReset = canReset)
        }
    }

    // ── Export ─────────────────────────────────────────────────────────────────────────────────

    private fun bakeCube(title: String) {
        // The dialog closes and the export busy state starts before the work is queued.
        _uiState.update { it.copy(showCubeExportDialog = false, isExporting = true) }
        viewModelScope.launch {
            // Bake and save both run on the engine dispatcher, so no other engine call can land
            // between reading the effect and storing it.
            val result = withContext(engineDispatcher) {
                runCatching {
                    // Blank titles fall back to a fixed name; other titles are trimmed.
                    val finalName = if (title.isBlank()) DEFAULT_BAKE_TITLE else title.trim()
                    // getOrThrow turns an engine failure into an exception caught by runCatching,
                    // so saveLut never runs after a failed bake.
                    val cube = engine.bakeCurrentEffectToCube(finalName).getOrThrow()
                    lutRepository.saveLut(finalName, cube, baseThumbnail).getOrThrow()
                }
            }
            // The busy state ends for both outcomes before the result is handled.
            _uiState.update { it.copy(isExporting = false) }
            result
                .onSuccess { item ->
                    val file = File(item.filePath)
                    _uiState.update {
                        // exportedCubePath and the success info both describe the file the
                        // repository wrote.
                        it.copy(exportedCubePath = item.filePath, lutExportSuccessInfo = cubeExportInfo(file))
                    }
                    _uiEffect.trySend(LutColoringUiEffect.BakeCubeSuccess(Uri.fromFile(file)))
                }
                .onFailure { showError(it) }
        }
    }

    private fun saveImage(format: Bitmap.CompressFormat, quality: Int) {
        // Without a source nothing happens and the sheet stays open.
        val source = _uiState.value.sourceBitmap ?: return
        // Both export surfaces close and the busy state starts.
        _uiState.update {
            it.copy(showExportFormatSheet = false, showSaveExportDialog = false, isExporting = true)
        }
        viewModelScope.launch {
            val result = withContext(engineDispatcher) {
                runCatching {
                    // The export is rendered at the source bitmap's size; the source is kept.
                    val output = engine.exportFullResolution(source.width, source.height).getOrThrow()
                    // The rendered copy is recycled whether saving succeeds or throws, and the
                    // source bitmap is left untouched.
                    try {
                        // Quality is clamped, so 120 saves at 100 and -5 at 0; the file name
                        // carries the current time in milliseconds.
                        GallerySaver.saveBitmap(
                            context = context,
                            bitmap = output,
                            fileName = "FILM_${System.currentTimeMillis()}",
                            format = format,
                            quality = quality.coerceIn(0, 100)
                        )
                    } finally {
                        if (!output.isRecycled) output.recycle()
                    }
                }
            }
            _uiState.update { it.copy(isExporting = false) }
            result
                .onSuccess { uri ->
                    _uiState.update { it.copy(savedImageUri = uri) }
                    // The saved Uri also stays in the state, where it drives the celebration and
                    // lets back leave without the discard dialog.
                    _uiEffect.trySend(LutColoringUiEffect.ExportSuccess(uri))
                }
                .onFailure { showError(it) }
        }
    }

    /**
     * Every cube reported here was saved through the repository, so the info always marks it as
     * added to the presets.
     */
    private fun cubeExportInfo(file: File) = LutExportSuccessInfo(
        fileName = file.name,
        localFile = file,
        formatType = LutExportFormat.CUBE.name,
        savedToPresets = true
    )

    // ── Sample extraction ──────────────────────────────────────────────────────────────────────

    private fun extractSample(
        title: String?,
        gradeStrength: Float,
        contrastBoost: Float,
        skinProtectLevel: Float,
        sample: suspend () -> Bitmap,
    ) {
        // A new scan clears the previous dialog data and colours before the sample is even
        // decoded.
        _uiState.update {
            it.copy(isScanningSample = true, extractedLutDialogData = null, scanningDominantColors = emptyList())
        }
        viewModelScope.launch {
            // The sample lambda runs inside runCatching, so a Uri that fails to decode is reported
            // the same way as an extraction failure.
            val result = runCatching {
                val bitmap = sample()
                // The sample is shown while the engine works on it.
                _uiState.update { it.copy(scanningSampleBitmap = bitmap) }
                // A null or blank title falls back to generateDefaultLutTitle, and a given title
                // is used untrimmed.
                val defaultTitle = title?.takeIf { it.isNotBlank() } ?: generateDefaultLutTitle()
                // Extraction waits behind any other engine call on the engine dispatcher.
                val detail = withContext(engineDispatcher) {
                    engine.extractLutDetailed(bitmap, defaultTitle, gradeStrength, contrastBoost, skinProtectLevel)
                        .getOrThrow()
                }
                // When the engine returns no sample thumbnail, the decoded sample is used instead.
                ExtractedLutDialogData(
                    cubeText = detail.cubeText,
                    defaultTitle = defaultTitle,
                    dominantColors = detail.dominantColors,
                    previewHaldBitmap = detail.previewHaldBitmap,
                    sampleThumbnail = detail.sampleThumbnail ?: bitmap,
                    contrastRatio = detail.contrastRatio,
                    isSkinProtected = detail.isSkinProtected
                )
            }
            result
                .onSuccess { data ->
                    _uiState.update {
                        // Success replaces the scanning sample with the result dialog and its
                        // dominant colours.
                        it.copy(isScanningSample = false, scanningSampleBitmap = null,
                            scanningDominantColors = data.dominantColors, extractedLutDialogData = data)
                    }
                }
                .onFailure {
                    // Failure ends the scan and clears the sample without opening a dialog.
                    _uiState.update { state -> state.copy(isScanningSample = false, scanningSampleBitmap = null) }
                    showError(it)
                }
        }
    }

    /** Saves the extracted LUT under [customTitle], or the default title when that is blank. */
    private suspend fun saveExtractedLut(data: ExtractedLutDialogData, customTitle: String): Result<LutItem> =
        runCatching {
            // A blank custom title uses the title chosen at extraction: "  " gives
            // data.defaultTitle, while " Warm " is kept as it is.
            val finalName = customTitle.takeIf { it.isNotBlank() } ?: data.defaultTitle
            lutRepository.saveLut(finalName, data.cubeText, baseThumbnail).getOrThrow()
        }

    private fun applyExtractedLut(data: ExtractedLutDialogData, title: String) {
        // The dialog closes before saving starts.
        _uiState.update { it.copy(extractedLutDialogData = null) }
        viewModelScope.launch {
            saveExtractedLut(data, title)
                .onSuccess { selectCustomLut(it) }
                .onFailure { error ->
                    // Not stored, but still applied to this image.
                    pushUndo(null)
                    // The unsaved LUT is selected under the fixed id EXTRACTED_LUT_ID, with
                    // default parameters and a wipe.
                    applySnapshot(FilmParameters.DEFAULT.toSnapshot(null, EXTRACTED_LUT_ID), wipe = true)
                    // Loading and syncing run together on the engine dispatcher, so the frame
                    // requested by the sync uses the new table.
                    withContext(engineDispatcher) {
                        engine.loadLutFromText(data.cubeText)
                        syncEngineParameters()
                    }
                    // The error is shown after the LUT is applied, so the image changes even
                    // though storing it failed.
                    showError(error)
                }
        }
    }

    private fun saveExtractedLutOnly(data: ExtractedLutDialogData, title: String) {
        _uiState.update { it.copy(extractedLutDialogData = null) }
        viewModelScope.launch {
            // Save only: the current selection and tuning stay unchanged.
            saveExtractedLut(data, title)
                .onSuccess { item -> _uiState.update { it.copy(lutExportSuccessInfo = cubeExportInfo(File(item.filePath))) } }
                .onFailure { showError(it) }
        }
    }

    private fun showError(error: Throwable) {
        // An error without a message shows its class name, for example NullPointerException.
        val message = error.message ?: error.javaClass.simpleName
        _uiState.update { it.copy(errorMessage = message) }
    }

    override fun onCleared() {
        super.onCleared()
        // Closing the channel ends the effect flow; the release below gets its own scope because
        // viewModelScope is already cancelled when onCleared runs.
        _uiEffect.close()
        // Released on the engine dispatcher, after any engine call still running there.
        CoroutineScope(engineDispatcher).launch { engine.release() }
    }

    private companion object {
        /**
         * Prefix of the thumbnail keys for built-in LUTs; mergeThumbnails strips it so the same
         * bitmaps are also keyed by preset id.
         */
        const val BUILTIN_PREFIX = "builtin_"
        /**
         * Name used when the bake title is blank.
         */
        const val DEFAULT_BAKE_TITLE = "Custom_Film_Preset"
        /**
         * Selection id of an extracted LUT that could not be stored.
         */
        const val EXTRACTED_LUT_ID = "extracted"
        /** Long side of the decoded source image. */
        const val SOURCE_MAX_SIDE = 4096
        /** Long side of a decoded sample image for extraction. */
        const val SAMPLE_MAX_SIDE = 1024
        /** Long side of [baseThumbnail]. */
        const val THUMBNAIL_MAX_SIDE = 256
        /**
         * Undo steps beyond this count are dropped, oldest first.
         */
        const val MAX_HISTORY = 50
    }
}
