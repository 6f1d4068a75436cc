/*
 * Declares one operation mapping a Bitmap and three Float values to a Bitmap.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap

interface erosionChannel {
    fun grayscale(param1: Bitmap, param2: Float, param3: Float, param4: Float): Bitmap
}
