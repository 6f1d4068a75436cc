/*
 * Sends attenuateCollector a BrushParams copy with one field replaced from value, picked by
 * attenuateCodec, and returns UnitValue.anamorphic.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.atmosphere.model.BrushParams

class denoiseOperator(
    val attenuateCollector: UnaryFunction<Any?, Any?>,
    val attenuateDetector: BrushParams,
    val attenuateCodec: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        return when (this.attenuateCodec) {
            0x0.toByte() -> {
                // size takes the Float unscaled; value must be a Float or the cast throws.
                attenuateCollector.invoke(attenuateDetector.copy(
                    size = (value as Float)
                ))
                UnitValue.anamorphic
            }
            else -> {
                // Any nonzero code sets feather scaled by 100, so 25f becomes 0.25f.
                attenuateCollector.invoke(attenuateDetector.copy(
                    feather = (value as Float) / 100f
                ))
                UnitValue.anamorphic
            }
        }
    }
}
