/*
 * Shared contract: a processing flag and a way to get the stitched bitmap.
 */
package com.renrevik.imagelocal.stitch

import androidx.compose.ui.graphics.ImageBitmap

interface StitchInterface {
    var processing: Boolean
    fun obtainStitchImage(): ImageBitmap
}
