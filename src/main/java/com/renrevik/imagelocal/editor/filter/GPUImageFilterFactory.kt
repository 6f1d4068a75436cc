/*
 * Turns a bitmap into two lists of named entries, plain filters and styles, each holding a preview
 * rendered with its filter, and later renders a chosen entry onto a bitmap. Every render goes
 * through an ImageFilterRenderer, which is the GPUImage one unless the companion's rendererFactory
 * was set before this factory was built. Entries keep a creator lambda rather than a filter
 * object, so each render gets a fresh GPUImageFilter.
 */
package com.renrevik.imagelocal.editor.filter

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageKuwaharaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImagePosterizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

/**
 * Draws a bitmap through a filter and hands back a new bitmap.
 */
fun interface ImageFilterRenderer {
    fun render(bitmap: Bitmap, filter: GPUImageFilter): Bitmap
}

/**
 * The real renderer: GPUImage draws off screen with OpenGL ES.
 */
class GPUImageRenderer(private val context: Context) : ImageFilterRenderer {
    /**
     * A new GPUImage is made on every call, so nothing carries over from one render to the next.
     */
    override fun render(bitmap: Bitmap, filter: GPUImageFilter): Bitmap {
        val gpuImage = GPUImage(context)
        gpuImage.setFilter(filter)
        return gpuImage.getBitmapWithFilterApplied(bitmap)
    }
}

class GPUImageFilterFactory(context: Context) {

    // 滤镜
    private val filterCreators: List<Pair<String, () -> GPUImageFilter>> = listOf(
        "原图" to { GPUImageFilter() },
        "黑白" to { GPUImageGrayscaleFilter() },
        "怀旧" to { GPUImageSepiaToneFilter() },
        "反色" to { GPUImageColorInvertFilter() },
        "暗角" to { GPUImageVignetteFilter() },
    )

    // 风格
    private val styleCreators: List<Pair<String, () -> GPUImageFilter>> = listOf(
        "素描" to { GPUImageSketchFilter() },
        "卡通" to { GPUImageToonFilter() },
        "海报" to { GPUImagePosterizeFilter(4) },
        "浮雕" to { GPUImageEmbossFilter() },
        "油画" to { GPUImageKuwaharaFilter() },
    )

    /**
     * Chosen once, when the factory is built: setting rendererFactory afterwards changes only
     * factories made later.
     */
    val renderer: ImageFilterRenderer = rendererFactory?.invoke(context) ?: GPUImageRenderer(context)

    fun createImageFilters(bitmap: Bitmap): List<ImageFilter> = create(filterCreators, bitmap)

    fun createStyleFilters(bitmap: Bitmap): List<ImageFilter> = create(styleCreators, bitmap)

    /**
     * Calls the entry's creator again, so the filter drawn here is a new instance, not the one
     * used for its preview.
     */
    fun apply(bitmap: Bitmap, filter: ImageFilter): Bitmap = renderer.render(bitmap, filter.createFilter())

    /**
     * Renders every creator once against the same bitmap, in list order, so a list of five entries
     * costs five renders.
     */
    private fun create(creators: List<Pair<String, () -> GPUImageFilter>>, bitmap: Bitmap): List<ImageFilter> =
        creators.map { (name, createFilter) ->
            ImageFilter(name, createFilter, renderer.render(bitmap, createFilter()))
        }

    companion object {
        // Set by start or test code where OpenGL cannot run; null uses GPUImage.
        @Volatile
        var rendererFactory: ((Context) -> ImageFilterRenderer)? = null
    }
}
