/*
 * Encodes a bitmap to lossy AVIF with HeifCoder, turning the options' quality and effort into the
 * coder's quality and speed. As an object, it compares equal only to itself.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import com.belremex.bartoshyk.avif.coder.AvifSpeed
import com.belremex.bartoshyk.avif.coder.HeifCoder
import com.belremex.bartoshyk.avif.coder.PreciseMode

object AvifLossyEncoder : BitmapEncoder {
    override suspend fun encode(bitmap: Bitmap, options: EncodeOptions?): ByteArray? {
        // Null options, or options of another type, are replaced by default AvifEncodeOptions.
        val avifOptions = options as? AvifEncodeOptions ?: AvifEncodeOptions()
        val coder = HeifCoder()

        // The speed is the AvifSpeed entry whose ordinal is 10 minus effort, so effort 4 picks
        // ordinal 6. An effort with no matching ordinal falls back to AvifSpeed.TEN.
        return coder.encodeAvif(
            bitmap,
            avifOptions.quality,
            AvifSpeed.entries.firstOrNull { it.ordinal == (10 - avifOptions.effort) } ?: AvifSpeed.TEN,
            PreciseMode.LOSSY,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AvifLossyEncoder) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = 407373801

    override fun toString(): String = "AvifLossy"
}
