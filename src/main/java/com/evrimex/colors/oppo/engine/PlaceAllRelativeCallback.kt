/*
 * Places each Placeable in list order at offset (0, 0) of the scope; placeRelative mirrors x in
 * right-to-left layouts, and an empty list places nothing.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable

/**
 * Lambda to lay out multiple [Placeable]s at (0,0).
 */
class PlaceAllRelativeCallback(
    val placeables: ArrayList<Placeable>
) : UnaryFunction<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val scope = arg as Placeable.PlacementScope
        placeables.forEach { with(scope) { it.placeRelative(0, 0) } }
        return UnitValue.INSTANCE
    }
}
