/*
 * Lets Java build and apply Compose transform origins: create turns two pivot fractions into a
 * TransformOrigin, and set unpacks a long into x and y fractions and assigns the result to a
 * graphics layer scope.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * Transform origins for graphics layers. [TransformOrigin] is a value class, so Java cannot call
 * GraphicsLayerScope's transformOrigin setter (its name is mangled); [set] takes the packed form.
 */
object TransformOrigins {
    /** The origin at the given pivot fractions (0.5, 0.5 is the centre). */
    @JvmStatic
    fun create(pivotFractionX: Float, pivotFractionY: Float): TransformOrigin =
        TransformOrigin(pivotFractionX, pivotFractionY)

    /**
     * Sets the layer's transform origin from a packed TransformOrigin: the x fraction's float bits
     * in the high 32 bits, the y fraction's in the low 32 bits.
     */
    @JvmStatic
    fun set(scope: GraphicsLayerScope, packed: Long) {
        // For example, packed 0x3F0000003F800000 gives x 0.5 and y 1.0.
        scope.transformOrigin = TransformOrigin(
            Float.fromBits((packed ushr 32).toInt()),
            Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        )
    }
}
