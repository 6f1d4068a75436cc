/*
 * Converts the editor's adjustment state to preset DTOs and back, through paired extension
 * functions. GlobalAdjustParams.toDto and GlobalParamsDto.toUiState are the entry points, and each
 * delegates every section to its own converter. Most converters copy fields positionally, so
 * argument order must follow the constructor's parameter order. Lens blur shape and HSL channels
 * are stored by enum ordinal, so reordering BokehShape or HslChannel changes how saved presets
 * decode.
 */
package renrevik.ui.image.colors.core.preset.mapper

import renrevik.ui.image.colors.core.model.state.BokehShape
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState
import renrevik.ui.image.colors.core.model.state.ColorUiState
import renrevik.ui.image.colors.core.model.state.CurvePoint
import renrevik.ui.image.colors.core.model.state.CurvesUiState
import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.model.state.EffectsUiState
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.GradingParams
import renrevik.ui.image.colors.core.model.state.GrainUiState
import renrevik.ui.image.colors.core.model.state.HslChannel
import renrevik.ui.image.colors.core.model.state.HslParams
import renrevik.ui.image.colors.core.model.state.HslUiState
import renrevik.ui.image.colors.core.model.state.LensBlurUiState
import renrevik.ui.image.colors.core.model.state.LightnessUiState
import renrevik.ui.image.colors.core.model.state.PointColorEntry
import renrevik.ui.image.colors.core.model.state.PointColorUiState
import renrevik.ui.image.colors.core.model.state.VignetteUiState
import renrevik.ui.image.colors.core.preset.model.ColorDto
import renrevik.ui.image.colors.core.preset.model.ColorGradingDto
import renrevik.ui.image.colors.core.preset.model.CurvesDto
import renrevik.ui.image.colors.core.preset.model.DetailDto
import renrevik.ui.image.colors.core.preset.model.EffectsDto
import renrevik.ui.image.colors.core.preset.model.GlobalParamsDto
import renrevik.ui.image.colors.core.preset.model.GradingWheelDto
import renrevik.ui.image.colors.core.preset.model.GrainDto
import renrevik.ui.image.colors.core.preset.model.HslChannelDto
import renrevik.ui.image.colors.core.preset.model.HslDto
import renrevik.ui.image.colors.core.preset.model.LensBlurDto
import renrevik.ui.image.colors.core.preset.model.LightnessDto
import renrevik.ui.image.colors.core.preset.model.PointColorDto
import renrevik.ui.image.colors.core.preset.model.PointColorEntryDto
import renrevik.ui.image.colors.core.preset.model.PointDto
import renrevik.ui.image.colors.core.preset.model.VignetteDto

/**
 * Each curve keeps its point count and order, copying x and y one-to-one.
 */
fun CurvesUiState.toDto() = CurvesDto(
    lumaPoints = lumaPoints.map { PointDto(it.x, it.y) },
    redPoints = redPoints.map { PointDto(it.x, it.y) },
    greenPoints = greenPoints.map { PointDto(it.x, it.y) },
    bluePoints = bluePoints.map { PointDto(it.x, it.y) }
)

/**
 * lutVersion is stamped with the current time rather than read from the DTO, so every restore
 * yields a fresh value even when the points are unchanged.
 */
fun CurvesDto.toUiState() = CurvesUiState(
    lumaPoints = lumaPoints.map { CurvePoint(it.x, it.y) },
    redPoints = redPoints.map { CurvePoint(it.x, it.y) },
    greenPoints = greenPoints.map { CurvePoint(it.x, it.y) },
    bluePoints = bluePoints.map { CurvePoint(it.x, it.y) },
    lutVersion = System.currentTimeMillis()
)

fun LightnessUiState.toDto() = LightnessDto(
    exposure, contrast, highlights, shadows,
    whites, blacks
)

fun ColorUiState.toDto() = ColorDto(
    temperature, tint, vibrance, saturation
)

fun EffectsUiState.toDto() = EffectsDto(
    dehaze, clarity, texture
)

fun LightnessDto.toUiState() = LightnessUiState(
    exposure, contrast, highlights, shadows,
    whites, blacks
)

fun VignetteUiState.toDto() = VignetteDto(
    amount, midpoint, feather, roundness
)

fun ColorDto.toUiState() = ColorUiState(
    temp, tint, vibrance, saturation
)

fun GrainUiState.toDto() = GrainDto(
    amount, size, roughness
)

fun EffectsDto.toUiState() = EffectsUiState(
    texture, clarity, dehaze
)

fun DetailUiState.toDto() = DetailDto(
    sharpenAmount, sharpenRadius, sharpenDetail, sharpenMasking,
    lumaNoiseAmount, lumaNoiseDetail, lumaNoiseContrast, colorNoiseAmount,
    colorNoiseDetail, colorNoiseSmoothness
)

fun VignetteDto.toUiState() = VignetteUiState(
    amount, midpoint, feather, roundness
)

fun GrainDto.toUiState() = GrainUiState(amount, size, roughness)

/**
 * The shape travels as its ordinal cast to float, so an ordinal of 2 becomes 2.0f, and the third
 * field is always written as 0f.
 */
fun LensBlurUiState.toDto() = LensBlurDto(amount, shape.ordinal.toFloat(), 0f)

/**
 * DTO field names differ from the UI names, so the mapping is named explicitly; for example,
 * noiseReduction becomes lumaNoiseAmount.
 */
fun DetailDto.toUiState() = DetailUiState(
    sharpenAmount = sharpening,
    sharpenRadius = radius,
    sharpenDetail = detail,
    sharpenMasking = masking,
    lumaNoiseAmount = noiseReduction,
    lumaNoiseDetail = noiseDetail,
    lumaNoiseContrast = noiseContrast,
    colorNoiseAmount = colorNoiseReduction,
    colorNoiseDetail = colorNoiseDetail,
    colorNoiseSmoothness = colorNoiseSmoothness
)

/**
 * Each section converts on its own, and a change to one converter affects only that field of the
 * DTO.
 */
fun GlobalAdjustParams.toDto() = GlobalParamsDto(
    lightness = lightnessUiState.toDto(),
    color = colorUiState.toDto(),
    effects = effectsUiState.toDto(),
    vignette = vignetteUiState.toDto(),
    grain = grainUiState.toDto(),
    detail = detailUiState.toDto(),
    lensBlur = lensBlurUiState.toDto(),
    curves = curvesUiState.toDto(),
    hsl = hslUiState.toDto(),
    colorGrading = colorGradingUiState.toDto(),
    pointColor = pointColorUiState.toDto()
)

/**
 * toInt truncates, so 1.9f selects index 1; a negative or out-of-range index falls back to CIRCLE
 * instead of throwing.
 */
fun LensBlurDto.toUiState() = LensBlurUiState(
    blurAmount,
    BokehShape.entries.getOrElse(blurShape.toInt()) { BokehShape.CIRCLE }
)

/**
 * Arguments are positional, so they must stay in GlobalAdjustParams' constructor order.
 */
fun GlobalParamsDto.toUiState() = GlobalAdjustParams(
    lightness.toUiState(),
    color.toUiState(),
    effects.toUiState(),
    vignette.toUiState(),
    grain.toUiState(),
    detail.toUiState(),
    lensBlur.toUiState(),
    curves.toUiState(),
    hsl.toUiState(),
    colorGrading.toUiState(),
    pointColor.toUiState()
)

fun HslUiState.toDto() = HslDto(
    channels = hslList.associate {
        // The map is keyed by channel ordinal; if two entries share a channel, associate keeps the
        // later one.
        it.channel.ordinal to HslChannelDto(it.hue, it.saturation, it.lightness)
    }
)

/**
 * Output always holds one entry per HslChannel in enum order, whatever the map holds. Missing
 * channels default to zero for all three values, and keys matching no ordinal are ignored.
 */
fun HslDto.toUiState() = HslUiState(
    hslList = HslChannel.entries.map { ch ->
        val dto = channels[ch.ordinal]
        HslParams(
            channel = ch,
            hue = dto?.hue ?: 0f,
            saturation = dto?.saturation ?: 0f,
            lightness = dto?.lightness ?: 0f
        )
    }
)

/**
 * Global lightness is written as 0f and a fixed 0.5f fills the fifth parameter.
 * ColorGradingDto.toUiState reads neither back, so they do not round-trip.
 */
fun ColorGradingUiState.toDto() = ColorGradingDto(
    shadows.toDto(),
    midtones.toDto(),
    highlights.toDto(),
    global = GradingWheelDto(globalHue, globalSaturation, 0f),
    0.5f,
    balance = balance
)

/**
 * Wheel lightness is carried over as is; its reverse reads the DTO's luminance field.
 */
fun GradingParams.toDto() = GradingWheelDto(hue, saturation, lightness)

fun PointColorUiState.toDto() = PointColorDto(
    entries = entries.map { it.toDto() }
)

/**
 * Only hue and saturation are taken from the global wheel.
 */
fun ColorGradingDto.toUiState() = ColorGradingUiState(
    shadows = shadows.toUiState(),
    midtones = midtones.toUiState(),
    highlights = highlights.toUiState(),
    balance = balance,
    globalHue = global.hue,
    globalSaturation = global.saturation
)

fun PointColorEntry.toDto() = PointColorEntryDto(
    label, targetHue, targetSat, targetLuma,
    hueRange, satRange, lumaRange, smoothness,
    hueOffset, satMultiplier, lumaOffset
)

/**
 * The DTO's luminance becomes the lightness field of GradingParams.
 */
fun GradingWheelDto.toUiState() = GradingParams(hue, saturation, luminance)

/**
 * The second and third UI fields are fixed at -1 and false, so they always reset on load instead
 * of coming from the preset.
 */
fun PointColorDto.toUiState() = PointColorUiState(
    entries = entries.map { it.toUiState() },
    -1,
    false
)

/**
 * This is the positional mirror of PointColorEntry.toDto, so both argument lists must keep the
 * same order.
 */
fun PointColorEntryDto.toUiState() = PointColorEntry(
    label, targetHue, targetSat, targetLuma,
    hueRange, satRange, lumaRange, smoothness,
    hueOffset, satMultiplier, lumaOffset
)
