/*
 * Holds the cinemagraph editor's whole screen state as one immutable value: the active tab, panel
 * route and per-feature states sit beside the brush settings, mask strokes, arrows, anchors,
 * geometries and two edit-action lists. Because it is a data class, updates are new copies made
 * with copy().
 */
package renrevik.ui.motion.editor.cinemagraph.domain.model

import com.evrimex.colors.oppo.engine.EffectPresets

/**
 * With every argument omitted you get the optical flow tab at L1Root, a 120 brush in ARROW mode,
 * playing, BLEND looping at speed 0.1, and empty lists. Default expressions run on each
 * construction, so EffectPresets.all is mapped again whenever effectsState is not passed.
 */
data class CinemagraphUiState(
    val activeTab: CinemagraphTab = CinemagraphTab.OPTICAL_FLOW,

    val panelRoute: PanelRoute = PanelRoute.L1Root,

    val skyState: SkyState = SkyState(),
    // Effects start out with the ids of all built-in presets
    val effectsState: EffectsState = EffectsState(availableEffects = EffectPresets.all.map { it.id }),

    val elementsState: ElementsState = ElementsState(),

    val overlaysState: renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState = renrevik.ui.motion.editor.cinemagraph.domain.model.OverlaysState(),

    val beatloopsState: BeatloopsState = BeatloopsState(),
    val ambientState: AmbientState = AmbientState(),
    val cameraFxState: CameraFxState = CameraFxState(),

    val brushSize: Float = 120f,
    val brushMode: BrushMode = BrushMode.ARROW,
    val isPlaying: Boolean = true,

    val strokes: List<MaskStroke> = emptyList(),
    val currentStroke: MaskStroke? = null,

    val speed: Float = 0.1f,

    val loopMode: LoopMode = LoopMode.BLEND,

    val arrows: List<ArrowStroke> = emptyList(),
    val currentArrow: ArrowStroke? = null,
    val anchors: List<AnchorPoint> = emptyList(),
    val currentAnchor: AnchorPoint? = null,
    val geometries: List<GeometryStroke> = emptyList(),
    val currentGeometry: GeometryStroke? = null,

    val history: List<EditAction> = emptyList(),
    val undoneHistory: List<EditAction> = emptyList()
)
