/*
 * Groups the settings of every adjustment tool into one serializable value, with each field
 * starting at its tool's DEFAULT state. As a data class, it lets one tool's state be swapped with
 * copy while the rest stay unchanged.
 */
package renrevik.ui.image.colors.core.model.state

import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a field missing from the encoded input is decoded as its default.
 */
@Serializable
data class GlobalAdjustParams(
    val lightnessUiState: LightnessUiState = LightnessUiState.DEFAULT,
    val colorUiState: ColorUiState = ColorUiState.DEFAULT,
    val effectsUiState: EffectsUiState = EffectsUiState.DEFAULT,
    val vignetteUiState: VignetteUiState = VignetteUiState.DEFAULT,
    val grainUiState: GrainUiState = GrainUiState.DEFAULT,
    val detailUiState: DetailUiState = DetailUiState.DEFAULT,
    val lensBlurUiState: LensBlurUiState = LensBlurUiState.DEFAULT,
    val curvesUiState: CurvesUiState = CurvesUiState.DEFAULT,
    val hslUiState: HslUiState = HslUiState.DEFAULT,
    val colorGradingUiState: ColorGradingUiState = ColorGradingUiState.DEFAULT,
    val pointColorUiState: PointColorUiState = PointColorUiState.DEFAULT,
    val calibrationUiState: CalibrationUiState = CalibrationUiState.DEFAULT,
    val filmOpticsUiState: FilmOpticsUiState = FilmOpticsUiState.DEFAULT,
    val lutUiState: LutProcessUiState = LutProcessUiState.DEFAULT,
) {
    companion object {
        /**
         * Built with every field at its default, so data-class equality makes it equal to any
         * GlobalAdjustParams() with no arguments.
         */
        val DEFAULT = GlobalAdjustParams()
    }
}
