/*
 * The filters offered on the page, each a subclass holding a string resource for its title and a
 * fixed default parameter. The subclasses take no arguments, so every instance of one filter has
 * the same value. AndroidFilterProvider matches on the subclass and turns the value into a
 * transformation. Unit marks a filter with no parameter.
 */
package com.renrevik.imagelocal.filters.model

import android.content.Context
import androidx.annotation.StringRes

import com.renrevik.imagelocal.R

/**
 * 页面上的滤镜：标题与参数。每个滤镜是单独的类，类名用作预览图的缓存键
 */
sealed class UiFilter<T>(@StringRes val title: Int, val value: T) {

    // 简单效果
    class Grayscale : UiFilter<Float>(R.string.filter_grayscale, 0f)
    class Sepia : UiFilter<Unit>(R.string.filter_sepia, Unit)
    class Negative : UiFilter<Unit>(R.string.filter_negative, Unit)

    // 颜色
    class Vibrant : UiFilter<Float>(R.string.filter_vibrant, 1.6f)
    /**
     * Scales red up and blue down by this share: 0.15 gives red ×1.15 and blue ×0.85, and Cool
     * swaps the two.
     */
    class Warm : UiFilter<Float>(R.string.filter_warm, 0.15f)
    class Cool : UiFilter<Float>(R.string.filter_cool, 0.15f)

    // LUT
    class Fade : UiFilter<Float>(R.string.filter_fade, 0.12f)
    class CrossProcess : UiFilter<Unit>(R.string.filter_cross_process, Unit)
    class Vintage : UiFilter<Unit>(R.string.filter_vintage, Unit)

    // 光照
    class Brightness : UiFilter<Float>(R.string.filter_brightness, 40f)
    /**
     * Brightness adds 40 to red, green and blue on the 0 to 255 scale. Contrast 1.5 is a scale
     * around 128, and Gamma raises each level to 1/1.6.
     */
    class Contrast : UiFilter<Float>(R.string.filter_contrast, 1.5f)
    class Gamma : UiFilter<Float>(R.string.filter_gamma, 1.6f)

    // 效果
    class Solarize : UiFilter<Float>(R.string.filter_solarize, 0.5f)
    class Vignette : UiFilter<Float>(R.string.filter_vignette, 0.8f)
    class Emboss : UiFilter<Unit>(R.string.filter_emboss, Unit)

    // 模糊
    class BoxBlur : UiFilter<Float>(R.string.filter_box_blur, 0.02f)
    /**
     * Blur values are fractions of the shorter image side: 0.01 on a 1000x800 image gives an 8 px
     * radius.
     */
    class GaussianBlur : UiFilter<Float>(R.string.filter_gaussian_blur, 0.01f)
    class MotionBlur : UiFilter<Float>(R.string.filter_motion_blur, 0.03f)

    // 像素化
    class Pixelation : UiFilter<Float>(R.string.filter_pixelation, 0.03f)
    class CirclePixelation : UiFilter<Float>(R.string.filter_circle_pixelation, 0.03f)

    // 扭曲
    class Swirl : UiFilter<Float>(R.string.filter_swirl, 3f)
    /**
     * Bulge samples at (d/r)^1.8 of the radius, and Wave shifts rows by up to 2% of the width.
     * Swirl, above, turns the centre 3 radians.
     */
    class Bulge : UiFilter<Float>(R.string.filter_bulge, 1.8f)
    class Wave : UiFilter<Float>(R.string.filter_wave, 0.02f)

    // 抖动
    class FloydSteinbergDithering : UiFilter<Unit>(R.string.filter_floyd_steinberg_dithering, Unit)
    class BayerDithering : UiFilter<Unit>(R.string.filter_bayer_dithering, Unit)

    /**
     * New instances are made on each call. Because sortedBy is stable, filters with equal titles
     * keep the listed order.
     */
    companion object {
        /**
         * Nine groups in the order of the page's filter types: simple effects, color, LUT, light,
         * effect, blur, pixelation, distortion, dithering. Each group is sorted by its titles in
         * the context's language.
         */
        fun groupedEntries(context: Context): List<List<UiFilter<*>>> =
            listOf(
                listOf(Grayscale(), Sepia(), Negative()),
                listOf(Vibrant(), Warm(), Cool()),
                listOf(Fade(), CrossProcess(), Vintage()),
                listOf(Brightness(), Contrast(), Gamma()),
                listOf(Solarize(), Vignette(), Emboss()),
                listOf(BoxBlur(), GaussianBlur(), MotionBlur()),
                listOf(Pixelation(), CirclePixelation()),
                listOf(Swirl(), Bulge(), Wave()),
                listOf(FloydSteinbergDithering(), BayerDithering()),
            ).map { group -> group.sortedBy { context.getString(it.title) } }
    }
}
