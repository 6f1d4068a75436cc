/*
 * A view model that holds the camera screen's state as separate StateFlows: capture settings that
 * toggles cycle through, the list and selection of saved snapshots, and the editable tuning state
 * together with the name of the preset it came from. Tuning edits replace the immutable state
 * through copy, and most of them clear activePresetId, so a preset stays marked only until
 * something changes the tuning it set. Presets arrive from the repository as an eagerly shared
 * flow. Snapshots are read from the output directory on the IO dispatcher, starting in init.
 */
package renrevik.ui.camera.colors.viewmodel

import android.content.Context
import android.net.Uri
import androidx.camera.core.CameraSelector
import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.AspectRatio
import com.evrimex.colors.oppo.engine.CameraFileSystem
import com.evrimex.colors.oppo.engine.ColorProcessor
import com.evrimex.colors.oppo.engine.ColorValue
import com.evrimex.colors.oppo.engine.CurveChannel
import com.evrimex.colors.oppo.engine.CurveEvaluator
import com.evrimex.colors.oppo.engine.FilterPreset
import com.evrimex.colors.oppo.engine.FlashMode
import com.evrimex.colors.oppo.engine.PresetRepository
import com.evrimex.colors.oppo.engine.TimerDelay
import com.evrimex.colors.oppo.engine.TuningParameterState
import com.evrimex.colors.oppo.engine.TuningTarget
import com.evrimex.colors.oppo.engine.UiEffect
import com.evrimex.colors.oppo.engine.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import java.util.LinkedHashMap

class CameraColorsViewModel(
    private val context: Context,
    private val presetRepository: PresetRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState("1/60s", 100, true))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * A MutableSharedFlow with default settings has no replay, so collectors only receive effects
     * emitted after they subscribe.
     */
    private val _uiEffect = MutableSharedFlow<UiEffect>()
    val uiEffect: SharedFlow<UiEffect> = _uiEffect.asSharedFlow()

    private val _tuningState = MutableStateFlow(TuningParameterState())
    val tuningState: StateFlow<TuningParameterState> = _tuningState.asStateFlow()

    /**
     * Holds the name of the preset whose tuning is current, not a repository id, and is null once
     * tuning has been reset or edited.
     */
    private val _activePresetId = MutableStateFlow<String?>(null)
    val activePresetId: StateFlow<String?> = _activePresetId.asStateFlow()

    /**
     * Eagerly starts collecting at construction and keeps it running for the life of
     * viewModelScope, so allPresets.value stays current for saveCurrentStateAsPreset; until the
     * first emission it is an empty list.
     */
    val allPresets: StateFlow<List<FilterPreset>> = presetRepository.allPresets
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * The lens is kept as a CameraSelector int constant rather than an enum, and toggleLens
     * switches between the two constants.
     */
    private val _lensFacing = MutableStateFlow(CameraSelector.LENS_FACING_BACK)
    val lensFacing: StateFlow<Int> = _lensFacing.asStateFlow()

    private val _flashMode = MutableStateFlow(FlashMode.OFF)
    val flashMode: StateFlow<FlashMode> = _flashMode.asStateFlow()

    private val _aspectRatio = MutableStateFlow(AspectRatio.RATIO_4_3)
    val aspectRatio: StateFlow<AspectRatio> = _aspectRatio.asStateFlow()

    private val _timerDelay = MutableStateFlow(TimerDelay.OFF)
    val timerDelay: StateFlow<TimerDelay> = _timerDelay.asStateFlow()

    private val _isGridEnabled = MutableStateFlow(false)
    val isGridEnabled: StateFlow<Boolean> = _isGridEnabled.asStateFlow()

    private val _isGalleryOverlayVisible = MutableStateFlow(false)
    val isGalleryOverlayVisible: StateFlow<Boolean> = _isGalleryOverlayVisible.asStateFlow()

    /**
     * File URIs of the snapshots, newest first, as built by refreshExternalSnapshots.
     */
    private val _snapshotUris = MutableStateFlow<List<Uri>>(emptyList())
    val snapshotUris: StateFlow<List<Uri>> = _snapshotUris.asStateFlow()

    /**
     * An index into snapshotUris while the review room is open, and null when it is closed.
     */
    private val _activeReviewIndex = MutableStateFlow<Int?>(null)
    val activeReviewIndex: StateFlow<Int?> = _activeReviewIndex.asStateFlow()

    init {
        // Load the existing snapshots as soon as the view model is created
        refreshExternalSnapshots()
    }

    /**
     * The preset's whole tuning replaces the current one, including curves and their lookup
     * tables; only the curve editing mode and channel survive.
     */
    fun applyPreset(preset: FilterPreset) {
        val currentTuning = _tuningState.value
        // The preset replaces the tuning, but the current curve editing mode and channel are kept
        _tuningState.value = preset.tuningState.copy(
            curveMode = currentTuning.curveMode,
            curveChannel = currentTuning.curveChannel
        )
        _activePresetId.value = preset.name
    }

    fun checkDeviceCapability(isLegacy: Boolean) {
        _uiState.value = _uiState.value.copy(isLowSpecMode = isLegacy)
    }

    fun closeReviewRoom() {
        _activeReviewIndex.value = null
    }

    /**
     * uri.path is taken as a file path, so a URI without a path returns silently; the list is
     * reloaded only when deleteFile reports success.
     */
    fun deleteExternalSnapshot(uri: Uri) {
        viewModelScope.launch(Dispatchers.Main) {
            val targetPath = uri.path ?: return@launch
            val deleted = CameraFileSystem(context).deleteFile(targetPath)
            if (deleted) {
                refreshExternalSnapshots()
            }
        }
    }

    /**
     * The call returns before deletion finishes; allPresets changes only when the repository flow
     * emits again.
     */
    fun deletePreset(id: String) {
        viewModelScope.launch {
            presetRepository.deletePresetById(id)
        }
    }

    fun openReviewRoom(index: Int) {
        _activeReviewIndex.value = index
    }

    /**
     * The number comes from the current count, not from existing names. With 3 presets, 3 + 1
     * gives "4", padded to "04", so the name is "FILTER No.04". With 99 presets it becomes "100",
     * since padStart only ever adds characters.
     */
    fun saveCurrentStateAsPreset() {
        viewModelScope.launch {
            val filterNumber = (allPresets.value.size + 1).toString().padStart(2, '0')
            // The tuning is read when the coroutine runs, so the preset captures the state at that
            // moment rather than when the call was made.
            val currentTuning = _tuningState.value
            val presetName = "FILTER No.$filterNumber"
            presetRepository.addPreset(
                FilterPreset(
                    name = presetName,
                    tuningState = currentTuning
                )
            )
            _activePresetId.value = presetName
        }
    }

    /**
     * listFiles returns null when the directory is missing or cannot be read, and that case gives
     * an empty list. The extension check is case-sensitive, so "JPG" files are left out. Sorting
     * by lastModified puts the newest file first.
     */
    fun refreshExternalSnapshots() {
        viewModelScope.launch(Dispatchers.IO) {
            val files = CameraFileSystem(context).getOutputDirectory()
                .listFiles()
                ?.filter { it.extension == "jpg" }
                ?.sortedByDescending { it.lastModified() }
                ?.map { it.toUri() }
                ?: emptyList()
            _snapshotUris.value = files
        }
    }

    /**
     * Every tuning value falls back to the TuningParameterState defaults, but the curve mode and
     * channel are carried over, as in applyPreset.
     */
    fun resetAllTuningParameters() {
        _activePresetId.value = null
        val currentTuning = _tuningState.value
        _tuningState.value = TuningParameterState(
            curveMode = currentTuning.curveMode,
            curveChannel = currentTuning.curveChannel
        )
    }

    /**
     * The lookup table is the identity curve: entry i holds i / 255, so entry 0 is 0f, entry 128
     * is about 0.502f and entry 255 is 1f.
     */
    fun resetCurveChannel(channel: CurveChannel) {
        _activePresetId.value = null
        updateCurvePointsAndLut(
            channel = channel,
            points = CurveEvaluator.points(ColorProcessor.CURVE),
            lut = FloatArray(256) { index -> index / 255f }
        )
    }

    /**
     * Zero is written to the hue offset and to both scales of the chosen color.
     */
    fun resetHslChannel(colorIndex: Int) {
        _activePresetId.value = null
        updateHslChannel(colorIndex, 0f, 0f, 0f)
    }

    /**
     * HSL_MIX has no single value to reset and only clears the active preset. The split toning
     * targets reset both hue and opacity to 0f rather than using defaultValue, and every other
     * target goes back to its defaultValue.
     */
    fun resetTuningParameter(target: TuningTarget) {
        _activePresetId.value = null
        when (target) {
            TuningTarget.HSL_MIX -> Unit
            TuningTarget.SPLIT_SHADOWS,
            TuningTarget.SPLIT_BALANCE,
            TuningTarget.SPLIT_HIGHLIGHTS -> updateSplitToningChannel(target, 0f, 0f)
            else -> updateTuningParameter(target, target.defaultValue)
        }
    }

    /**
     * Cycles through 4:3, 16:9, 1:1 and back to 4:3. Because the when is exhaustive, adding an
     * AspectRatio value stops this from compiling until the value is handled.
     */
    fun toggleAspectRatio() {
        _aspectRatio.value = when (_aspectRatio.value) {
            AspectRatio.RATIO_4_3 -> AspectRatio.RATIO_16_9
            AspectRatio.RATIO_16_9 -> AspectRatio.RATIO_1_1
            AspectRatio.RATIO_1_1 -> AspectRatio.RATIO_4_3
        }
    }

    /**
     * Unlike the tuning edits, switching the curve mode leaves activePresetId unchanged.
     */
    fun toggleCurveMode() {
        val current = _tuningState.value.curveMode
        _tuningState.value = _tuningState.value.copy(curveMode = !current)
    }

    /**
     * Cycles through OFF, AUTO, ON and back to OFF.
     */
    fun toggleFlash() {
        _flashMode.value = when (_flashMode.value) {
            FlashMode.OFF -> FlashMode.AUTO
            FlashMode.AUTO -> FlashMode.ON
            FlashMode.ON -> FlashMode.OFF
        }
    }

    fun toggleGalleryOverlay(visible: Boolean) {
        _isGalleryOverlayVisible.value = visible
    }

    fun toggleGridMode() {
        _isGridEnabled.value = !_isGridEnabled.value
    }

    /**
     * Any value other than LENS_FACING_BACK switches to the back lens.
     */
    fun toggleLens() {
        _lensFacing.value = if (_lensFacing.value == CameraSelector.LENS_FACING_BACK) {
            CameraSelector.LENS_FACING_FRONT
        } else {
            CameraSelector.LENS_FACING_BACK
        }
    }

    /**
     * Cycles through OFF, 3 seconds, 10 seconds and back to OFF.
     */
    fun toggleTimerDelay() {
        _timerDelay.value = when (_timerDelay.value) {
            TimerDelay.OFF -> TimerDelay.SECONDS_3
            TimerDelay.SECONDS_3 -> TimerDelay.SECONDS_10
            TimerDelay.SECONDS_10 -> TimerDelay.OFF
        }
    }

    /**
     * Choosing which channel to edit does not clear activePresetId.
     */
    fun updateCurveChannel(channel: CurveChannel) {
        _tuningState.value = _tuningState.value.copy(
            curveChannel = channel
        )
    }

    /**
     * The points and the float lookup table for a channel are written together, so the stored
     * curve and its table change in one state update.
     */
    fun updateCurvePointsAndLut(
        channel: CurveChannel,
        points: List<ColorValue>,
        lut: FloatArray
    ) {
        _activePresetId.value = null
        val currentTuning = _tuningState.value
        // Copying into a new map leaves the previous state's curves unchanged, and a LinkedHashMap
        // keeps the channels in their existing order.
        val newCurves = LinkedHashMap(currentTuning.curves)
        newCurves[channel] = points
        _tuningState.value = when (channel) {
            CurveChannel.RGB -> currentTuning.copy(curveRgbFloat = lut, curves = newCurves)
            CurveChannel.R -> currentTuning.copy(curveRFloat = lut, curves = newCurves)
            CurveChannel.G -> currentTuning.copy(curveGFloat = lut, curves = newCurves)
            CurveChannel.B -> currentTuning.copy(curveBFloat = lut, curves = newCurves)
        }
    }

    /**
     * Indices 0 to 6 each select one color's fields. Any other index, such as 7 or -1, writes the
     * sky fields, and only the three values of the chosen color change.
     */
    fun updateHslChannel(colorIndex: Int, hue: Float, sat: Float, lum: Float) {
        _activePresetId.value = null
        val currentTuning = _tuningState.value
        val currentHsl = currentTuning.hsl
        _tuningState.value = when (colorIndex) {
            0 -> currentTuning.copy(
                hsl = currentHsl.copy(
                    orgHOffset = hue,
                    orgSScale = sat,
                    orgLScale = lum
                )
            )
            1 -> currentTuning.copy(
                hsl = currentHsl.copy(
                    redHOffset = hue,
                    redSScale = sat,
                    redLScale = lum
                )
            )
            2 -> currentTuning.copy(
                hsl = currentHsl.copy(
                    brownHOffset = hue,
                    brownSScale = sat,
                    brownLScale = lum
                )
            )
            3 -> currentTuning.copy(
                hsl = currentHsl.copy(
                    goldHOffset = hue,
                    goldSScale = sat,
                    goldLScale = lum
                )
            )
            4 -> currentTuning.copy(
                hsl = currentHsl.copy(
                    yellowHOffset = hue,
                    yellowSScale = sat,
                    yellowLScale = lum
                )
            )
            5 -> currentTuning.copy(
                hsl = currentHsl.copy(
                    greenHOffset = hue,
                    greenSScale = sat,
                    greenLScale = lum
                )
            )
            6 -> currentTuning.copy(
                hsl = currentHsl.copy(
                    blueHOffset = hue,
                    blueSScale = sat,
                    blueLScale = lum
                )
            )
            else -> currentTuning.copy(
                hsl = currentHsl.copy(
                    skyHOffset = hue,
                    skySScale = sat,
                    skyLScale = lum
                )
            )
        }
    }

    /**
     * The same two arguments go to different fields depending on the target. For SPLIT_BALANCE,
     * hue becomes balance and sat becomes balanceOpacity. A target outside split toning leaves
     * those values as they are, but it still clears the active preset and publishes a copy of the
     * state.
     */
    fun updateSplitToningChannel(target: TuningTarget, hue: Float, sat: Float) {
        _activePresetId.value = null
        val currentTuning = _tuningState.value
        val currentSplitToning = currentTuning.splitToning
        _tuningState.value = currentTuning.copy(
            splitToning = when (target) {
                TuningTarget.SPLIT_SHADOWS -> currentSplitToning.copy(shadowsHue = hue, shadowsOpacity = sat)
                TuningTarget.SPLIT_BALANCE -> currentSplitToning.copy(balance = hue, balanceOpacity = sat)
                TuningTarget.SPLIT_HIGHLIGHTS -> currentSplitToning.copy(highlightsHue = hue, highlightsOpacity = sat)
                else -> currentSplitToning
            }
        )
    }

    /**
     * Each target writes exactly one field. Some groups do not follow the prefix: LIGHT_LIGHTS
     * sets whites, LIGHT_DARKS sets blacks, the COLOR_ clarity, detail and vibrance targets go
     * into lighting, and COLOR_SATURATION goes into optics.
     */
    fun updateTuningParameter(target: TuningTarget, value: Float) {
        _activePresetId.value = null
        _tuningState.value = when (target) {
            TuningTarget.LIGHT_EXPOSURE -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(exposure = value))
            TuningTarget.LIGHT_BRIGHTNESS -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(brightness = value))
            TuningTarget.LIGHT_CONTRAST -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(contrast = value))
            TuningTarget.LIGHT_HIGHLIGHTS -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(highlights = value))
            TuningTarget.LIGHT_LIGHTS -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(whites = value))
            TuningTarget.LIGHT_DARKS -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(blacks = value))
            TuningTarget.LIGHT_SHADOWS -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(shadows = value))
            TuningTarget.COLOR_CLARITY -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(clarity = value))
            TuningTarget.COLOR_D_DETAIL -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(dDetail = value))
            TuningTarget.COLOR_VIBRANCE -> _tuningState.value.copy(lighting = _tuningState.value.lighting.copy(vibrance = value))
            TuningTarget.COLOR_SATURATION -> _tuningState.value.copy(optics = _tuningState.value.optics.copy(saturation = value))
            TuningTarget.OPTIC_LC -> _tuningState.value.copy(optics = _tuningState.value.optics.copy(lambertianCosine = value))
            TuningTarget.OPTIC_HORIZON -> _tuningState.value.copy(optics = _tuningState.value.optics.copy(horizonGuide = value))
            TuningTarget.OPTIC_VIGNETTE -> _tuningState.value.copy(optics = _tuningState.value.optics.copy(vignetting = value))
            TuningTarget.OPTIC_SVF -> _tuningState.value.copy(optics = _tuningState.value.optics.copy(spectralFilter = value))
            TuningTarget.OPTIC_VIGNETTE_LO -> _tuningState.value.copy(optics = _tuningState.value.optics.copy(vignettingLandscape = value))
            TuningTarget.OPTIC_VIGNETTE_PT -> _tuningState.value.copy(optics = _tuningState.value.optics.copy(vignettingPortrait = value))
            // For split toning targets only the hue (or balance) is set here, and the opacity is
            // left as it was; updateSplitToningChannel sets both.
            TuningTarget.SPLIT_SHADOWS -> _tuningState.value.copy(splitToning = _tuningState.value.splitToning.copy(shadowsHue = value))
            TuningTarget.SPLIT_BALANCE -> _tuningState.value.copy(splitToning = _tuningState.value.splitToning.copy(balance = value))
            TuningTarget.SPLIT_HIGHLIGHTS -> _tuningState.value.copy(splitToning = _tuningState.value.splitToning.copy(highlightsHue = value))
            // The HSL mix is edited per color through updateHslChannel
            TuningTarget.HSL_MIX -> _tuningState.value
        }
    }
}
