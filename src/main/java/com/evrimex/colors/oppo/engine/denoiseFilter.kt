/*
 * Builds an AtmosphereParams copy with one field replaced from value, chooses that field by
 * attenuateCodec, and passes the copy to attenuateCollector. The callback's own result is dropped,
 * and UnitValue.anamorphic is returned.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.atmosphere.model.AtmosphereParams

class denoiseFilter(
    val attenuateCollector: UnaryFunction<Any?, Any?>,
    val attenuateDetector: AtmosphereParams,
    val attenuateCodec: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        return when (this.attenuateCodec) {
            // Percent-style input, so 50f becomes saturation 0.5f. Codes 1 and 2 use the same /100
            // scaling, and value must be a Float or the cast throws ClassCastException.
            0x0.toByte() -> {
                attenuateCollector.invoke(attenuateDetector.copy(
                    saturation = (value as Float) / 100f
                ))
                UnitValue.anamorphic
            }
            0x1.toByte() -> {
                attenuateCollector.invoke(attenuateDetector.copy(
                    contrast = (value as Float) / 100f
                ))
                UnitValue.anamorphic
            }
            0x2.toByte() -> {
                attenuateCollector.invoke(attenuateDetector.copy(
                    vibrance = (value as Float) / 100f
                ))
                UnitValue.anamorphic
            }
            // Hue is scaled by 360 instead, so 180f becomes hueShift 0.5f.
            0x3.toByte() -> {
                attenuateCollector.invoke(attenuateDetector.copy(
                    hueShift = (value as Float) / 360f
                ))
                UnitValue.anamorphic
            }
            else -> {
                // Every other code, not just 4, lands here and replaces filterId, so value must
                // then be a Long; a Float throws ClassCastException.
                attenuateCollector.invoke(attenuateDetector.copy(
                    filterId = value as Long
                ))
                UnitValue.anamorphic
            }
        }
    }
}
