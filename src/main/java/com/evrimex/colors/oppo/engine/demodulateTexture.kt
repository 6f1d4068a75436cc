/*
 * Contract with anamorphicPipeline taking a Density, an Int and two IntArray sizes;
 * anamorphicArray returns 0f unless overridden.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density

interface demodulateTexture {

    fun anamorphicPipeline(
        density: Density,
        excessZoom: Int,
        fromIntrinsicSize: IntArray,
        toIntrinsicSize: IntArray
    )

    fun anamorphicArray(): Float = 0f
}
