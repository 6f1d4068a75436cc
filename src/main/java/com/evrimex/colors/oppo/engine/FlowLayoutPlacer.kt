/*
 * Places one line of a flow layout's children. For placeables start until end, the main-axis
 * position comes from mainAxisPositions indexed relative to start. The cross-axis position comes
 * from layoutPolicy plus this line's entry in crossAxisOffsets, or plus 0 when that array is null.
 * isHorizontal decides which of the two becomes x. For example, with start 4, placeables[4] reads
 * mainAxisPositions[0].
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

class FlowLayoutPlacer(
    val crossAxisOffsets: IntArray?,
    val lineIndex: Int,
    val start: Int,
    val end: Int,
    val placeables: Array<Placeable>,
    val layoutPolicy: FlexLayoutPolicy,
    val mainAxisSize: Int,
    val direction: LayoutDirection,
    val crossAxisSize: Int,
    val mainAxisPositions: IntArray
) : UnaryFunction<Placeable.PlacementScope, UnitValue> {

    override fun invoke(scope: Placeable.PlacementScope): UnitValue {
        val offset = crossAxisOffsets?.get(lineIndex) ?: 0
        for (index in start until end) {
            val placeable = placeables[index]

            val alignment = layoutPolicy.getCrossAxisPosition(
                placeable,
                mainAxisSize,
                direction,
                crossAxisSize
            ) + offset

            if (layoutPolicy.isHorizontal) {
                with(scope) { placeable.place(mainAxisPositions[index - start], alignment) }
            } else {
                with(scope) { placeable.place(alignment, mainAxisPositions[index - start]) }
            }
        }

        return UnitValue.INSTANCE
    }
}
