/*
 * Java-callable factories that turn plain float dp amounts into Compose PaddingValues.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * PaddingValues(...) for the decompiled Java, which writes it as a constructor call
 * (`new ContentPadding(start, top, end, bottom)`, `new ContentPadding(horizontal, vertical)`): the
 * library's PaddingValues functions take Dp, so their JVM names are mangled and Java cannot call them.
 */
object PaddingBox {
    /**
     * Same amount on all four sides, e.g. of(8f) pads 8.dp everywhere.
     */
    @JvmStatic
    fun of(all: Float): PaddingValues = PaddingValues(all.dp)

    /**
     * horizontal pads start and end, and vertical pads top and bottom.
     */
    @JvmStatic
    fun of(horizontal: Float, vertical: Float): PaddingValues = PaddingValues(horizontal.dp, vertical.dp)

    /**
     * start and end follow layout direction rather than left and right.
     */
    @JvmStatic
    fun of(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
}
