/*
 * Exposes coil3's Image.toBitmap extension as a static call, turning a loaded Image into an
 * Android Bitmap.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import coil3.Image
import coil3.toBitmap

/** coil3's Image.toBitmap(): the bitmap of a loaded image (a successful request's result.image). */
object ImageConversions {
    @JvmStatic
    fun toBitmap(image: Image): Bitmap = image.toBitmap()
}
