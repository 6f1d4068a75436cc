/*
 * Applies the current value of a State to a draw scope or a graphics-layer scope, with variant
 * choosing the effect. Variant 0 fills the DrawScope with the state's color. Variants 1, 4 and 6
 * set the layer alpha from the value. Variants 2, 3 and 5, and any other variant, set scaleY from
 * the result of Strings.resolve on the value, the scope and the state; variant 2 also switches the
 * layer to offscreen compositing. The value is read on each invoke, so the effect follows changes
 * to the state.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class GraphicsLayerAction(@JvmField val value: State<out Any?>, @JvmField val variant: Byte) : UnaryFunction<Any?, Any?> {
    override fun invoke(target: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                // target must match the variant: a DrawScope for 0 and a GraphicsLayerScope for
                // every other variant, or the cast throws.
                val drawScope = target as DrawScope
                val color = value.value as Color
                // an unspecified color draws nothing
                if (color != Color.Unspecified) {
                    // drawRect with only a color fills the whole draw area.
                    drawScope.drawRect(color)
                }
                return Unit
            }
            1 -> {
                val graphicsLayerScope = target as GraphicsLayerScope
                // The value may be any Number; for example, an Int 1 becomes alpha 1.0f.
                graphicsLayerScope.alpha = (value.value as Number).toFloat()
                return Unit
            }
            2 -> {
                val graphicsLayerScope = target as GraphicsLayerScope
                graphicsLayerScope.scaleY = (Strings.resolve(
                    value.value as Number,
                    graphicsLayerScope,
                    value,
                ) as Number).toFloat()
                // Offscreen compositing renders the layer into its own buffer before it is drawn.
                graphicsLayerScope.compositingStrategy = CompositingStrategy.Offscreen
                return Unit
            }
            3 -> {
                val graphicsLayerScope = target as GraphicsLayerScope
                graphicsLayerScope.scaleY = (Strings.resolve(
                    value.value as Number,
                    graphicsLayerScope,
                    this.value,
                ) as Number).toFloat()
                return Unit
            }
            4 -> {
                val graphicsLayerScope = target as GraphicsLayerScope
                graphicsLayerScope.alpha = (value.value as Number).toFloat()
                return Unit
            }
            5 -> {
                val graphicsLayerScope = target as GraphicsLayerScope
                graphicsLayerScope.scaleY = (Strings.resolve(
                    value.value as Number,
                    graphicsLayerScope,
                    this.value,
                ) as Number).toFloat()
                return Unit
            }
            6 -> {
                val graphicsLayerScope = target as GraphicsLayerScope
                graphicsLayerScope.alpha = (value.value as Number).toFloat()
                return Unit
            }
            else -> {
                val graphicsLayerScope = target as GraphicsLayerScope
                graphicsLayerScope.scaleY = (Strings.resolve(
                    value.value as Number,
                    graphicsLayerScope,
                    value,
                ) as Number).toFloat()
                return Unit
            }
        }
    }
}
