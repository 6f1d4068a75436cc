/*
 * Places up to five optional placeables in a row. first goes at startX, and third, second and
 * fourth are stacked in that order in a column right after it. last is aligned to the end, inside
 * paddingEnd. When isRtl is true each vertical position starts at startY. Otherwise each element
 * or the middle stack is centered vertically within space.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.Alignment

class LayoutPlacer(
    val first: Placeable?,
    val startX: Int,
    val isRtl: Boolean,
    val startY: Int,
    val second: Placeable?,
    val third: Placeable?,
    val fourth: Placeable?,
    val space: Int,
    val last: Placeable?,
    val totalWidth: Int,
    val paddingEnd: Int,
) : UnaryFunction<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as Placeable.PlacementScope
        with(scope) {
            if (first != null) {
                val y = if (isRtl) startY
                else {
                    Alignment.CenterVertically.align(first.height, space)
                }
                // placeRelative mirrors the x position when the layout direction is right-to-left.
                first.placeRelative(startX, y)
            }
            // The middle column starts after first, using the width that widthOrZero gives for it.
            val startCenter = startX + widthOrZero(first)
            var fixCenterY = if (isRtl) startY
            else {
                val totalCenterHeight = heightOrZero(second) +
                    heightOrZero(third) +
                    heightOrZero(fourth)
                // The three heights are summed so the stack is centered as one block, for example
                // heights 20, 30 and 10 in a space of 100 give y = (100 - 60) / 2 = 20.
                Alignment.CenterVertically.align(totalCenterHeight, space)
            }
            if (third != null) {
                third.placeRelative(startCenter, fixCenterY)
            }
            // Each following element starts below the previous one by adding that element's height
            // to the running y.
            fixCenterY += heightOrZero(third)
            if (second != null) {
                second.placeRelative(startCenter, fixCenterY)
            }
            fixCenterY += heightOrZero(second)
            if (fourth != null) {
                fourth.placeRelative(startCenter, fixCenterY)
            }
            if (last != null) {
                // This right-aligns last inside the end padding, for example totalWidth 400,
                // paddingEnd 16 and width 24 give endX 360.
                val endX = totalWidth - paddingEnd - last.width
                val topY = if (isRtl) startY
                else {
                    Alignment.CenterVertically.align(last.height, space)
                }
                last.placeRelative(endX, topY)
            }
        }
        return Unit
    }
}
