/*
 * Places measured tab items side by side, then a bottom divider and an indicator overlay. The
 * indicator receives the list of item positions collected while the items are placed. That list is
 * also passed to the scroll state after placement. The items must therefore be placed before the
 * indicator is subcomposed.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * indicatorIds is read by index alongside subcomposed, so it needs at least as many entries as
 * there are items.
 */
class SegmentedLayoutBlock(
    val pageWidth: Int,
    val subcomposed: ArrayList<Any>,
    val subcompose: SubcomposeMeasureScope,
    val control: ComposableContent,
    val state: TabScrollState,
    val autoScrollDurationMillis: Int,
    val indicatorIds: ArrayList<Any>,
    val constraints: Constraints,
    val constraintWidth: Int,
    val constraintHeight: Int,
    val indicator: ComposableContent
) : Consumer3 {
    override operator fun invoke(p1: Any): Any {
        val scope = p1 as Placeable.PlacementScope
        val pageSizes = arrayListOf<TabPlacement>()
        // pageWidth acts as the leading offset of the first item. For example, with pageWidth 16
        // and item widths 100 and 80, the items sit at x 16 and 116, and currentX ends at 196.
        var currentX = pageWidth
        var currentItem: Placeable
        with(scope) {
            // Place the items side by side, recording their positions
            for (i in subcomposed.indices) {
                currentItem = subcomposed[i] as Placeable
                currentItem.placeRelative(currentX, 0)
                // Each entry holds the item's left edge and width converted to Dp, together with
                // the matching indicatorIds value cast to Dp.
                pageSizes.add(TabPlacement(currentX.toDp(), currentItem.width.toDp(), indicatorIds[i] as Dp))
                currentX += currentItem.width
            }

            // The divider spans the full width at the bottom
            for (measurable in subcompose.subcompose(TabSlot.Divider, control)) {
                // The divider's width is fixed to constraintWidth and its minimum height is 0, so
                // it can be as short as it measures.
                val placeable = measurable.measure(constraints.copy(minWidth = constraintWidth, maxWidth = constraintWidth, minHeight = 0))
                placeable.placeRelative(0, constraintHeight - placeable.height)
            }
            val block = IndicatorBlock(indicator, pageSizes, 17.toByte())
            for (measurable in subcompose.subcompose(TabSlot.Indicator, ComposableContent(2125766411, true, block))) {
                currentItem = measurable.measure(Constraints.fixed(constraintWidth, constraintHeight))
                currentItem.placeRelative(0, 0)
            }
        }
        state.onLayout(subcompose, pageWidth, pageSizes, autoScrollDurationMillis)
        return Unit
    }
}
