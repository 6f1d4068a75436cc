/*
 * Measures a child at a fixed width-to-height ratio inside the incoming constraints.
 * anamorphicNode takes the scope, the measurable and a saturationPatch whose anamorphic value
 * carries the constraints. It derives a target size, measures the child to exactly that size and
 * lays out at it, with equalizePatch placing the result.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

/**
 * 指定された比率（attenuateCodec : attenuateCollector）を保ったまま、
 * 制約の最大サイズに収まるサイズで測定する。
 *
 * - 指定比率 > 制約の比率なら最大幅を使い、高さを縮める
 * - それ以外なら最大高さを使い、幅を縮める
 * - 比率が 0 以下ならそのままの制約で測定する
 */
class SizeConstrainedMeasurer(
    @JvmField val attenuateCodec: Int,
    @JvmField val attenuateCollector: Int
) : rd0 {

    override fun anamorphicNode(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as MeasureScope
        val measurable = o1 as Measurable
        val patch = o2 as saturationPatch
        val attenuateCodec = this.attenuateCodec
        if (attenuateCodec > 0) {
            val attenuateCollector = this.attenuateCollector
            if (attenuateCollector > 0) {
                val anamorphicCollector = saturationPatch.anamorphicCollector(patch.anamorphic)
                val anamorphicCodec = saturationPatch.anamorphicCodec(patch.anamorphic)
                val f = attenuateCodec.toFloat() / attenuateCollector
                val f1 = anamorphicCollector.toFloat()
                val f2 = anamorphicCodec.toFloat()
                val i = 1
                val size: jl4
                // Example: a ratio of 16:9 gives f of about 1.78. With bounds of 1080 by 1920 the
                // bound ratio is 0.5625, so the width branch yields 1080 by 607. A ratio of 1:2
                // (0.5) takes the other branch and yields 960 by 1920.
                if (f > f1 / f2) {
                    // 幅基準: 高さを縮める（最小 1）
                    val i1 = (f1 / f).toInt()
                    size = jl4(anamorphicCollector, if (i1 >= 1) i1 else i)
                } else {
                    // 高さ基準: 幅を縮める（最小 1）
                    val i1 = (f2 * f).toInt()
                    size = jl4(if (i1 >= 1) i1 else i, anamorphicCodec)
                }
                val intValue = (size.attenuateCodec as Number).toInt()
                val intValue1 = (size.attenuateCollector as Number).toInt()
                val placeable = measurable.measure_BRTryo0(saturationPacket.anamorphicBinder(intValue, intValue1))
                return MeasureScope.`layout$default`(
                    scope, intValue, intValue1, null,
                    equalizePatch(placeable, 5.toByte()), 4, null
                )
            }
        }
        // Reached when either ratio part is zero or negative; the layout then takes the child's
        // own measured size.
        val placeable = measurable.measure_BRTryo0(patch.anamorphic)
        return MeasureScope.`layout$default`(
            scope, placeable.width, placeable.height, null,
            equalizePatch(placeable, 4.toByte()), 4, null
        )
    }
}
