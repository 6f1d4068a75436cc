/*
 * Wraps a Placeable as a one-argument function that places it inside a Placeable.PlacementScope,
 * with the byte mode choosing the placement routine. Mode 1 places it directly at the origin and
 * returns Unit. Modes 0 and 2 to 5 forward the placeable and scope to static helpers on Compose
 * and Coil node types, and any other value, including negatives, uses the TextStringSimpleNode
 * helper.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsProviderModifierNode
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.ui.layout.ApproachLayoutModifierNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RootMeasurePolicy
import coil3.compose.internal.AbstractContentPainterNode

class PlaceableAction(
    val placeable: Placeable,
    val mode: Byte,
) : UnaryFunction<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val index = mode.toInt()
        val target = placeable
        // The argument must be a Placeable.PlacementScope, or every branch throws
        // ClassCastException; for example, mode 7 or -3 falls through to the else branch.
        return when (index) {
            0 -> AbstractContentPainterNode.anamorphicBinder(target, scope as Placeable.PlacementScope)
            1 -> {
                (scope as Placeable.PlacementScope).run { this@PlaceableAction.placeable.place(0, 0) }
                UnitValue.INSTANCE
            }
            2 -> ApproachLayoutModifierNode.anamorphic(target, scope as Placeable.PlacementScope)
            3 -> LazyLayoutBeyondBoundsProviderModifierNode.anamorphicBinder(target, scope as Placeable.PlacementScope)
            4 -> RootMeasurePolicy.anamorphicArray(target, scope as Placeable.PlacementScope)
            5 -> TextAnnotatedStringNode.anamorphicBlock(target, scope as Placeable.PlacementScope)
            else -> TextStringSimpleNode.anamorphicBuffer(target, scope as Placeable.PlacementScope)
        }
    }
}
