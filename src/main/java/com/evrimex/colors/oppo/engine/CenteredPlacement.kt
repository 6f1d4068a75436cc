/*
 * Offsets the placeable by half the size difference on each axis when invoked with a
 * PlacementScope.
 */
package com.evrimex.colors.oppo.engine

/**
 * Centers placeable in container.
 */
class CenteredPlacement(
    val placeable: androidx.compose.ui.layout.Placeable,
    val containerWidth: Int,
    val placeableWidth: Int,
    val containerHeight: Int,
    val placeableHeight: Int,
) : UnaryFunction<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        val scope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
        // Integer division truncates: a 101-wide container and a 50-wide placeable give x = 25,
        // and a larger placeable gives a negative offset.
        val x = (containerWidth - placeableWidth) / 2
        val y = (containerHeight - placeableHeight) / 2
        with(scope) { placeable.placeRelative(x, y) }
        return Unit
    }
}
