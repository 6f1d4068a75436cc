/*
 * A singleton encoder whose encode runs a bitmap lambda, variant 10, in a scope. Every IcoDecoder
 * compares equal, with a fixed hash and the name "Ico".
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap

object IcoDecoder : BitmapEncoder() {
    override suspend fun encode(bitmap: Bitmap, options: EncodeOptions): Any {
        return runScoped(BitmapLambda(bitmap, null, 10))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is IcoDecoder) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = -2139843206

    override fun toString(): String = "Ico"
}
