package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable

/**
 * Lambda to lay out a single [Placeable] at (0,0).
 */
class PlaceRelativeCallback(
    val placeable: Placeable
) : UnaryFunction<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        // The argument must be a PlacementScope; any other type throws ClassCastException.
        val scope = arg as Placeable.PlacementScope
        with(scope) { placeable.placeRelative(0, 0) }
        return UnitValue.INSTANCE
    }
}
