/*
 * Turns a bitmap into a color palette. extract downscales large images, hands the pixels to
 * ColorQuantizer, then picks one swatch for each of six ColorScheme2 targets by scoring
 * saturation, lightness and population. Those picks, the most populous swatch and further swatches
 * by descending population form a candidate list. filterDistinctColors trims that list to six
 * colors that are far apart, padding with built-in constants when too few remain, and
 * colorDistance and formatColorToHex support it. The result also carries the most populous color,
 * three ambient colors and a brightness flag.
 */
package renrevik.ui.image.photocolors.engine

import android.graphics.Bitmap
import android.util.SparseBooleanArray
import com.evrimex.colors.oppo.engine.ColorQuantizer
import com.evrimex.colors.oppo.engine.ColorScheme2
import com.evrimex.colors.oppo.engine.CompactHashMap
import com.evrimex.colors.oppo.engine.DecodeElement
import com.evrimex.colors.oppo.engine.ErrorHelper
import com.evrimex.colors.oppo.engine.IterableOps
import com.evrimex.colors.oppo.engine.ListFactory
import com.evrimex.colors.oppo.engine.PackedColor
import com.evrimex.colors.oppo.engine.SwatchFilter
import com.evrimex.colors.oppo.engine.SwatchFilters
import java.util.Collections
import java.util.Locale
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.sqrt
import renrevik.ui.image.photocolors.ColorSwatchItem

object PaletteExtractorEngine {

    /**
     * Holds six hex-labelled swatches, the most populous quantized color, and three ambient colors
     * taken from the VIBRANT, MUTED and DARK_MUTED picks or their fallbacks.
     */
    data class ExtractionResult(
        val swatches: List<ColorSwatchItem>,
        val dominantColor: PackedColor,
        val ambientColors: List<PackedColor>,
        val isDark: Boolean
    )

    /**
     * A recycled bitmap is reported through ErrorHelper.fail and yields null; every other path
     * returns a result, using constants where picks are missing.
     */
    fun extract(bitmap: Bitmap): ExtractionResult? {
        val filters = mutableListOf<ColorScheme2>()
        val fillers = mutableListOf<SwatchFilter>()
        if (bitmap.isRecycled) {
            ErrorHelper.fail("Bitmap is not valid")
            return null
        }
        fillers.add(SwatchFilters.DEFAULT)
        /**
         * The order here matters: each target claims its swatch before the next one scores, so
         * LIGHT_VIBRANT gets first choice and DARK_MUTED last.
         */
        filters.add(ColorScheme2.LIGHT_VIBRANT)
        filters.add(ColorScheme2.VIBRANT)
        filters.add(ColorScheme2.DARK_VIBRANT)
        filters.add(ColorScheme2.LIGHT_MUTED)
        filters.add(ColorScheme2.MUTED)
        filters.add(ColorScheme2.DARK_MUTED)
        /**
         * This is a pixel budget of 12544. Larger images are scaled on each side by sqrt(budget /
         * pixels) so the area lands near the budget: 1000x1000 gives a ratio of 0.112 and a
         * 112x112 copy. Smaller images keep a ratio of -1 and are used as they are.
         */
        val maxColors = 64 * 196
        val pixelCount = bitmap.width * bitmap.height
        val ratio = if (pixelCount > maxColors) sqrt(maxColors.toDouble() / pixelCount.toDouble()) else -1.0
        val processingBitmap = if (ratio <= 0.0) {
            bitmap
        } else {
            Bitmap.createScaledBitmap(
                bitmap,
                ceil(bitmap.width * ratio).toInt(),
                ceil(bitmap.height * ratio).toInt(),
                false
            )
        }
        val w = processingBitmap.width
        val h = processingBitmap.height
        val points = IntArray(w * h)
        processingBitmap.getPixels(points, 0, w, 0, 0, w, h)
        val eng = if (fillers.isEmpty()) null else fillers.toTypedArray()
        val debug = ColorQuantizer(points, eng)
        /**
         * The pixels are already copied into points, so the scaled copy can be released; the
         * comparison keeps the caller's bitmap from being recycled.
         */
        if (processingBitmap != bitmap) {
            processingBitmap.recycle()
        }
        val swatches = debug.quantizedColors as ArrayList<DecodeElement>
        val fromIndex = SparseBooleanArray()
        val mapping = CompactHashMap<ColorScheme2, DecodeElement?>(0)
        var maxFrac = Int.MIN_VALUE
        var temp: DecodeElement? = null
        val swatchCount = swatches.size
        /**
         * The largest population wins, and the first one wins on ties; with no swatches temp stays
         * null and the later fallbacks apply.
         */
        for (i in 0 until swatchCount) {
            val it = swatches[i]
            val frac = it.population
            if (frac > maxFrac) {
                temp = it
                maxFrac = frac
            }
        }
        var filterCount = filters.size
        for (i in 0 until filterCount) {
            val filter = filters[i]
            val weights = filter.weights
            val baseColor = filter.saturationTargets
            var fs = 0.0f
            // Positive weights are rescaled to sum to 1, so 1, 2, 1 becomes 0.25, 0.5, 0.25. Zero
            // or negative weights are left out of the score, and a set with no positive weight
            // skips the division.
            for (v in weights) {
                if (v > 0.0f) {
                    fs += v
                }
            }
            if (fs != 0.0f) {
                for (j in weights.indices) {
                    val l = weights[j]
                    if (l > 0.0f) {
                        weights[j] = l / fs
                    }
                }
            }
            val swatchCount = swatches.size
            var maxScore = 0.0f
            var dominant: DecodeElement? = null
            for (j in 0 until swatchCount) {
                val it = swatches[j]
                val hsv = it.hslValues()
                // Index 1 is checked against the saturation range and index 2 against the
                // lightness range, where elements 0 and 2 of each target array are the bounds and
                // element 1 the ideal; swatches claimed by an earlier target are excluded.
                if (hsv[1] >= baseColor[0] && hsv[1] <= baseColor[2] &&
                    hsv[2] >= filter.lightnessTargets[0] && hsv[2] <= filter.lightnessTargets[2] &&
                    !fromIndex.get(it.rgb)
                ) {
                    val values = it.hslValues()
                    val maxFracInner = temp?.population ?: 1
                    // The score adds closeness to the ideal saturation, closeness to the ideal
                    // lightness, and population relative to the largest swatch. With weights 0.25,
                    // 0.5, 0.25, saturation 0.6 against an ideal of 0.5, lightness on target and a
                    // population of 50 out of 200, the score is 0.225 + 0.5 + 0.0625 = 0.7875.
                    var score = 0.0f
                    val w0 = weights[0]
                    if (w0 > 0.0f) {
                        score += w0 * (1.0f - abs(values[1] - baseColor[1]))
                    }
                    val w1 = weights[1]
                    if (w1 > 0.0f) {
                        score += w1 * (1.0f - abs(values[2] - filter.lightnessTargets[1]))
                    }
                    val w2 = weights[2]
                    if (w2 > 0.0f) {
                        score += w2 * (it.population.toFloat() / maxFracInner.toFloat())
                    }
                    // The first qualifying swatch is taken even with a score of 0; later ones
                    // replace it only with a strictly higher score.
                    if (dominant == null || score > maxScore) {
                        dominant = it
                        maxScore = score
                    }
                }
            }
            if (dominant != null) {
                fromIndex.append(dominant.rgb, true)
            }
            // Stores null when no swatch fell inside the ranges, which the lookups below turn into
            // skips or fallbacks.
            mapping.put(filter, dominant)
        }
        fromIndex.clear()
        /**
         * Candidate order sets the priority for the six output slots: target picks first, then the
         * most populous swatch, which may repeat a target pick that the distance filter later
         * drops.
         */
        val dominantColorFilters = ArrayList<Int>()
        (mapping.get(ColorScheme2.VIBRANT) as? DecodeElement)?.let { dominantColorFilters.add(it.rgb) }
        (mapping.get(ColorScheme2.DARK_VIBRANT) as? DecodeElement)?.let { dominantColorFilters.add(it.rgb) }
        (mapping.get(ColorScheme2.LIGHT_VIBRANT) as? DecodeElement)?.let { dominantColorFilters.add(it.rgb) }
        (mapping.get(ColorScheme2.MUTED) as? DecodeElement)?.let { dominantColorFilters.add(it.rgb) }
        (mapping.get(ColorScheme2.DARK_MUTED) as? DecodeElement)?.let { dominantColorFilters.add(it.rgb) }
        (mapping.get(ColorScheme2.LIGHT_MUTED) as? DecodeElement)?.let { dominantColorFilters.add(it.rgb) }
        if (temp != null) {
            dominantColorFilters.add(temp.rgb)
        }
        val sorted = IterableOps.sortedWith(
            Collections.unmodifiableList(swatches),
            object : Comparator<DecodeElement> {
                override fun compare(o1: DecodeElement, o2: DecodeElement): Int {
                    return o2.population.compareTo(o1.population)
                }
            }
        ) as List<DecodeElement>
        var index = 0
        /**
         * Adds swatches not yet listed, from most to least populous, until the candidate list
         * holds 12 entries.
         */
        while (index < sorted.size) {
            val it = sorted[index]
            if (dominantColorFilters.size >= 12) {
                break
            }
            if (!dominantColorFilters.contains(it.rgb)) {
                dominantColorFilters.add(it.rgb)
            }
            index++
        }
        val engine = filterDistinctColors(dominantColorFilters, 6)
        val engineMapped = ((engine as? Collection<*>)?.size ?: 10)
        val swatchesList = ArrayList<ColorSwatchItem>(engineMapped)
        for (color in engine) {
            val hex = formatColorToHex(color)
            swatchesList.add(ColorSwatchItem(hex, PackedColor(color.toLong() shl 32)))
        }
        val dominantColorInt = temp?.rgb ?: -13935740
        // The ARGB int is stored in the upper 32 bits of the packed color value
        val domColor = PackedColor(dominantColorInt.toLong() shl 32)
        /**
         * A missing VIBRANT or MUTED pick falls back to the most populous color, and a missing
         * DARK_MUTED pick to a fixed constant.
         */
        val surface = (mapping.get(ColorScheme2.VIBRANT) as? DecodeElement)?.rgb ?: dominantColorInt
        val primary = (mapping.get(ColorScheme2.MUTED) as? DecodeElement)?.rgb ?: dominantColorInt
        val text = (mapping.get(ColorScheme2.DARK_MUTED) as? DecodeElement)?.rgb ?: -15724512
        val ambient = ListFactory.listOf(
            arrayOf(
                PackedColor(surface.toLong() shl 32),
                PackedColor(primary.toLong() shl 32),
                PackedColor(text.toLong() shl 32)
            )
        )
        /**
         * Weights the channels with the standard luma coefficients 0.299, 0.587 and 0.114; isDark
         * is set when the sum is under 0.5.
         */
        val lum = 0.299 * domColor.red +
                0.587 * domColor.green +
                0.114 * domColor.blue
        val isDark = lum < 0.5
        return ExtractionResult(
            swatches = swatchesList,
            dominantColor = domColor,
            ambientColors = ambient,
            isDark = isDark
        )
    }

    /**
     * A greedy pass keeps a color only if its RGB distance to every kept color is at least 35, in
     * input order, up to maxColors. For example, 0x102030 and 0x1A2A3A differ by 10 per channel, a
     * distance of about 17.3, so the second is dropped. For any maxColors of zero or more, the
     * result has exactly maxColors entries.
     */
    private fun filterDistinctColors(colors: List<Int>, maxColors: Int): List<Int> {
        val distinct = ArrayList<Int>()
        val iterator = colors.iterator()
        outer@ while (iterator.hasNext()) {
            val it = iterator.next()
            if (distinct.size >= maxColors) break
            if (distinct.isEmpty()) {
                distinct.add(it)
            } else {
                val iterator2 = distinct.iterator()
                while (true) {
                    if (!iterator2.hasNext()) {
                        distinct.add(it)
                        break
                    }
                    val toi = iterator2.next()
                    if (colorDistance(it, toi) < 35.0) {
                        break
                    }
                    continue
                }
            }
        }
        // When too few colors are far enough apart, the rejected ones are added back in their
        // original order, skipping only exact repeats.
        if (distinct.size < maxColors) {
            for (it in colors) {
                if (distinct.size >= maxColors) break
                if (!distinct.contains(it)) {
                    distinct.add(it)
                }
            }
        }
        val vibrantFallback = ListFactory.listOf(
            arrayOf(
                -3088160,
                -15724512,
                -11497264,
                -12562336,
                -7290656,
                -2043728
            )
        )
        var fallbackIndex = 0
        // When still short, as with an empty input, the built-in colors are appended cyclically.
        while (distinct.size < maxColors) {
            distinct.add(vibrantFallback[fallbackIndex % vibrantFallback.size])
            fallbackIndex++
        }
        return IterableOps.take(distinct, maxColors)
    }

    private fun colorDistance(c1: Int, c2: Int): Double {
        // Alpha is ignored, and channels are compared as values from 0 to 255, so the largest
        // possible distance is about 441.7.
        val r1 = (c1 shr 16) and 0xFF
        val g1 = (c1 shr 8) and 0xFF
        val b1 = c1 and 0xFF
        val r2 = (c2 shr 16) and 0xFF
        val g2 = (c2 shr 8) and 0xFF
        val b2 = c2 and 0xFF
        val dr = (r1 - r2).toDouble()
        val dg = (g1 - g2).toDouble()
        val db = (b1 - b2).toDouble()
        return sqrt(dr * dr + dg * dg + db * db)
    }

    private fun formatColorToHex(colorInt: Int): String {
        // Alpha is dropped and hex digits are uppercase, so 0xFF3366CC gives "#3366CC";
        // Locale.ROOT keeps the output independent of the device locale.
        val red = (colorInt shr 16) and 0xFF
        val green = (colorInt shr 8) and 0xFF
        val blue = colorInt and 0xFF
        return String.format(Locale.ROOT, "#%02X%02X%02X", red, green, blue)
    }
}
