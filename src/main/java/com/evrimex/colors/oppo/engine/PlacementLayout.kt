/*
 * Holds four measured Placeables with their offsets and, when invoked with a placement scope,
 * places them in order, giving the third a layer block built from lookupValue.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable

class PlacementLayout(
    val first: Placeable,
    val firstX: Int,
    val second: Placeable,
    val secondX: Int,
    val secondY: Int,
    val third: Placeable,
    val thirdX: Number,
    val thirdY: Int,
    val fourth: Placeable,
    val fourthX: Int,
    val lookupValue: Float
) : UnaryFunction<Any?, Any?> {
    /**
     * The argument must be a Placeable.PlacementScope, or the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?) = with(p1 as Placeable.PlacementScope) {
        placeRelativeWithLayer(first, firstX, 0)
        placeRelativeWithLayer(second, secondX, secondY)
        // thirdX is truncated by toInt, so 12.7 places at 12.
        placeRelativeWithLayer(
            third,
            thirdX.toInt(),
            thirdY,
            layerBlock = LayerBlockAction(lookupValue, 5)
        )
        placeRelativeWithLayer(fourth, fourthX, 0)
    }
}
