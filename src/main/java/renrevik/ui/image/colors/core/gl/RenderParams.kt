/*
 * Packs the image-editing state into one flat float array for rendering. The global adjustments go
 * in a 160-float block at offset 0, and each adjustment layer gets a 160-float block at the offset
 * RenderLayout gives for its index, for up to 32 layers. mapToBuffer drives the flow: it writes
 * the global block, then each visible layer, and zero-fills hidden or unused layer slots. Both
 * writeToBuffer variants call the same private section writers, and each writer owns a fixed range
 * inside the block, from lightness at 0–7 to gradient at 152–159. Most writers divide slider
 * values by 100 or 360 and clamp them; a null state clears its section, so layers keep global-only
 * effects switched off.
 */
package renrevik.ui.image.colors.core.gl

import renrevik.ui.image.colors.core.model.state.AdjustmentLayer
import renrevik.ui.image.colors.core.model.state.CalibrationUiState
import renrevik.ui.image.colors.core.model.state.ColorGradingUiState
import renrevik.ui.image.colors.core.model.state.ColorUiState
import renrevik.ui.image.colors.core.model.state.DetailUiState
import renrevik.ui.image.colors.core.model.state.EffectsUiState
import renrevik.ui.image.colors.core.model.state.FilmOpticsUiState
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import renrevik.ui.image.colors.core.model.state.GradientLayerParams
import renrevik.ui.image.colors.core.model.state.GrainUiState
import renrevik.ui.image.colors.core.model.state.HslUiState
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.LensBlurUiState
import renrevik.ui.image.colors.core.model.state.LightnessUiState
import renrevik.ui.image.colors.core.model.state.PointColorUiState
import renrevik.ui.image.colors.core.model.state.VignetteUiState
import kotlin.math.abs
import kotlin.math.sign

/**
 * Rewrites every slot the shader reads, so stale data from an earlier frame never survives. The
 * buffer must reach at least the offset RenderLayout gives index 31, plus 160 floats, or the fills
 * throw.
 */
fun ImageColorsUiState.mapToBuffer(
    buffer: FloatArray,
) {
    this.globalParams.writeToBuffer(buffer, 0)

    adjustmentLayerList.forEachIndexed { index, layer ->
        if (index < 32) {
            val layerOffset =
                RenderLayout.getLayerOffset(index)
            if (layer.isVisible) {
                layer.writeToBuffer(buffer, layerOffset)
            } else {
                // A hidden layer keeps its slot, but every value in it is zero, so the shader sees
                // no adjustment there.
                buffer.fill(
                    0.0f,
                    layerOffset, layerOffset + 160
                )
            }
        }
    }
    // Clear the slots of unused layers
    for (i in adjustmentLayerList.size until 32) {
        // This runs only when the list holds fewer than 32 layers. For example, with 3 layers it
        // clears slots 3 through 31, so a removed layer cannot leave its old values behind.
        val layerOffset = RenderLayout.getLayerOffset(i)
        buffer.fill(0.0f, layerOffset, layerOffset + 160)
    }
}

/**
 * Fills every section from the global state, so every effect, including the global-only ones, can
 * be active here. The gradient range is still cleared by passing null.
 */
fun GlobalAdjustParams.writeToBuffer(
    buffer: FloatArray,
    baseOffset: Int,
) {
    writeLightness(lightnessUiState, buffer, baseOffset)
    writeColor(colorUiState, buffer, baseOffset)
    writeEffects(effectsUiState, buffer, baseOffset)
    writeLensBlur(lensBlurUiState, buffer, baseOffset)
    writeGrain(grainUiState, buffer, baseOffset)
    writeVignette(vignetteUiState, buffer, baseOffset)
    writeDetail(detailUiState, buffer, baseOffset)

    writeHsl(hslUiState, buffer, baseOffset)
    writeColorGrading(colorGradingUiState, buffer, baseOffset)
    writePointColor(pointColorUiState, buffer, baseOffset)
    writeCalibration(calibrationUiState, buffer, baseOffset)
    writeFilmOptics(filmOpticsUiState, buffer, baseOffset)

    // 初始化渐变参数区域
    writeGradientParams(null, buffer, baseOffset)
}

/**
 * Layers pass null for lens blur, grain, vignette, HSL, point color, calibration and film optics,
 * so those ranges are cleared. Only lightness, color, effects, detail and color grading carry
 * layer values.
 */
fun AdjustmentLayer.writeToBuffer(
    buffer: FloatArray,
    baseOffset: Int,
) {
    writeLightness(lightnessUiState, buffer, baseOffset)
    writeColor(colorUiState, buffer, baseOffset)
    writeEffects(effectsUiState, buffer, baseOffset)
    writeLensBlur(null, buffer, baseOffset)
    writeGrain(null, buffer, baseOffset)
    writeVignette(null, buffer, baseOffset)
    writeDetail(detailUiState, buffer, baseOffset)

    writeHsl(null, buffer, baseOffset)
    writeColorGrading(colorGradingUiState, buffer, baseOffset)
    writePointColor(null, buffer, baseOffset)
    writeCalibration(null, buffer, baseOffset)
    writeFilmOptics(null, buffer, baseOffset)

    // 渐变参数区域
    writeGradientParams(gradientParams, buffer, baseOffset)
}

/**
 * Slots 0–7: exposure stays in stops, clamped to ±5, while the other sliders are divided by 100.
 */
private fun writeLightness(state: LightnessUiState, buffer: FloatArray, baseOffset: Int) {
    val offset = baseOffset
    buffer[offset] = state.exposure.coerceIn(-5f, 5f)
    buffer[offset + 1] = (state.contrast / 100f).coerceIn(-1f, 1f)
    buffer[offset + 2] = (state.highlights / 100f).coerceIn(-1f, 1f)
    buffer[offset + 3] = (state.shadows / 100f).coerceIn(-1f, 1f)
    // Whites are scaled down after clamping: a slider value of 100 becomes 0.5.
    buffer[offset + 4] =
        (state.whites / 100f).coerceIn(-1f, 1f) * 0.5f
    // Blacks are scaled much harder: 100 becomes only 0.05.
    buffer[offset + 5] =
        (state.blacks / 100f).coerceIn(-1f, 1f) * 0.05f
    // Slots 6 and 7 are padding and are always written as zero.
    buffer[offset + 6] = 0f
    buffer[offset + 7] = 0f
}

/**
 * Slots 8–11 map four ±100 sliders to ±1.
 */
private fun writeColor(state: ColorUiState, buffer: FloatArray, baseOffset: Int) {
    val offset = baseOffset + 8
    buffer[offset] = (state.temperature / 100f).coerceIn(-1f, 1f)
    buffer[offset + 1] = (state.tint / 100f).coerceIn(-1f, 1f)
    buffer[offset + 2] = (state.vibrance / 100f).coerceIn(-1f, 1f)
    buffer[offset + 3] = (state.saturation / 100f).coerceIn(-1f, 1f)
}

private fun writeEffects(state: EffectsUiState, buffer: FloatArray, baseOffset: Int) {
    val offset = baseOffset + 12
    buffer[offset] = (state.texture / 100f).coerceIn(-1f, 1f)
    buffer[offset + 1] = (state.clarity / 100f).coerceIn(-1f, 1f)

    val haze = (state.dehaze / 100f).coerceIn(-1f, 1f)
    // This is a signed square, not a cube: dehaze 50 gives 0.5·0.5·0.25 = 0.0625, and −100 gives
    // −0.25.
    buffer[offset + 2] = haze * haze * haze.sign * 0.25f

    buffer[offset + 3] = 0f
}

private fun writeLensBlur(
    state: LensBlurUiState?,
    buffer: FloatArray,
    baseOffset: Int,
) {
    val offset = baseOffset + 16
    if (state == null) {
        buffer[offset] = 0f
        buffer[offset + 1] = 0f
        buffer[offset + 2] = 0f
        buffer[offset + 3] = 0f
        return
    }
    buffer[offset] = (state.amount / 100f).coerceIn(0f, 1f)
    // The enum ordinal is sent as a float, so reordering the shape constants changes what the
    // shader receives.
    buffer[offset + 1] = state.shape.ordinal.toFloat()
    buffer[offset + 2] = 0f
    buffer[offset + 3] = 0f
}

private fun writeGrain(state: GrainUiState?, buffer: FloatArray, baseOffset: Int) {
    val offset = baseOffset + 20
    if (state == null) {
        buffer[offset] = 0f
        buffer[offset + 1] = 0f
        buffer[offset + 2] = 0f
        buffer[offset + 3] = 0f
    } else {
        buffer[offset] = (state.amount / 100f).coerceIn(0f, 1f)
        buffer[offset + 1] = (state.size / 100f).coerceIn(0f, 1f) * 2f + 1f // Map [0, 100] to [1, 3]
        buffer[offset + 2] = (state.roughness / 100f).coerceIn(0f, 1f)
        buffer[offset + 3] = (state.chroma / 100f).coerceIn(0f, 1f)
    }
}

private fun writeVignette(
    state: VignetteUiState?,
    buffer: FloatArray,
    baseOffset: Int,
) {
    val offset = baseOffset + 24
    if (state == null) {
        buffer.fill(0f, offset, offset + 8)
        return
    }
    buffer[offset] = (state.amount / 100f).coerceIn(-1f, 1f)
    buffer[offset + 1] = (state.midpoint / 100f).coerceIn(0f, 1f)
    // Roundness is mapped from −100…100 onto 0…1: −100 gives 0, 0 gives 0.5, and 100 gives 1.
    buffer[offset + 2] =
        ((state.roundness / 100f + 1f) / 2f).coerceIn(
            0f,
            1f,
        )
    buffer[offset + 3] = (state.feather / 100f).coerceIn(0f, 1f)
    buffer[offset + 4] = (state.highlights / 100f).coerceIn(0f, 1f)
    buffer[offset + 5] = 0f
    buffer[offset + 6] = 0f
    buffer[offset + 7] = 0f
}

private fun writeDetail(state: DetailUiState, buffer: FloatArray, baseOffset: Int) {
    val offset = baseOffset + 32
    // Sharpen amount may go up to 1.5, so a slider value of 150 is kept as 1.5.
    buffer[offset] =
        (state.sharpenAmount / 100f).coerceIn(0f, 1.5f)
    // Radius is not divided by 100; it is only clamped to 0.5–3 pixels.
    buffer[offset + 1] =
        state.sharpenRadius.coerceIn(0.5f, 3.0f)
    buffer[offset + 2] =
        (state.sharpenDetail / 100f).coerceIn(0f, 1f)
    buffer[offset + 3] =
        (state.sharpenMasking / 100f).coerceIn(0f, 1f)

    buffer[offset + 4] =
        (state.lumaNoiseAmount / 100f).coerceIn(0f, 1f)
    buffer[offset + 5] =
        (state.lumaNoiseDetail / 100f).coerceIn(0f, 1f)
    buffer[offset + 6] =
        (state.lumaNoiseContrast / 100f).coerceIn(0f, 1f)
    buffer[offset + 7] = 0f

    buffer[offset + 8] =
        (state.colorNoiseAmount / 100f).coerceIn(0f, 1f)
    buffer[offset + 9] =
        (state.colorNoiseDetail / 100f).coerceIn(0f, 1f)
    buffer[offset + 10] =
        (state.colorNoiseSmoothness / 100f).coerceIn(0f, 1f)
    buffer[offset + 11] = 0f
}

private fun writeHsl(
    state: HslUiState?,
    buffer: FloatArray,
    baseOffset: Int,
) {
    val offset = baseOffset + 44

    if (state == null) {
        buffer.fill(0f, offset, offset + 24)
        return
    }

    // hslList must hold at least 8 entries or indexing throws. The list position decides which
    // band each value belongs to.
    val hslList = state.hslList

    // Slots are grouped by property, not by band: eight saturations, then eight hues, then eight
    // lightnesses.
    for (i in 0 until 8) {
        buffer[offset + i] =
            (hslList[i].saturation / 100f).coerceIn(-1f, 1f)
    }

    for (i in 0 until 8) {
        // Hue is a fraction of a full turn: +90 gives 0.25, and anything beyond ±180 is clamped to
        // ±0.5.
        buffer[offset + 8 + i] =
            (hslList[i].hue / 360f).coerceIn(-0.5f, 0.5f)
    }

    for (i in 0 until 8) {
        buffer[offset + 16 + i] =
            (hslList[i].lightness / 100f).coerceIn(-1f, 1f)
    }
}

private fun writeColorGrading(
    state: ColorGradingUiState,
    buffer: FloatArray,
    baseOffset: Int,
) {
    val gradingOffset = baseOffset + 68

    // Each tone zone takes four floats: an RGB offset derived from hue and saturation, then its
    // lightness. Shadows start at +68, midtones at +72 and highlights at +76.
    val shadowsRgb = hslToRgbOffset(
        (state.shadows.hue / 360f).coerceIn(0f, 1f),
        (state.shadows.saturation / 100f).coerceIn(0f, 1f),
    )
    buffer[gradingOffset] = shadowsRgb[0]
    buffer[gradingOffset + 1] = shadowsRgb[1]
    buffer[gradingOffset + 2] = shadowsRgb[2]
    buffer[gradingOffset + 3] =
        (state.shadows.lightness / 100f).coerceIn(-1f, 1f)

    val midtonesRgb = hslToRgbOffset(
        (state.midtones.hue / 360f).coerceIn(0f, 1f),
        (state.midtones.saturation / 100f).coerceIn(0f, 1f),
    )
    buffer[gradingOffset + 4] = midtonesRgb[0]
    buffer[gradingOffset + 5] = midtonesRgb[1]
    buffer[gradingOffset + 6] = midtonesRgb[2]
    buffer[gradingOffset + 7] =
        (state.midtones.lightness / 100f).coerceIn(-1f, 1f)

    val highlightsRgb = hslToRgbOffset(
        (state.highlights.hue / 360f).coerceIn(0f, 1f),
        (state.highlights.saturation / 100f).coerceIn(0f, 1f),
    )
    buffer[gradingOffset + 8] = highlightsRgb[0]
    buffer[gradingOffset + 9] = highlightsRgb[1]
    buffer[gradingOffset + 10] = highlightsRgb[2]
    buffer[gradingOffset + 11] =
        (state.highlights.lightness / 100f).coerceIn(-1f, 1f)

    buffer[gradingOffset + 12] =
        (state.balance / 100f).coerceIn(-1f, 1f)

    // Unlike the three zones, the global hue and saturation are stored as raw fractions without
    // RGB conversion.
    val gHue =
        (state.globalHue / 360f).coerceIn(0f, 1f)
    val gSat =
        (state.globalSaturation / 100f).coerceIn(0f, 1f)
    buffer[gradingOffset + 13] = gHue
    buffer[gradingOffset + 14] = gSat
    buffer[gradingOffset + 15] = 0f
}

private fun writePointColor(
    state: PointColorUiState?,
    buffer: FloatArray,
    baseOffset: Int,
) {
    val offset = baseOffset + 84
    // With no state, only the entry count is cleared; the 48 entry slots are left untouched.
    if (state == null) {
        buffer[offset] = 0f
        return
    }

    // The count is the full list size even above 4, while only the first four entries get slots
    // below.
    buffer[offset] = state.entries.size.toFloat()
    buffer[offset + 1] = 0f
    buffer[offset + 2] = 0f
    buffer[offset + 3] = 0f

    for (i in 0 until 4) {
        val entry = state.entries.getOrNull(i)
        // Each entry takes 12 floats after the 4-float header. Entry 3 therefore ends at offset +
        // 52, which is base + 136, where calibration begins.
        val pO = offset + 4 + i * 12

        if (entry != null) {
            buffer[pO] =
                (entry.targetHue / 360f).coerceIn(0f, 1f)
            buffer[pO + 1] =
                (entry.targetSat / 100f).coerceIn(0f, 1f)
            buffer[pO + 2] =
                (entry.targetLuma / 100f).coerceIn(0f, 1f)
            buffer[pO + 3] = 0f

            // Hue range is divided by 180, not 360, so a range of 90 becomes 0.5.
            buffer[pO + 4] =
                (entry.hueRange / 180f).coerceIn(0f, 1f)
            buffer[pO + 5] =
                (entry.satRange / 100f).coerceIn(0f, 1f)
            buffer[pO + 6] =
                (entry.lumaRange / 100f).coerceIn(0f, 1f)
            buffer[pO + 7] =
                (entry.smoothness / 100f).coerceIn(0f, 1f)

            buffer[pO + 8] =
                (entry.hueOffset / 360f).coerceIn(-0.5f, 0.5f)
            buffer[pO + 9] =
                (entry.satMultiplier / 100f).coerceIn(-1f, 1f)
            buffer[pO + 10] =
                (entry.lumaOffset / 100f).coerceIn(-1f, 1f)
            buffer[pO + 11] = 0f
        } else {
            buffer.fill(0f, pO, pO + 12)
        }
    }
}

/**
 * Converts hue and saturation at lightness 0.5 into an RGB triple centred on zero. Each channel
 * equals the plain RGB value minus saturation/2, so every result lies within ±saturation/2.
 */
private fun hslToRgbOffset(
    hue: Float,
    saturation: Float,
): FloatArray {
    // Near-zero saturation returns a neutral zero offset whatever the hue.
    if (saturation <= 1e-5f) return floatArrayOf(0f, 0f, 0f)
    // The hue becomes a sector position from 0 to 6. Hue 1 wraps to 0, so it gives the same result
    // as hue 0 (red).
    val h = hue.coerceIn(0f, 1f) * 6f % 6f
    val c = (1f - abs(h % 2f - 1f)) * saturation
    val m = 0.5f - saturation * 0.5f
    val (r, g, b) =
        when (h.toInt()) {
            0 -> Triple<Float, Float, Float>(saturation, c, 0f)
            1 -> Triple<Float, Float, Float>(c, saturation, 0f)
            2 -> Triple<Float, Float, Float>(0f, saturation, c)
            3 -> Triple<Float, Float, Float>(0f, c, saturation)
            4 -> Triple<Float, Float, Float>(c, 0f, saturation)
            else -> Triple<Float, Float, Float>(saturation, 0f, c)
        }
    // Hue 0 at saturation 1 gives (0.5, −0.5, −0.5). Hue 1/6 at saturation 1 gives (0.5, 0.5,
    // −0.5). Hue 0 at saturation 0.5 gives (0.25, −0.25, −0.25).
    return floatArrayOf(r + m - 0.5f, g + m - 0.5f, b + m - 0.5f)
}

/**
 * Slots 136–147 hold one group of four per primary: the hue shift, the saturation, and two zero
 * pads. Both values are divided by 100, not 360.
 */
private fun writeCalibration(
    state: CalibrationUiState?,
    buffer: FloatArray,
    baseOffset: Int,
) {
    val offset = baseOffset + 136
    if (state == null) {
        buffer.fill(0f, offset, offset + 12)
        return
    }

    // R
    buffer[offset] = (state.redHue / 100f).coerceIn(-1f, 1f)
    buffer[offset + 1] = (state.redSat / 100f).coerceIn(-1f, 1f)
    buffer[offset + 2] = 0f
    buffer[offset + 3] = 0f

    // G
    buffer[offset + 4] = (state.greenHue / 100f).coerceIn(-1f, 1f)
    buffer[offset + 5] = (state.greenSat / 100f).coerceIn(-1f, 1f)
    buffer[offset + 6] = 0f
    buffer[offset + 7] = 0f

    // B
    buffer[offset + 8] = (state.blueHue / 100f).coerceIn(-1f, 1f)
    buffer[offset + 9] = (state.blueSat / 100f).coerceIn(-1f, 1f)
    buffer[offset + 10] = 0f
    buffer[offset + 11] = 0f
}

private fun writeFilmOptics(
    state: FilmOpticsUiState?,
    buffer: FloatArray,
    baseOffset: Int,
) {
    // Slots 148–151 are the last values before the gradient range.
    val offset = baseOffset + 148
    if (state == null) {
        buffer.fill(0f, offset, offset + 4)
        return
    }

    // 色彩偏移：映射到 [-1, 1] 区间
    buffer[offset] = (state.colorShift / 100f).coerceIn(-1f, 1f)
    // 漏光强度：映射到 [0, 1]
    buffer[offset + 1] =
        (state.lightLeaks / 100f).coerceIn(0f, 1f)
    // 色差强度：映射到 [0, 1]
    buffer[offset + 2] =
        (state.chromaticAberration / 100f).coerceIn(0f, 1f)
    // 预留
    buffer[offset + 3] = 0f
}

/**
 * 渐变参数区域（8 个 float），目前总是清零
 */
private fun writeGradientParams(
    params: GradientLayerParams?,
    buffer: FloatArray,
    baseOffset: Int,
) {
    // The params argument is ignored. The cleared range, 152–159, ends exactly where the 160-float
    // block that mapToBuffer clears also ends.
    buffer.fill(0f, baseOffset + 152, baseOffset + 160)
}
