/*
 * Maps each page filter to a Bitmap transformation by its subclass, reading the filter's value as
 * the parameter. Colour filters become 4x5 colour matrices, tone curves become 256-entry channel
 * tables, and the rest go to the pixel transformation classes. Two private helpers supply the S
 * curve and a matrix offset.
 */
package com.renrevik.imagelocal.filters.provider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorMatrix

import com.renrevik.imagelocal.filters.basic.Transformation
import com.renrevik.imagelocal.filters.model.UiFilter

import kotlin.math.pow

/**
 * 把页面上的滤镜转换成在 Android [Bitmap] 上运行的实现
 */
class AndroidFilterProvider(context: Context) {

    /**
     * The when covers every UiFilter subclass without an else, so a new subclass will not compile
     * until it gets a branch here. Worked values with the defaults: Fade 0.12 maps 0 to 31 and 255
     * to 224. Gamma 1.6 raises levels to 0.625, so 128 becomes about 166. Solarize 0.5 turns 204
     * into 51. Emboss's kernel sums to 0, so flat areas become the 128 grey.
     */
    fun filterToTransformation(filter: UiFilter<*>): Transformation<Bitmap> =
        when (filter) {
            is UiFilter.Grayscale -> ColorMatrixTransformation(ColorMatrix().apply { setSaturation(filter.value) })
            is UiFilter.Sepia -> ColorMatrixTransformation(
                listOf(
                    0.393f, 0.769f, 0.189f, 0f, 0f,
                    0.349f, 0.686f, 0.168f, 0f, 0f,
                    0.272f, 0.534f, 0.131f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f,
                )
            )
            is UiFilter.Negative -> ColorMatrixTransformation(
                listOf(
                    -1f, 0f, 0f, 0f, 255f,
                    0f, -1f, 0f, 0f, 255f,
                    0f, 0f, -1f, 0f, 255f,
                    0f, 0f, 0f, 1f, 0f,
                )
            )
            is UiFilter.Vibrant -> ColorMatrixTransformation(ColorMatrix().apply { setSaturation(filter.value) })
            // Warm lifts red and lowers blue, cool the other way round
            is UiFilter.Warm -> ColorMatrixTransformation(
                ColorMatrix().apply { setScale(1f + filter.value, 1f, 1f - filter.value, 1f) }
            )
            is UiFilter.Cool -> ColorMatrixTransformation(
                ColorMatrix().apply { setScale(1f - filter.value, 1f, 1f + filter.value, 1f) }
            )
            // Fade lifts the blacks and lowers the whites by the same share
            is UiFilter.Fade -> ChannelLutTransformation.of { filter.value + it * (1f - 2 * filter.value) }
            is UiFilter.CrossProcess -> ChannelLutTransformation(
                ChannelLutTransformation.curve { sCurve(it) },
                ChannelLutTransformation.curve { 0.5f * (it + sCurve(it)) },
                ChannelLutTransformation.curve { 0.15f + 0.7f * it },
            )
            is UiFilter.Vintage -> ChannelLutTransformation(
                ChannelLutTransformation.curve { 0.08f + 0.92f * it.pow(0.9f) },
                ChannelLutTransformation.curve { 0.04f + 0.9f * it },
                ChannelLutTransformation.curve { 0.12f + 0.7f * it },
            )
            is UiFilter.Brightness -> ColorMatrixTransformation(
                ColorMatrix().apply { offset(filter.value) }
            )
            // Contrast scales around the middle grey 128
            is UiFilter.Contrast -> ColorMatrixTransformation(
                ColorMatrix().apply {
                    // setScale replaces the whole matrix, so it must run before offset, or the
                    // offset would be lost.
                    setScale(filter.value, filter.value, filter.value, 1f)
                    // With 1.5, each level v becomes 1.5v - 64: 128 stays 128, 200 becomes 236 and
                    // 50 becomes 11.
                    offset(128f * (1f - filter.value))
                }
            )
            is UiFilter.Gamma -> ChannelLutTransformation.of { it.pow(1f / filter.value) }
            // Levels above the threshold are inverted
            is UiFilter.Solarize -> ChannelLutTransformation.of { if (it > filter.value) 1f - it else it }
            is UiFilter.Vignette -> VignetteTransformation(filter.value)
            is UiFilter.Emboss -> ConvolutionTransformation(listOf(-1f, -1f, 0f, -1f, 0f, 1f, 0f, 1f, 1f), 128f)
            is UiFilter.BoxBlur -> BoxBlurTransformation(filter.value, 1, false)
            // Three box passes come close to a Gaussian
            is UiFilter.GaussianBlur -> BoxBlurTransformation(filter.value, 3, false)
            is UiFilter.MotionBlur -> BoxBlurTransformation(filter.value, 1, true)
            is UiFilter.Pixelation -> PixelationTransformation(filter.value, false)
            is UiFilter.CirclePixelation -> PixelationTransformation(filter.value, true)
            is UiFilter.Swirl -> SwirlTransformation(filter.value)
            is UiFilter.Bulge -> BulgeTransformation(filter.value)
            is UiFilter.Wave -> WaveTransformation(filter.value, 4f)
            is UiFilter.FloydSteinbergDithering -> FloydSteinbergDitheringTransformation()
            is UiFilter.BayerDithering -> BayerDitheringTransformation()
        }

    // Smoothstep: darker shadows and brighter highlights, 0 and 1 stay
    private fun sCurve(x: Float) = x * x * (3f - 2f * x)

    // Adds the same offset to the red, green and blue rows
    private fun ColorMatrix.offset(value: Float) {
        // Indices 4, 9 and 14 are the fifth column of the red, green and blue rows in the
        // row-major 4x5 array; the alpha row is left alone. The edited array is then written back
        // with set.
        val array = array.copyOf()
        array[4] += value
        array[9] += value
        array[14] += value
        set(array)
    }
}
