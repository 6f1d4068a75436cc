/*
 * Applies one float-driven effect to whatever it is invoked with: a graphics-layer change
 * (vertical scale, shadow and shape, alpha), a draw delegation, an Offset built from the rounded
 * value, or a PointColorEntry copy with one field replaced. Each branch casts its argument to the
 * type it expects, so a selector paired with the wrong receiver throws ClassCastException. Layer
 * branches mutate the layer and return UnitValue.INSTANCE; the others return what they build or
 * what the delegate returns.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.FabVisibleNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

import renrevik.ui.image.clone.ui.components.drawCloneCanvas
import renrevik.ui.image.colors.core.model.state.PointColorEntry
import kotlin.math.roundToInt

/** Single-argument lambda over a float [value]; [selector] picks which body runs. */
class FloatValueLambda(val value: Float, val selector: Byte) :
        UnaryLambda {
    /**
     * No state is kept between calls, since each call reads only value, selector and p1. Selectors
     * above 8, and negative bytes, all reach the else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.selector) {
            0.toByte() -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                // Both heights come from LayerHeights with the same value and layer, and their
                // ratio becomes scaleY; current 40 over full 80 gives 0.5. A full height of zero
                // would divide by zero, so the scale falls back to 1.
                val currentHeight = LayerHeights.currentHeight(this.value, graphicsLayer)
                val fullHeight = LayerHeights.fullHeight(this.value, graphicsLayer)
                graphicsLayer.scaleY =
                        if (fullHeight == 0.0f)
                                1.0f
                        else
                                currentHeight / fullHeight
                // The origin is packed from the fractions 0.5 and 0.0, so the scale pivots there
                // instead of at the layer's default centre.
                graphicsLayer.transformOrigin = ByteUtils.packPair(0.5f, 0.0f)
                UnitValue.INSTANCE
            }
            1.toByte() -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                // The 8 dp is converted with the layer's own density, so the shadow's pixel size
                // follows the screen the layer draws on.
                graphicsLayer.shadowElevation = with(graphicsLayer) { 8.0f.dp.toPx() }
                graphicsLayer.shape =
                        RoundedShapes.rounded(
                                this.value
                        )
                // With clip off, the rounded shape outlines the shadow but the content is not cut
                // to it.
                graphicsLayer.clip = false
                UnitValue.INSTANCE
            }
            2.toByte() ->
                    FabVisibleNode.anamorphicCell(
                            this.value,
                            p1 as ContentDrawScope
                    )
            3.toByte() -> {
                // The Density argument is only cast, never read. roundToInt rounds ties upward, so
                // 2.5 becomes 3, and it throws on NaN.
                p1 as Density
                // Rounded value goes into the upper 32 bits; the lower half stays zero.
                Offset(this.value.roundToInt().toLong() shl 32)
            }
            4.toByte() ->
                    drawCloneCanvas(
                            this.value,
                            p1 as DrawScope
                    )
            5.toByte() -> {
                val graphicsLayer = p1 as GraphicsLayerScope
                // Alpha is 4·(v−0.5)², a parabola: it is 1 at value 0 or 1, 0 at value 0.5, and
                // 0.25 at value 0.25 (4 × 0.0625). Values outside 0..1 make the formula exceed 1.
                graphicsLayer.alpha =
                        4.0f *
                                (this.value - 0.5f) *
                                (this.value - 0.5f)
                UnitValue.INSTANCE
            }
            // The copies below replace a single field and keep the current values of the rest.
            6.toByte() -> {
                val entry = p1 as PointColorEntry
                // The eleventh argument takes value, and the other ten are read back from entry.
                entry.copy(
                        entry.component1(),
                        entry.component2(),
                        entry.component3(),
                        entry.component4(),
                        entry.component5(),
                        entry.component6(),
                        entry.component7(),
                        entry.component8(),
                        entry.component9(),
                        entry.component10(),
                        this.value
                )
            }
            7.toByte() -> {
                val entry = p1 as PointColorEntry
                // Here the tenth argument takes value.
                entry.copy(
                        entry.component1(),
                        entry.component2(),
                        entry.component3(),
                        entry.component4(),
                        entry.component5(),
                        entry.component6(),
                        entry.component7(),
                        entry.component8(),
                        entry.component9(),
                        this.value,
                        entry.component11()
                )
            }
            8.toByte() -> {
                val entry = p1 as PointColorEntry
                // Here the fifth argument takes value.
                entry.copy(
                        entry.component1(),
                        entry.component2(),
                        entry.component3(),
                        entry.component4(),
                        this.value,
                        entry.component6(),
                        entry.component7(),
                        entry.component8(),
                        entry.component9(),
                        entry.component10(),
                        entry.component11()
                )
            }
            else -> {
                // Any selector not matched above, including 9, lands here and replaces the ninth
                // argument.
                val entry = p1 as PointColorEntry
                entry.copy(
                        entry.component1(),
                        entry.component2(),
                        entry.component3(),
                        entry.component4(),
                        entry.component5(),
                        entry.component6(),
                        entry.component7(),
                        entry.component8(),
                        this.value,
                        entry.component10(),
                        entry.component11()
                )
            }
        }
    }
}
