package com.evrimex.colors.oppo.engine

/**
 * 💽 FloatPairUpdater
 *
 * Snaps [percentage] to [volume], then moves [bit] and [dimming] by the two halves of the
 * packed [threshold], scaled to 0.4 while [volume] is below 1.
 */
class FloatPairUpdater(
    private val percentage: FloatAnimation,
    private val volume: Float,
    private val bit: FloatAnimation,
    private val threshold: Long,
    private val dimming: FloatAnimation
) {
    suspend fun update() {
        percentage.snapTo(volume)
        val multiplier: Float = if (volume < 1.0f) 0.4f else 1.0f
        val valBit = bit.value.toFloat()
        // Upper 32 bits are the raw float added to bit; lower 32 bits go to dimming. With volume
        // 0.5 and an upper half of 10f, bit grows by 4f.
        val p = (valBit + java.lang.Float.intBitsToFloat((threshold shr 32).toInt()) * multiplier)
        bit.snapTo(p)
        val valDimming = dimming.value.toFloat()
        val w = (valDimming + java.lang.Float.intBitsToFloat(threshold.toInt()) * multiplier)
        dimming.snapTo(w)
    }
}
