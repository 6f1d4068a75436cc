/*
 * Acts as a one-argument callback that either places a Placeable shifted left or up by amount, or
 * parses decimal text and hands the number to a stored callback.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable

class PlaceOrParseFunction(@JvmField val target: Any?, @JvmField val amount: Int, @JvmField val mode: Byte) : UnaryFunction<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        val output = UnitValue.INSTANCE
        
        when (mode.toInt()) {
            0 -> { 
                val placeable = target as Placeable
                val scope = value as Placeable.PlacementScope
                with(scope) { placeable.place(-amount, 0) }
                return output
            }
            1 -> { 
                val placeable = target as Placeable
                val scope = value as Placeable.PlacementScope
                with(scope) { placeable.place(0, -amount) }
                return output
            }
            else -> { 
                val callback = target as UnaryFunction<Any?, Any?>
                val str = value as String
                // Empty text yields 0. Text that is not a base-10 Int, such as "12a" or a value
                // beyond Int range, yields amount instead.
                if (str.length == 0) {
                    callback.invoke(0)
                } else {
                    val parsed = str.toIntOrNull(10)
                    callback.invoke(parsed ?: amount)
                }
                return output
            }
        }
    }
}
