/*
 * Supplier that sends attenuateCollector a BrushParams copy with natural set to true for code 0
 * and false otherwise, then returns UnitValue.anamorphic.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.atmosphere.model.BrushParams

class denoiseNode(
    val attenuateCollector: UnaryFunction<Any?, Any?>,
    val attenuateDetector: BrushParams,
    val attenuateCodec: Byte,
) : Supplier2 {
    override fun invoke(): Any {
        return when (this.attenuateCodec) {
            0x0.toByte() -> {
                attenuateCollector.invoke(attenuateDetector.copy(
                    natural = true
                ))
                UnitValue.anamorphic
            }
            else -> {
                // Any nonzero code lands here, so natural is false.
                attenuateCollector.invoke(attenuateDetector.copy(
                    natural = false
                ))
                UnitValue.anamorphic
            }
        }
    }
}
