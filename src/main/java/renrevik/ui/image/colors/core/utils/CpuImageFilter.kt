/*
 * Applies a full set of global colour adjustments to a bitmap and returns a new bitmap, leaving
 * the source untouched. apply first tries the native engine, passing the parameters packed into a
 * float buffer and the curve data. It runs the Kotlin pipeline when the engine is unavailable,
 * reports failure or throws. The Kotlin pipeline precomputes lookup tables and factors once, walks
 * every pixel through tone, light, colour, HSL, point colour, grading, dehaze, vignette, curves
 * and grain, then optionally sharpens the finished pixels. The private helpers for splines, HSV
 * conversion, smoothstep and noise are pure functions shared by these stages.
 */
package renrevik.ui.image.colors.core.utils

import android.graphics.Bitmap
import android.graphics.Color
import renrevik.ui.image.colors.core.gl.writeToBuffer
import renrevik.ui.image.colors.core.jni.NativeColorsEngine
import renrevik.ui.image.colors.core.model.state.CurvePoint
import renrevik.ui.image.colors.core.model.state.GlobalAdjustParams
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Holds no state between calls; every buffer and table is allocated inside a call.
 */
object CpuImageFilter {

    /**
     * The native result is used only when the call returns true; otherwise the freshly created
     * output is dropped and the Kotlin path recomputes everything from the source.
     */
    fun apply(source: Bitmap, params: GlobalAdjustParams): Bitmap {
        if (NativeColorsEngine.isAvailable()) {
            // Any Throwable from packing or the native call falls through to the Kotlin path, just
            // like a false result.
            try {
                val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                val shaderBuffer = FloatArray(5280)
                params.writeToBuffer(shaderBuffer, 0)

                val curvesData = params.curvesUiState.curvesToFloatArray()
                val success = NativeColorsEngine.nativeApplyPresetThumbnail(source, output, shaderBuffer, curvesData)
                if (success) return output
            } catch (e: Throwable) {}
        }

        return applyKotlinFallback(source, params)
    }

    /**
     * Working values stay in linear light from the tone LUT through the vignette, are
     * gamma-encoded with a 2.2 power before the curves, and stay encoded to the end. Color.rgb
     * writes every output pixel with full alpha, so source alpha is not carried over.
     */
    private fun applyKotlinFallback(source: Bitmap, params: GlobalAdjustParams): Bitmap {
        val width = source.width
        val height = source.height
        val size = width * height
        val inputPixels = IntArray(size)
        // Pixels are read row-major with stride width, so idx maps to x = idx % width and y = idx
        // / width, which the vignette and grain stages rely on.
        source.getPixels(inputPixels, 0, width, 0, 0, width, height)
        val outputPixels = IntArray(size)

        val l = params.lightnessUiState
        val c = params.colorUiState
        val h = params.hslUiState
        val cg = params.colorGradingUiState
        val v = params.vignetteUiState

        // Exposure is in stops times 100: exposure 100 gives a factor of 2 and -100 gives 0.5.
        val exposureFactor = Math.pow(2.0, l.exposure / 100.0).toFloat()
        val contrastVal = l.contrast
        // Contrast 25 gives 1 + 0.25^1.5 = 1.125; 100 gives 2, and -100 gives 0, which flattens
        // the tone LUT to mid grey.
        val contrastFactor = 1.0f + sign(contrastVal) * Math.pow((abs(contrastVal) / 100f).toDouble(), 1.5).toFloat()
        val highlightsVal = l.highlights
        // Highlights and shadows are squared so small slider moves act gently: 50 gives a lift of
        // 0.25 linear units, added later under the matching luminance mask.
        val highlightsFactor = sign(highlightsVal) * Math.pow((abs(highlightsVal) / 100f).toDouble(), 2.0).toFloat()
        val shadowsVal = l.shadows
        val shadowsFactor = Math.pow((abs(shadowsVal) / 100f).toDouble(), 2.0).toFloat() * sign(shadowsVal)
        
        // Whites 100 gives 0.7 and blacks 100 gives 0.08. sign returns 1 at zero, which is
        // harmless here because the squared magnitude is then zero.
        val whitesVal = l.whites / 100f
        val whitesFactor = (whitesVal * whitesVal * sign(whitesVal)) * 0.7f
        val blacksVal = l.blacks / 100f
        val blacksFactor = (blacksVal * blacksVal * sign(blacksVal)) * 0.08f

        // Saturation -100 gives 0, which makes the image grey through mix; 100 gives 2, which
        // pushes each channel away from luminance.
        val saturationFactor = 1.0f + (c.saturation / 100f)
        val vibranceFactor = sign(c.vibrance) * Math.pow((abs(c.vibrance) / 100f).toDouble(), 1.5).toFloat()
        val tempFactor = c.temperature / 100f
        val tintFactor = c.tint / 100f

        // Temperature 100 scales red by 1.2, green by 1.1 and blue by 0.8; tint 100 scales green
        // by 0.8. Both multiply after the shadow and highlight lift.
        val rTemp = 1.0f + tempFactor * 0.2f
        val bTemp = 1.0f - tempFactor * 0.2f
        val gTemp = 1.0f + tempFactor * 0.1f
        val gTint = 1.0f - tintFactor * 0.2f

        // Tone LUT: exposure, whites/blacks and contrast applied per 8-bit input level, in linear space
        val toneLut = FloatArray(256)
        for (i in 0 until 256) {
            val srgb = i / 255f
            var linear = srgb.pow(2.2f)
            linear *= exposureFactor
            // Moves the black point to blacksFactor and the white point to 1 + whitesFactor:
            // whites 100 alone divides by 1.7, so a linear 1.0 becomes about 0.59 before contrast.
            linear = (linear - blacksFactor) / (1.0f + whitesFactor - blacksFactor)
            // Values are clamped to 2 rather than 1 so exposure above white survives into the
            // contrast step, which pivots around 0.5 in gamma space before the result returns to
            // linear.
            linear = linear.coerceIn(0f, 2f).pow(1.0f / 2.2f)
            linear = ((linear - 0.5f) * contrastFactor + 0.5f).coerceIn(0f, 2f)
            toneLut[i] = linear.pow(2.2f)
        }

        // These LUTs are indexed near the end of the pixel loop by gamma-encoded 8-bit levels, not
        // by linear values.
        val curveLumaLut = calculateLut(params.curvesUiState.lumaPoints)
        val curveRedLut = calculateLut(params.curvesUiState.redPoints)
        val curveGreenLut = calculateLut(params.curvesUiState.greenPoints)
        val curveBlueLut = calculateLut(params.curvesUiState.bluePoints)

        // Hue centers of the eight HSL bands, as fractions of the full hue circle
        val centers = floatArrayOf(0f, 0.083f, 60f / 360f, 120f / 360f, 180f / 360f, 240f / 360f, 270f / 360f, 300f / 360f)

        // For saturations 0..100 each offset lies between -0.5 times the saturation and 0, so
        // grading pulls the other channels down rather than raising the chosen hue.
        var shOffR: Float; var shOffG: Float; var shOffB: Float
        var mtOffR: Float; var mtOffG: Float; var mtOffB: Float
        var hiOffR: Float; var hiOffG: Float; var hiOffB: Float
        run {
            val rgb = hslToRgbOffsetManual(cg.shadows.hue, cg.shadows.saturation / 100f)
            shOffR = rgb[0]; shOffG = rgb[1]; shOffB = rgb[2]
        }
        run {
            val rgb = hslToRgbOffsetManual(cg.midtones.hue, cg.midtones.saturation / 100f)
            mtOffR = rgb[0]; mtOffG = rgb[1]; mtOffB = rgb[2]
        }
        run {
            val rgb = hslToRgbOffsetManual(cg.highlights.hue, cg.highlights.saturation / 100f)
            hiOffR = rgb[0]; hiOffG = rgb[1]; hiOffB = rgb[2]
        }
        // Balance 100 moves the shadow/highlight split from luminance 0.5 to 0.9; -100 moves it to
        // 0.1.
        val balOffset = cg.balance * 0.4f / 100f

        // The HSL stage costs two colour-space round trips per pixel, so it is skipped entirely
        // when every band is zero.
        var hasHslAdjust = false
        val hslList = h.hslList
        for (hslItem in hslList) {
            if (hslItem.saturation != 0f || hslItem.lightness != 0f || hslItem.hue != 0f) {
                hasHslAdjust = true
                break
            }
        }

        // Scratch arrays are reused across pixels; each stage overwrites them before reading.
        val tempHsv = FloatArray(3)
        val tempRgb = FloatArray(3)

        for (idx in 0 until size) {
            val pixel = inputPixels[idx]
            var r = toneLut[Color.red(pixel)]
            var g = toneLut[Color.green(pixel)]
            var b = toneLut[Color.blue(pixel)]

            // lum is taken once from the tone-mapped values and drives the lift, grading and
            // vignette masks, so later colour changes do not move those mask boundaries.
            val lum = 0.2126f * r + 0.7152f * g + 0.0722f * b
            // The highlight mask rises from 0 at luminance 0.5 to 1 at 1.0, and the shadow mask
            // falls from 1 at 0 to 0 at 0.5, so the two never overlap.
            val hMask = smoothstep(0.5f, 1.0f, lum)
            val lMask = 1.0f - smoothstep(0.0f, 0.5f, lum)
            val lift = lMask * shadowsFactor + hMask * highlightsFactor

            r = (r + lift) * rTemp
            g = (g + lift) * gTemp * gTint
            b = (b + lift) * bTemp

            val newLum = 0.2126f * r + 0.7152f * g + 0.0722f * b
            val chromaR = r - newLum
            val chromaG = g - newLum
            val chromaB = b - newLum
            // m is the distance from grey. Vibrance acts fully below 0.2 and fades out by 0.6, so
            // already colourful pixels change little; vibrance 100 doubles the chroma of a muted
            // pixel.
            val m = sqrt(chromaR * chromaR + chromaG * chromaG + chromaB * chromaB)
            val factor = (1.0f - smoothstep(0.2f, 0.6f, m)) * vibranceFactor

            r += chromaR * factor
            g += chromaG * factor
            b += chromaB * factor

            val finalLum = 0.2126f * r + 0.7152f * g + 0.0722f * b
            r = mix(finalLum, r, saturationFactor)
            g = mix(finalLum, g, saturationFactor)
            b = mix(finalLum, b, saturationFactor)

            // Clamps and encodes the linear values, converts them to HSV, shifts them by the
            // weighted band settings, and decodes the result back to linear.
            if (hasHslAdjust) {
                val rSrgb = r.coerceIn(0f, 1f).pow(1.0f / 2.2f)
                val gSrgb = g.coerceIn(0f, 1f).pow(1.0f / 2.2f)
                val bSrgb = b.coerceIn(0f, 1f).pow(1.0f / 2.2f)
                rgbToHsvInPlace(rSrgb, gSrgb, bSrgb, tempHsv)
                val hHsv = tempHsv[0]
                
                var hTotal = 0f; var sTotal = 0f; var lTotal = 0f
                for (i in 0 until 8) {
                    // Pixels with zero saturation get no band weight. A hue between two centres
                    // draws from both: hue 0.04 weighs 0.76 against band 0 and about 0.74 against
                    // band 1.
                    val w = if (tempHsv[1] > 0f) getColorWeight(hHsv, centers[i]) else 0f
                    if (w > 0f) {
                        // Precondition: hslList holds at least eight entries, in the same order as
                        // centers.
                        val s = h.hslList[i]
                        hTotal += s.hue / 100f * w
                        sTotal += s.saturation / 100f * w
                        lTotal += s.lightness / 100f * w
                    }
                }
                
                // Adding 1 before the modulo keeps the hue nonnegative for shifts down to -1.
                // Lightness bends V through an exponent: lTotal 0.5 turns V 0.25 into 0.5, and
                // negative totals darken.
                tempHsv[0] = (tempHsv[0] + hTotal + 1f) % 1f
                tempHsv[1] = (tempHsv[1] * (1f + sTotal)).coerceIn(0f, 1f)
                tempHsv[2] = Math.pow(tempHsv[2].toDouble(), (1f - lTotal).toDouble()).toFloat().coerceIn(0f, 1f)
                
                hsvToRgbInPlace(tempHsv[0], tempHsv[1], tempHsv[2], tempRgb)
                r = tempRgb[0].pow(2.2f)
                g = tempRgb[1].pow(2.2f)
                b = tempRgb[2].pow(2.2f)
            }

            if (params.pointColorUiState.entries.isNotEmpty()) {
                val rSrgb = r.coerceIn(0f, 1f).pow(1.0f / 2.2f)
                val gSrgb = g.coerceIn(0f, 1f).pow(1.0f / 2.2f)
                val bSrgb = b.coerceIn(0f, 1f).pow(1.0f / 2.2f)
                rgbToHsvInPlace(rSrgb, gSrgb, bSrgb, tempHsv)
                // Entries are matched against the pixel's color before any entry shifted it
                val pixelH = tempHsv[0]
                val pixelS = tempHsv[1]
                val pixelV = tempHsv[2]
                
                // Entries apply in list order and each adds to tempHsv, so later shifts stack on
                // earlier ones while matching still uses the pixel's own colour.
                for (entry in params.pointColorUiState.entries) {
                    val targetH = entry.targetHue / 360f
                    val targetS = entry.targetSat / 100f
                    val targetL = entry.targetLuma / 100f
                    val hR = entry.hueRange / 180f
                    val sR = entry.satRange / 100f
                    val lR = entry.lumaRange / 100f
                    val sm = entry.smoothness / 100f
                    
                    var dh = abs(pixelH - targetH)
                    if (dh > 0.5f) dh = 1.0f - dh
                    
                    // Each weight is 1 up to range times (1 - smoothness) and falls to 0 at range.
                    // For example, hueRange 36 with smoothness 50 gives full weight within 0.1 of
                    // the target hue and none beyond 0.2. The three weights multiply, so a pixel
                    // must match on hue, saturation and value.
                    val hW = 1.0f - smoothstep(hR * (1.0f - sm), hR, dh)
                    val sW = 1.0f - smoothstep(sR * (1.0f - sm), sR, abs(pixelS - targetS))
                    val lW = 1.0f - smoothstep(lR * (1.0f - sm), lR, abs(pixelV - targetL))
                    
                    val weight = hW * sW * lW
                    if (weight > 0f) {
                        tempHsv[0] = (tempHsv[0] + (entry.hueOffset / 360f) * weight + 1.0f) % 1.0f
                        tempHsv[1] = (tempHsv[1] + (entry.satMultiplier / 100f) * weight).coerceIn(0f, 1f)
                        tempHsv[2] = (tempHsv[2] + (entry.lumaOffset / 100f) * weight).coerceIn(0f, 1f)
                    }
                }
                
                hsvToRgbInPlace(tempHsv[0], tempHsv[1], tempHsv[2], tempRgb)
                r = tempRgb[0].pow(2.2f)
                g = tempRgb[1].pow(2.2f)
                b = tempRgb[2].pow(2.2f)
            }

            // The midtone mask is whatever the shadow and highlight masks leave, clamped to 0..1:
            // lum 0.5 with balance 0 gives shadow and highlight masks of 0 and a midtone mask of
            // 1.
            val shMask = 1.0f - smoothstep(0.0f, 0.5f + balOffset, lum)
            val hiMask = smoothstep(0.5f + balOffset, 1.0f, lum)
            val miMask = (1.0f - shMask - hiMask).coerceIn(0f, 1f)

            // Highlight, midtone and shadow tints are scaled by 0.4, 0.2 and 0.15 and added in
            // linear space.
            r += hiOffR * 0.4f * hiMask + (mtOffR * 0.2f * miMask + shOffR * 0.15f * shMask)
            g += hiOffG * 0.4f * hiMask + (mtOffG * 0.2f * miMask + shOffG * 0.15f * shMask)
            b += hiOffB * 0.4f * hiMask + (mtOffB * 0.2f * miMask + shOffB * 0.15f * shMask)

            // Each zone's lightness adds a uniform offset of up to 0.2 to all channels under its
            // mask.
            val wOff = cg.shadows.lightness / 100f * 0.2f * shMask +
                    cg.midtones.lightness / 100f * 0.2f * miMask +
                    cg.highlights.lightness / 100f * 0.2f * hiMask
            r += wOff
            g += wOff
            b += wOff

            if (params.effectsUiState.dehaze != 0f) {
                // Dehaze 100 gives dFactor 0.25: contrast of 1.25 around 0.5, then a push away
                // from luminance by 1.125. Negative dehaze lowers both.
                val dVal = params.effectsUiState.dehaze / 100f
                val dFactor = dVal * dVal * sign(dVal) * 0.25f
                val dLum = 0.2126f * r + 0.7152f * g + 0.0722f * b
                val dContrast = 1.0f + dFactor
                r = mix(dLum, (r - 0.5f) * dContrast + 0.5f, 1.0f + dFactor * 0.5f)
                g = mix(dLum, (g - 0.5f) * dContrast + 0.5f, 1.0f + dFactor * 0.5f)
                b = mix(dLum, (b - 0.5f) * dContrast + 0.5f, 1.0f + dFactor * 0.5f)
            }

            if (v.amount != 0f) {
                // x and y run from -0.5 to just under 0.5. The box distance is 0.5 at the edges,
                // and the circular distance times 1.414 reaches about 1 at the corners. Roundness
                // 0 uses the box and 100 the circle.
                val x = (idx % width).toFloat() / width.toFloat() - 0.5f
                val y = (idx / width).toFloat() / height.toFloat() - 0.5f
                val boxDist = max(abs(x), abs(y))
                val circleDist = sqrt(x * x + y * y) * 1.414f
                var currentDist = boxDist * (1.0f - v.roundness / 100f) + (v.roundness / 100f) * circleDist
                // Midpoint 50 with feather 50 gives vStart 0.5 and vEnd 0.05, so the vignette
                // ramps in between those distances and is at full strength beyond 0.5.
                val vStart = 1.0f - v.midpoint / 100f
                val vEnd = vStart - (0.1f + v.feather * 0.7f / 100f)
                val vAlpha = smoothstep(vEnd, vStart, currentDist)
                if (v.amount < 0) {
                    // Darkening spares bright pixels: at luminance 1 it is halved.
                    val vb = (1.0f - smoothstep(0.7f, 1.0f, lum) * 0.5f) * vAlpha
                    val va = abs(v.amount) / 100f * vb
                    r *= 1.0f - va
                    g *= 1.0f - va
                    b *= 1.0f - va
                } else {
                    val vb = v.amount / 100f * vAlpha
                    // A positive amount blends toward white by amount/100 times the vignette
                    // alpha.
                    r = r * (1.0f - vb) + vb
                    g = g * (1.0f - vb) + vb
                    b = b * (1.0f - vb) + vb
                }
            }

            // From here on r, g and b are gamma-encoded, and the curves and grain work on encoded
            // values.
            val finalR = r.coerceIn(0f, 1f)
            val finalG = g.coerceIn(0f, 1f)
            val finalB = b.coerceIn(0f, 1f)

            val rSrgb = finalR.pow(1.0f / 2.2f)
            val gSrgb = finalG.pow(1.0f / 2.2f)
            val bSrgb = finalB.pow(1.0f / 2.2f)

            val lutR = curveRedLut[(rSrgb * 255).toInt().coerceIn(0, 255)]
            val lutG = curveGreenLut[(gSrgb * 255).toInt().coerceIn(0, 255)]
            val lutB = curveBlueLut[(bSrgb * 255).toInt().coerceIn(0, 255)]

            // The luma curve maps the mean of the channel-curve outputs and rescales all three
            // channels by the ratio: a mean of 0.4 mapped to 0.5 gives factor 1.25. When the luma
            // curve returns nearly zero, the factor stays 1 instead of turning the pixel black.
            val avg = (lutR + lutG + lutB) / 3.0f
            val lLum = curveLumaLut[(avg * 255).toInt().coerceIn(0, 255)]
            val lumFactor = if (lLum > 0.001f) lLum / max(0.001f, avg) else 1.0f
            r = (lutR * lumFactor).coerceIn(0f, 1f)
            g = (lutG * lumFactor).coerceIn(0f, 1f)
            b = (lutB * lumFactor).coerceIn(0f, 1f)

            if (params.grainUiState.amount > 0f) {
                val grainFactor = params.grainUiState.amount / 100f
                val x = idx % width
                val y = idx / width
                // pseudoRandom depends only on the coordinates, so a given position gets the same
                // noise on every call. The noise multiplies the channels, so dark pixels change
                // less in absolute terms.
                val noise = (pseudoRandom(x, y) - 0.5f + 0.21f) * grainFactor * 5f
                val noiseFactor = 1.0f + noise
                r = (r * noiseFactor).coerceIn(0f, 1f)
                g = (g * noiseFactor).coerceIn(0f, 1f)
                b = (b * noiseFactor).coerceIn(0f, 1f)
            }

            // Truncation maps 1.0 to 255 and anything below 1/255 to 0.
            outputPixels[idx] = Color.rgb(
                (r * 255).toInt(),
                (g * 255).toInt(),
                (b * 255).toInt()
            )
        }

        val detail = params.detailUiState
        // Reads the unsharpened outputPixels and writes a separate array, so every neighbour value
        // is unsharpened. Border pixels are copied unchanged.
        if (detail.sharpenAmount > 0f) {
            val sharpened = IntArray(size)
            val amt = detail.sharpenAmount / 100f
            val threshold = 0.15f
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val idx = y * width + x
                    val center = outputPixels[idx]
                    if (x > 0 && x < width - 1 && y > 0 && y < height - 1) {
                        val left = outputPixels[idx - 1]
                        val right = outputPixels[idx + 1]
                        val top = outputPixels[idx - width]
                        val bottom = outputPixels[idx + width]
                        val cR = Color.red(center)
                        val cG = Color.green(center)
                        val cB = Color.blue(center)
                        val lR = Color.red(left)
                        val lG = Color.green(left)
                        val lB = Color.blue(left)
                        val rR = Color.red(right)
                        val rG = Color.green(right)
                        val rB = Color.blue(right)
                        val tR = Color.red(top)
                        val tG = Color.green(top)
                        val tB = Color.blue(top)
                        val bR = Color.red(bottom)
                        val bG = Color.green(bottom)
                        val bB = Color.blue(bottom)
                        // A four-neighbour Laplacian scaled by 0.15 times the amount: amount 100
                        // with centre 100 and neighbours 80 gives edge 80 and a result of 112.
                        val edgeR = 4 * cR - (lR + rR + tR + bR)
                        val edgeG = 4 * cG - (lG + rG + tG + bG)
                        val edgeB = 4 * cB - (lB + rB + tB + bB)
                        val finalValR = (edgeR * threshold * amt + cR).toInt().coerceIn(0, 255)
                        val finalValG = (edgeG * threshold * amt + cG).toInt().coerceIn(0, 255)
                        val finalValB = (edgeB * threshold * amt + cB).toInt().coerceIn(0, 255)
                        sharpened[idx] = Color.rgb(finalValR, finalValG, finalValB)
                    } else {
                        sharpened[idx] = center
                    }
                }
            }
            return Bitmap.createBitmap(sharpened, width, height, Bitmap.Config.ARGB_8888)
        }

        return Bitmap.createBitmap(outputPixels, width, height, Bitmap.Config.ARGB_8888)
    }

    // Builds a 256-entry LUT from the curve points using a monotone cubic Hermite spline
    private fun calculateLut(points: List<CurvePoint>): FloatArray {
        val lut = FloatArray(256)
        // With no points the LUT is the identity ramp; a single point gives a constant at its
        // clamped y.
        if (points.isEmpty()) {
            for (i in 0 until 256) lut[i] = i / 255f
            return lut
        }
        val sorted = points.sortedBy { it.x }
        val n = sorted.size
        if (n == 1) {
            val v = Math.max(0f, Math.min(1f, sorted[0].y))
            for (i in 0 until 256) lut[i] = v
            return lut
        }
        val dx = FloatArray(n - 1)
        val dy = FloatArray(n - 1)
        val m = FloatArray(n - 1)
        for (i in 0 until n - 1) {
            dx[i] = sorted[i + 1].x - sorted[i].x
            dy[i] = sorted[i + 1].y - sorted[i].y
            // Segments narrower than 1e-6 get slope 0, so duplicate x values do not divide by
            // zero.
            m[i] = if (dx[i] > 1e-6f) dy[i] / dx[i] else 0f
        }
        // End tangents copy their adjacent secant, and interior tangents use the secant across
        // both neighbouring segments.
        val slopes = FloatArray(n)
        slopes[0] = m[0]
        slopes[n - 1] = m[n - 2]
        for (i in 1 until n - 1) {
            slopes[i] = if (dx[i - 1] + dx[i] > 1e-6f) (dy[i - 1] + dy[i]) / (dx[i - 1] + dx[i]) else 0f
        }
        // Limits tangents so each segment keeps its direction: a flat segment zeroes both ends, a
        // tangent opposing the secant is zeroed, and when alpha² + beta² exceeds 9 both are scaled
        // back onto radius 3.
        for (i in 0 until n - 1) {
            if (abs(m[i]) < 1e-6f) {
                slopes[i] = 0f
                slopes[i + 1] = 0f
            } else {
                val alpha = slopes[i] / m[i]
                val beta = slopes[i + 1] / m[i]
                if (alpha < 0) slopes[i] = 0f
                if (beta < 0) slopes[i + 1] = 0f
                val tau = alpha * alpha + beta * beta
                if (tau > 9f) {
                    val scale = 3f / Math.sqrt(tau.toDouble()).toFloat()
                    slopes[i] = scale * alpha * m[i]
                    slopes[i + 1] = scale * beta * m[i]
                }
            }
        }
        // j only moves forward, which works because x increases with i.
        var j = 0
        for (i in 0 until 256) {
            val x = i / 255f
            // Outside the point range the LUT holds the end point's y, clamped to 0..1.
            if (x <= sorted[0].x) {
                lut[i] = Math.max(0f, Math.min(1f, sorted[0].y))
            } else if (x >= sorted[n - 1].x) {
                lut[i] = Math.max(0f, Math.min(1f, sorted[n - 1].y))
            } else {
                while (j < n - 2 && x > sorted[j + 1].x) j++
                val h = dx[j]
                if (h <= 1e-6f) {
                    lut[i] = Math.max(0f, Math.min(1f, sorted[j].y))
                } else {
                    // With points (0,0), (0.5,0.75) and (1,1) the tangents are 1.5, 1.0 and 0.5.
                    // At x = 0.25, t = 0.5 and the Hermite sum is 0.09375 + 0.375 - 0.0625 =
                    // 0.40625.
                    val t = (x - sorted[j].x) / h
                    val t2 = t * t
                    val t3 = t2 * t
                    val h00 = 2f * t3 - 3f * t2 + 1f
                    val h10 = t3 - 2f * t2 + t
                    val h01 = -2f * t3 + 3f * t2
                    val h11 = t3 - t2
                    lut[i] = h00 * sorted[j].y + h10 * h * slopes[j] + h01 * sorted[j + 1].y + h11 * h * slopes[j + 1]
                    lut[i] = Math.max(0f, Math.min(1f, lut[i]))
                }
            }
        }
        return lut
    }

    // Triangular weight of a hue against a band center, with wrap-around on the hue circle
    private fun getColorWeight(hHsv: Float, center: Float): Float {
        val diff = abs(hHsv - center)
        val d = if (diff > 0.5f) 1.0f - diff else diff
        // Weight falls linearly to 0 at a sixth of the circle: hue 0.95 against centre 0 wraps to
        // distance 0.05 and weighs 0.7.
        return max(0.0f, 1.0f - d / (1.0f / 6.0f))
    }

    /**
     * h is in degrees and s in 0..1. The colour is built at value 0.5 and 0.5 is subtracted, so
     * hue 0 at s 1 gives offsets (0, -0.5, -0.5).
     */
    private fun hslToRgbOffsetManual(h: Float, s: Float): FloatArray {
        val rgb = FloatArray(3)
        hsvToRgbInPlace(h / 360f, s, 0.5f, rgb)
        return floatArrayOf(
            rgb[0] - 0.5f,
            rgb[1] - 0.5f,
            rgb[2] - 0.5f
        )
    }

    /**
     * Returns hue, saturation and value, all in 0..1, with hue 0 for greys. For example, (1, 0.5,
     * 0) gives hue 1/12, saturation 1 and value 1. Adding 6 when g < b keeps red-sector hues
     * nonnegative.
     */
    private fun rgbToHsvInPlace(r: Float, g: Float, b: Float, outHsv: FloatArray) {
        val max = max(r, max(g, b))
        val min = min(r, min(g, b))
        val delta = max - min
        val h = if (delta > 0F) when (max) {
            r -> ((g - b) / delta + (if (g < b) 6F else 0F)) / 6F
            g -> ((b - r) / delta + 2F) / 6F
            else -> ((r - g) / delta + 4F) / 6F
        } else 0F
        val s = if (max == 0F) 0F else delta / max
        outHsv[0] = h; outHsv[1] = s; outHsv[2] = max
    }

    /**
     * Expects h in 0..1: i picks one of six sectors and f is the position inside it. h = 1 gives i
     * = 6, which the modulo folds back to sector 0. For example, h 1/12, s 1, v 1 gives (1, 0.5,
     * 0).
     */
    private fun hsvToRgbInPlace(h: Float, s: Float, v: Float, outRgb: FloatArray) {
        val i = (h * 6F).toInt()
        val f = h * 6F - i
        val p = v * (1F - s)
        val q = v * (1F - f * s)
        val t = v * (1F - (1F - f) * s)
        when (i % 6) {
            0 -> { outRgb[0] = v; outRgb[1] = t; outRgb[2] = p }
            1 -> { outRgb[0] = q; outRgb[1] = v; outRgb[2] = p }
            2 -> { outRgb[0] = p; outRgb[1] = v; outRgb[2] = t }
            3 -> { outRgb[0] = p; outRgb[1] = q; outRgb[2] = v }
            4 -> { outRgb[0] = t; outRgb[1] = p; outRgb[2] = v }
            else -> { outRgb[0] = v; outRgb[1] = p; outRgb[2] = q }
        }
    }

    /**
     * A t above 1 extrapolates past v1, which the saturation and dehaze steps use.
     */
    private fun mix(v0: Float, v1: Float, t: Float): Float = (v1 - v0) * t + v0

    /**
     * Returns 0 at or below edge0 and 1 at or above edge1, with the cubic ease 3t² - 2t³ in
     * between.
     */
    private fun smoothstep(edge0: Float, edge1: Float, x: Float): Float {
        val t = ((x - edge0) / (edge1 - edge0)).coerceIn(0f, 1f)
        return (3.0f - t * 2.0f) * (t * t)
    }

    /**
     * Zero counts as positive.
     */
    private fun sign(x: Float) = if (x >= 0f) 1f else -1f

    /**
     * Returns the fractional part of a scaled sine, computed in double, in the range 0 inclusive
     * to 1.
     */
    private fun pseudoRandom(x: Int, y: Int): Float {
        val dot = x * 12.9898 + y * 78.233
        val sine = sin(dot) * 43758.5453
        val frac = sine - floor(sine)
        return frac.toFloat()
    }
}
