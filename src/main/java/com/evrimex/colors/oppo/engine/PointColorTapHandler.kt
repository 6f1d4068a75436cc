/*
 * Handles a tap that picks a point colour. It maps the tap offset from canvas to bitmap pixels,
 * samples an HSL colour there and appends it as a new entry to the point colour list in the shared
 * state flow. Sampling first tries the native engine. If that engine is unavailable, throws or
 * returns false, a Kotlin path averages a pixel neighbourhood in linear RGB, first with Gaussian
 * weights and then with bilateral weights, and converts the result to HSL. A new entry is added
 * only while fewer than four exist, and the flow is still written and passed to ColorStateUpdater
 * when no image, bitmap or valid canvas size is present.
 */
package com.evrimex.colors.oppo.engine

import kotlin.math.exp
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.jni.NativeColorsEngine
import renrevik.ui.image.colors.core.model.event.ImageColorsIntent
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState
import renrevik.ui.image.colors.core.model.state.PointColorEntry
import kotlin.math.roundToInt

class PointColorTapHandler(
    private val mapper: StateMapper,
    private val components: MutableStateFlow<ImageColorsUiState>,
    private val delegate: ImageColorsIntent.TapPointColor,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var state = components.value
        val offset = delegate.offset
        val canvasSize = delegate.canvasSize
        val image = state.image
        if (image != null) {
            val bitmap = image.bitmap
            if (bitmap != null) {
                val canvasWidth = canvasSize.width
                // Both canvas dimensions must be positive because they are divisors in the scale
                // factors below.
                if (canvasWidth > 0) {
                    val canvasHeight = canvasSize.height
                    if (canvasHeight > 0) {
                        val scaleX = bitmap.width.toFloat() / canvasWidth
                        val scaleY = bitmap.height.toFloat() / canvasHeight
                        // Example: a bitmap 1000 wide on a canvas 500 wide gives scaleX 2, and x =
                        // 249.6 becomes 499.2, which rounds to 499. Taps past the edge are clamped
                        // to width - 1.
                        val sampleX = RangeMath.clampInt((offset.x * scaleX).roundToInt(), 0, bitmap.width - 1)
                        val sampleY = RangeMath.clampInt((offset.y * scaleY).roundToInt(), 0, bitmap.height - 1)
                        // Stays all zeros unless one of the sampling paths fills it, so a failed
                        // native call on a bitmap of zero size yields hue, saturation and
                        // lightness of 0.
                        val hsl = FloatArray(3)
                        val engine = NativeColorsEngine
                        val sampled = if (engine.isAvailable()) {
                            try {
                                // Passes 3, the same value the fallback uses as its radius. The
                                // Boolean result alone decides whether the fallback runs.
                                engine.nativeSamplePointColor(bitmap, sampleX, sampleY, 3, hsl)
                            } catch (e: Throwable) {
                                false
                            }
                        } else {
                            false
                        }
                        if (!sampled) {
                            val width = bitmap.width
                            val height = bitmap.height
                            if (width > 0 && height > 0) {
                                // The radius clamps to 3, giving a 7 by 7 window of 49 pixels.
                                // Sigma is max(1, 1.5) = 1.5, so twoSigmaSquared is 4.5.
                                val radius = RangeMath.clampInt(3, 1, 15)
                                val maxX = width - 1
                                val centerX = RangeMath.clampInt(sampleX, 0, maxX)
                                val maxY = height - 1
                                val centerY = RangeMath.clampInt(sampleY, 0, maxY)
                                val sigma = max(1.0f, radius / 2.0f)
                                val twoSigmaSquared = sigma * 2.0f * sigma

                                // Gaussian-weighted mean of the neighbourhood in linear RGB
                                var weightSum = 0.0f
                                var sumRed = 0.0f
                                var sumGreen = 0.0f
                                var sumBlue = 0.0f
                                for (dy in -radius..radius) {
                                    // Clamping the coordinates makes taps near an edge reuse
                                    // border pixels instead of reading outside the bitmap.
                                    val y = RangeMath.clampInt(centerY + dy, 0, maxY)
                                    for (dx in -radius..radius) {
                                        val pixel = bitmap.getPixel(RangeMath.clampInt(centerX + dx, 0, maxX), y)
                                        // getPixel returns packed ARGB. The shifts pick out the
                                        // red, green and blue bytes and ignore alpha, and each
                                        // channel is converted to linear before averaging.
                                        val pixelRed = ColorConversions.srgbToLinear((pixel shr 16 and 0xff) / 255.0f)
                                        val pixelGreen = ColorConversions.srgbToLinear((pixel shr 8 and 0xff) / 255.0f)
                                        val pixelBlue = ColorConversions.srgbToLinear((pixel and 0xff) / 255.0f)
                                        // The centre weight is exp(0) = 1, and a corner at dx = dy
                                        // = 3 gets exp(-18 / 4.5) = exp(-4), about 0.018.
                                        val weight = exp(-(dy * dy + dx * dx).toFloat() / twoSigmaSquared)
                                        weightSum += weight
                                        sumRed = weight * pixelRed + sumRed
                                        sumGreen = weight * pixelGreen + sumGreen
                                        sumBlue = weight * pixelBlue + sumBlue
                                    }
                                }
                                // Because the centre contributes weight 1, weightSum is at least 1
                                // here, and the threshold only guards the division.
                                var red = if (weightSum > 1e-06f) sumRed / weightSum else 0.0f
                                var green = if (weightSum > 1e-06f) sumGreen / weightSum else 0.0f
                                var blue = if (weightSum > 1e-06f) sumBlue / weightSum else 0.0f

                                // Bilateral pass: pixels far from the mean colour count less
                                var filteredWeight = 0.0f
                                var filteredRed = 0.0f
                                var filteredGreen = 0.0f
                                var filteredBlue = 0.0f
                                for (dy in -radius..radius) {
                                    val y = RangeMath.clampInt(centerY + dy, 0, maxY)
                                    for (dx in -radius..radius) {
                                        val pixel = bitmap.getPixel(RangeMath.clampInt(centerX + dx, 0, maxX), y)
                                        val pixelRed = ColorConversions.srgbToLinear((pixel shr 16 and 0xff) / 255.0f)
                                        val pixelGreen = ColorConversions.srgbToLinear((pixel shr 8 and 0xff) / 255.0f)
                                        val pixelBlue = ColorConversions.srgbToLinear((pixel and 0xff) / 255.0f)
                                        val spatialWeight = exp(-(dy * dy + dx * dx).toFloat() / twoSigmaSquared)
                                        val diffRed = pixelRed - red
                                        val diffGreen = pixelGreen - green
                                        val diffBlue = pixelBlue - blue
                                        // The range factor shrinks with squared linear RGB
                                        // distance from the Gaussian mean; a pixel 0.35 away in a
                                        // single channel gets exp(-0.1225 / 0.245) = exp(-0.5),
                                        // about 0.61, times its spatial weight.
                                        val weight = exp(
                                            -(diffBlue * diffBlue + (diffGreen * diffGreen + diffRed * diffRed)) / 0.24499999f
                                        ) * spatialWeight
                                        filteredWeight += weight
                                        filteredRed = pixelRed * weight + filteredRed
                                        filteredGreen = weight * pixelGreen + filteredGreen
                                        filteredBlue = weight * pixelBlue + filteredBlue
                                    }
                                }
                                // On a negligible total, the divisor becomes 1 and red, green and
                                // blue keep the Gaussian mean unchanged. Otherwise they take the
                                // weighted sums, and the division below yields the bilateral mean.
                                if (filteredWeight <= 1e-06f) {
                                    filteredWeight = 1.0f
                                } else {
                                    red = filteredRed
                                    green = filteredGreen
                                    blue = filteredBlue
                                }
                                val linearRed = RangeMath.clampFloat(red / filteredWeight, 0.0f, 1.0f)
                                val linearGreen = RangeMath.clampFloat(green / filteredWeight, 0.0f, 1.0f)
                                val linearBlue = RangeMath.clampFloat(blue / filteredWeight, 0.0f, 1.0f)
                                // Values go back to sRGB and are clamped to 0..1 before the HSL
                                // conversion below.
                                val r = RangeMath.clampFloat(ColorConversions.linearToSrgb(linearRed), 0.0f, 1.0f)
                                val g = RangeMath.clampFloat(ColorConversions.linearToSrgb(linearGreen), 0.0f, 1.0f)
                                val b = RangeMath.clampFloat(ColorConversions.linearToSrgb(linearBlue), 0.0f, 1.0f)

                                // RGB to HSL
                                val minChannel = min(r, min(g, b))
                                val maxChannel = max(r, max(g, b))
                                val delta = maxChannel - minChannel
                                val channelSum = maxChannel + minChannel
                                val lightness = channelSum * 0.5f
                                val saturation: Float
                                val hue: Float
                                // A spread of 1e-5 or less counts as grey, and both hue and
                                // saturation become 0.
                                if (delta > 1e-05f) {
                                    // Example: r = 1, g = 0.5, b = 0 gives lightness 0.5, which
                                    // takes the second branch: 1 / (2 - 1) = 1, so saturation is
                                    // 100. Hue is (0.5 - 0) / 1 = 0.5 sectors, or 30 degrees.
                                    saturation = if (lightness < 0.5f) {
                                        delta / channelSum
                                    } else {
                                        delta / (2.0f - maxChannel - minChannel)
                                    }
                                    hue = (when {
                                        // Adding 6 when g < b wraps a negative sector into 0..6,
                                        // so the hue lands in 0..360 after the multiplication by
                                        // 60.
                                        maxChannel == r -> (g - b) / delta + (if (g < b) 6.0f else 0.0f)
                                        maxChannel == g -> HueMath.hueSector(b, r, delta, 2.0f)
                                        else -> HueMath.hueSector(r, g, delta, 4.0f)
                                    }) * 60.0f
                                } else {
                                    saturation = 0.0f
                                    hue = 0.0f
                                }
                                hsl[0] = RangeMath.clampFloat(hue, 0.0f, 360.0f)
                                hsl[1] = RangeMath.clampFloat(saturation * 100.0f, 0.0f, 100.0f)
                                hsl[2] = RangeMath.clampFloat(lightness * 100.0f, 0.0f, 100.0f)
                            }
                        }
                        val hue = hsl[0]
                        val saturation = hsl[1]
                        val lightness = hsl[2]
                        val pointColorUiState = state.globalParams.pointColorUiState
                        // The existing entries are copied into a mutable list. The new label is
                        // numbered entries.size + 1, so the first colour gets 1.
                        val entries = ColorPointHelper.toArrayList(pointColorUiState.entries)
                        val entry = PointColorEntry(
                            Labels.numbered(entries.size + 1, "\u989c\u8272 "),
                            hue,
                            saturation,
                            lightness,
                        )
                        // Once four entries exist, the built entry is discarded and state keeps
                        // its pendingTap.
                        if (entries.size < 4) {
                            entries.add(entry)
                            // The new list is stored together with entries.size - 1, the index of
                            // the entry just added, and false; pendingTap is cleared.
                            state = state.copy(
                                globalParams = state.globalParams.copy(
                                    pointColorUiState = pointColorUiState.copy(
                                        ColorPointHelper.withEntries(entries),
                                        entries.size - 1,
                                        false,
                                    ),
                                ),
                                pendingTap = null,
                            )
                        }
                    }
                }
            }
        }
        // Replaces the flow value with the local state, which is the snapshot read at the start
        // whenever no entry was added.
        components.update { state }
        // Runs after the write, so ColorStateUpdater receives the flow already holding the new
        // state.
        ColorStateUpdater.update(components, mapper.estimator)
    }
}
