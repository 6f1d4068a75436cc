/*
 * Places four already measured children at fixed offsets when invoked as a layout placement block.
 * The caller supplies each Placeable with its x and y and passes a PlacementScope as the single
 * argument. The call returns Unit.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable

/**
 * Places four measured children at their precomputed offsets.
 */
class PlacedChildrenBlock(
    val first: Placeable,
    val firstX: Int,
    val firstY: Int,
    val second: Placeable,
    val secondX: Int,
    val secondY: Int,
    val third: Placeable,
    val thirdX: Int,
    val thirdY: Int,
    val fourth: Placeable,
    val fourthX: Int,
    val fourthY: Int,
    val mode: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                // The argument must be a Placeable.PlacementScope, otherwise the cast throws.
                val placementScope = p1 as Placeable.PlacementScope
                with(placementScope) {
                    // placeRelative mirrors the x offset in right-to-left layouts, so the offsets
                    // are measured from the start edge.
                    first.placeRelative(firstX, firstY)
                    second.placeRelative(secondX, secondY)
                    third.placeRelative(thirdX, thirdY)
                    fourth.placeRelative(fourthX, fourthY)
                }
                return Unit
            }
            else -> {
                val placementScope = p1 as Placeable.PlacementScope
                with(placementScope) {
                    first.placeRelative(firstX, firstY)
                    second.placeRelative(secondX, secondY)
                    third.placeRelative(thirdX, thirdY)
                    fourth.placeRelative(fourthX, fourthY)
                }
                return Unit
            }
        }
    }
}
