/*
 * Turns a drag gesture into a manual warp update. Given start and end offsets and a strength, it
 * builds a Classic event in mode 0 or a Fast event in any other mode. It then passes the consumer
 * a copy of the ManualWarp type that carries that event.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.ManualWarpEvent

class ManualWarpAdapter(
    @JvmField val consumer: UnaryFunction<Any?, Any?>,
    @JvmField val type: BeautyProcessType,
    @JvmField val mode: Byte
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val from = p1 as Offset
        val to = p2 as Offset
        val strength = p3 as Float

        val unit = UnitValue.INSTANCE
        // type must be a ManualWarp; any other BeautyProcessType throws ClassCastException on each
        // call.
        val warpType = type as BeautyProcessType.ManualWarp

        // Points are packed as two float bit patterns: x in the high word, y in the low word
        val warpEvent: ManualWarpEvent = if (mode.toInt() == 0) {
            // For a packedValue of 0x4040000040800000, shr 32 leaves the bits 0x40400000, giving x
            // = 3f, and the mask leaves 0x40800000, giving y = 4f.
            ManualWarpEvent.Classic(
                Float.fromBits((from.packedValue shr 32).toInt()),
                Float.fromBits((from.packedValue and 0xFFFFFFFFL).toInt()),
                Float.fromBits((to.packedValue shr 32).toInt()),
                Float.fromBits((to.packedValue and 0xFFFFFFFFL).toInt()),
                strength
            )
        } else {
            ManualWarpEvent.Fast(
                Float.fromBits((from.packedValue shr 32).toInt()),
                Float.fromBits((from.packedValue and 0xFFFFFFFFL).toInt()),
                Float.fromBits((to.packedValue shr 32).toInt()),
                Float.fromBits((to.packedValue and 0xFFFFFFFFL).toInt()),
                strength
            )
        }

        consumer.invoke(warpType.copy(event = warpEvent))
        return unit
    }
}
