package renrevik.ui.image.colors.core.preset.model

import kotlinx.serialization.Serializable

/**
 * Serializable global adjustment parameters of a preset.
 * All properties have defaults so missing fields are filled with them.
 */
@Serializable
data class GlobalParamsDto(
    val lightness: LightnessDto = LightnessDto(),
    val color: ColorDto = ColorDto(),
    val effects: EffectsDto = EffectsDto(),
    val vignette: VignetteDto = VignetteDto(),
    val grain: GrainDto = GrainDto(),
    val detail: DetailDto = DetailDto(),
    val lensBlur: LensBlurDto = LensBlurDto(),
    val curves: CurvesDto = CurvesDto(),
    val hsl: HslDto = HslDto(),
    val colorGrading: ColorGradingDto = ColorGradingDto(),
    val pointColor: PointColorDto = PointColorDto(),
)
