/*
 * Measures a child and pads it along one axis so that an alignment line sits at requested
 * distances from the layout's start and end edges. A horizontal line pads vertically and a
 * vertical line pads horizontally. f2 gives the distance before the line and f3 the distance after
 * it, and NaN counts as 0. The pad sizes, the final size and the bloomWorker placement are all
 * produced in this one call.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.HorizontalAlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

abstract class bokehBlock {
    companion object {
        @JvmStatic
        fun anamorphic(
            scope: MeasureScope,
            weight: bloomWeight,
            f2: Float,
            f3: Float,
            measurable: Measurable,
            l: Long
        ): LayoutResult {
            val z = weight is HorizontalAlignmentLine
            val placeable = measurable.measure_BRTryo0(
                if ((z)) saturationPatch.anamorphicArray(l, 0, 0, 0, 0, 11) else saturationPatch.anamorphicArray(
                    l,
                    0,
                    0,
                    0,
                    0,
                    14
                )
            )
            val get = placeable.get(weight)
            // Integer.MIN_VALUE is what Placeable.get returns when the child does not supply this
            // line, so such a line is read as position 0.
            var get2 = if (get != Integer.MIN_VALUE) get else 0
            val g = if ((z)) placeable.height else placeable.width
            val i = g
            val anamorphicCodec = if ((z)) saturationPatch.anamorphicCodec(l) else saturationPatch.anamorphicCollector(
                l
            )
            val i2 = if (!f2.isNaN()) scope.roundToPx_0680j_4(f2) else 0
            val i3 = anamorphicCodec - i
            // The space before the line is the requested offset minus the line's own position
            // inside the child, bounded by 0 and the free space i3. For example, f2 rounding to 24
            // px with the line at 10 px asks for 14 px.
            val anamorphicFactor =
                RangeMath.anamorphicFactor(i2 - get2, 0, i3)
            // The space after is the requested offset minus the distance from the line to the
            // child's far edge, bounded by whatever free space the first pad left.
            val anamorphicFactor2 = RangeMath.anamorphicFactor(
                (((if (!f3.isNaN()) scope.roundToPx_0680j_4(f3) else 0) - i) + get2),
                0,
                (i3 - anamorphicFactor)
            )
            val i4: Int = if ((z)) {
                placeable.width
            } else {
                maxOf(
                    placeable.width + anamorphicFactor + anamorphicFactor2,
                    saturationPatch.anamorphicEngine(l)
                )
            }
            val i5: Int = if ((z)) {
                maxOf(
                    placeable.height + anamorphicFactor + anamorphicFactor2,
                    saturationPatch.anamorphicDetector(l)
                )
            } else {
                placeable.height
            }
            val i6 = i5

            return scope.layout(i4, i6, emptyMap(), bloomWorker(weight, f2, anamorphicFactor,
                i4, anamorphicFactor2, placeable, i6)
            )

        }
    }
}
