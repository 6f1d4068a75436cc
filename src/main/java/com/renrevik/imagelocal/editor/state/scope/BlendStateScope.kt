/*
 * Overlays one of the bundled pictures on currentBitmap at strength blendAlpha and keeps the
 * result in blendBitmap. Picking an entry decodes its resource into blendOverlay and starts a
 * preview. Changing the strength starts another preview with the same overlay. With no overlay,
 * blendProcessBitmap returns currentBitmap itself.
 */
package com.renrevik.imagelocal.editor.state.scope

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.evrimex.colors.R
import kotlin.math.roundToInt

// 混合用的图片
val blendResList: List<Int> = listOf(
    R.drawable.editor_blend_sunset,
    R.drawable.editor_blend_sky,
    R.drawable.editor_blend_moon,
)

/**
 * Mixes a picture over the image: each pixel is the image's colour moved towards the picture's by
 * blendAlpha.
 */
interface BlendStateScope {
    val context: Context
    var currentBitmap: Bitmap
    var blendBitmap: Bitmap // 混合预览
    var blendOverlay: Bitmap?
    var blendIndex: Int // -1 表示未选
    var blendAlpha: Float

    fun launchPreview(block: () -> Unit)

    fun blendPick(index: Int) {
        blendIndex = index
        // The resource is decoded on every pick, even of the same index; index must be valid for
        // blendResList.
        blendOverlay = BitmapFactory.decodeResource(context.resources, blendResList[index])
        launchPreview { blendBitmap = blendProcessBitmap() }
    }

    fun blendChangeAlpha(alpha: Float) {
        blendAlpha = alpha
        launchPreview { blendBitmap = blendProcessBitmap() }
    }

    fun blendCancel() {
        blendIndex = -1
        blendOverlay = null
        // Reset leaves blendBitmap as it is and returns the strength to 0.5.
        blendAlpha = 0.5f
    }

    fun blendProcessBitmap(): Bitmap {
        val overlay = blendOverlay ?: return currentBitmap
        return blendPixels(currentBitmap, overlay, blendAlpha)
    }
}

/**
 * The overlay is stretched over the source by nearest pixel; source alpha is kept.
 */
fun blendPixels(source: Bitmap, overlay: Bitmap, alpha: Float): Bitmap {
    val width = source.width
    val height = source.height
    val pixels = IntArray(width * height)
    source.getPixels(pixels, 0, width, 0, 0, width, height)
    val overlayPixels = IntArray(overlay.width * overlay.height)
    overlay.getPixels(overlayPixels, 0, overlay.width, 0, 0, overlay.width, overlay.height)
    for (y in 0 until height) {
        // Nearest-pixel mapping with integer division: for a 400-wide source and a 100-wide
        // overlay, x = 250 reads overlay column 62.
        val oy = y * overlay.height / height
        for (x in 0 until width) {
            val ox = x * overlay.width / width
            val i = y * width + x
            val s = pixels[i]
            val o = overlayPixels[oy * overlay.width + ox]
            pixels[i] = (s and 0xFF000000.toInt()) or
                (mix(s shr 16, o shr 16, alpha) shl 16) or
                (mix(s shr 8, o shr 8, alpha) shl 8) or
                mix(s, o, alpha)
        }
    }
    val out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    out.setPixels(pixels, 0, width, 0, 0, width, height)
    return out
}

/**
 * Masks both values to one byte, so callers can pass unmasked shifted pixels; a = 100, b = 200, t
 * = 0.5 gives 150. Overlay alpha is never read.
 */
private fun mix(a: Int, b: Int, t: Float): Int =
    ((a and 0xFF) + ((b and 0xFF) - (a and 0xFF)) * t).roundToInt().coerceIn(0, 255)
