/*
 * Encodes a bitmap to lossless AVIF with HeifCoder, using the given AvifEncodeOptions or defaults,
 * and gives the singleton fixed equality, hash and name.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import com.belremex.bartoshyk.avif.coder.AvifSpeed
import com.belremex.bartoshyk.avif.coder.HeifCoder
import com.belremex.bartoshyk.avif.coder.PreciseMode

object AvifLosslessEncoder : BitmapEncoder() {
    override suspend fun encode(bitmap: Bitmap, options: ImageAdjustment): Any? {
        val o = options as? AvifEncodeOptions ?: AvifEncodeOptions()
        // Speed is inverted, so a speedSetting of 3 picks the AvifSpeed with ordinal 7, and a
        // setting with no matching ordinal, such as 12, falls back to TEN.
        return HeifCoder().encodeAvif(
            bitmap,
            o.quality,
            AvifSpeed.entries.find { it.ordinal == 10 - o.speedSetting } ?: AvifSpeed.TEN,
            PreciseMode.LOSSLESS
        )
    }

    override fun equals(other: Any?): Boolean = other is AvifLosslessEncoder

    override fun hashCode(): Int = -1504959447

    override fun toString(): String = "AvifLossless"
}
