/*
 * Base for per-pixel filters: transform reads the bitmap into a packed ARGB int array, a subclass
 * returns a new array, and the result goes into a new ARGB_8888 bitmap of the input's size. The
 * top-level helpers unpack and pack channels for all subclasses.
 */
package com.renrevik.imagelocal.filters.provider

import android.graphics.Bitmap

import com.renrevik.imagelocal.filters.basic.IntegerSize
import com.renrevik.imagelocal.filters.basic.Transformation

/**
 * 逐像素处理的滤镜：读出 ARGB 像素，计算后写入同尺寸的新图
 */
abstract class PixelTransformation : Transformation<Bitmap> {

    override suspend fun transform(input: Bitmap, size: IntegerSize): Bitmap {
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)
        input.getPixels(pixels, 0, width, 0, 0, width, height)
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        output.setPixels(transformPixels(pixels, width, height), 0, width, 0, 0, width, height)
        return output
    }

    /**
     * Pixels are row by row, width per row. Returns the new pixels in the same layout.
     */
    protected abstract fun transformPixels(pixels: IntArray, width: Int, height: Int): IntArray
}

/**
 * ushr keeps alpha in 0..255; shr would make alpha values of 128 and above negative.
 */
internal fun alpha(pixel: Int) = pixel ushr 24

internal fun red(pixel: Int) = (pixel shr 16) and 0xFF

internal fun green(pixel: Int) = (pixel shr 8) and 0xFF

internal fun blue(pixel: Int) = pixel and 0xFF

/**
 * Colours are clamped, so 300 becomes 255 and -20 becomes 0; alpha is used as given.
 */
internal fun argb(alpha: Int, red: Int, green: Int, blue: Int) =
    (alpha shl 24) or (red.coerceIn(0, 255) shl 16) or (green.coerceIn(0, 255) shl 8) or blue.coerceIn(0, 255)

// Luminance with the BT.601 weights, 0 to 255
internal fun luminance(pixel: Int) = 0.299f * red(pixel) + 0.587f * green(pixel) + 0.114f * blue(pixel)
