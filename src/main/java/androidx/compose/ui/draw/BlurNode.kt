/*
 * Measures its child unchanged and places it in a graphics layer whose properties are rebuilt by
 * running the user block against one reused scope. On each layer pass the scope receives the layer
 * size and density, is reset, and the block runs. The resulting radius spec, edge treatment and
 * alpha then become the layer's render effect, clip, shape and alpha. The last render effect is
 * cached so that an equal one keeps the earlier instance, and the cache is cleared on detach.
 */
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

import com.evrimex.colors.oppo.engine.MeasureResult
import com.evrimex.colors.oppo.engine.RenderEffectValue
import com.evrimex.colors.oppo.engine.BlurRadiusDefaults
import com.evrimex.colors.oppo.engine.EdgeTileMode
import com.evrimex.colors.oppo.engine.ShapeHolder
import com.evrimex.colors.oppo.engine.LayoutModifierUtils

internal class BlurNode(
    var block: BlurScope.() -> Unit
) : Modifier.Node(),
    LayoutModifierNode {
    /**
     * Reused on every layer pass, so the reset before the block is what keeps values from an
     * earlier pass from leaking into the next one.
     */
    private val scope = BlurScopeImpl()

    private var previousEffect: RenderEffectValue? = null

    /**
     * Kept as one instance so that placement and invalidateBlock refer to the same layer block.
     */
    private val layerBlock: (GraphicsLayerScope.() -> Unit) = {
        applyLayerBlock()
    }

    /**
     * Automatic invalidation is off, so a new block reaches the layer only through
     * invalidateBlock.
     */
    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onDetach() {
        previousEffect = null
    }

    override fun onDensityChange() {
    }

    override fun onLayoutDirectionChange() {
    }

    fun invalidateBlock() {
        // Directly invalidate the layer block because this modifier's scope lambda value has
        // changed.
        LayoutModifierUtils.invalidateLayer(this, layerBlock)
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // The child's measured size becomes this node's size, and the child is placed at the
        // origin, so the layout itself is unchanged.
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            placeable.placeWithLayer(0, 0, layerBlock = layerBlock)
        }
    }

    private fun GraphicsLayerScope.applyLayerBlock() {
        with(scope) {
            size = this@applyLayerBlock.toDpSize(this@applyLayerBlock.size)
            currentDensity = this@applyLayerBlock
            // The reset comes after size and density are assigned, so the block sees the current
            // values while the spec, edge treatment and alpha start from defaults.
            reset()
            block()
        }
        val edgeTreatment = scope.edgeTreatment.shape
        val isInMask = edgeTreatment != null
        // The tile mode depends on whether an edge treatment shape is set.
        val mode = if (isInMask) EdgeTileMode(0) else EdgeTileMode(3)

        // With no radius spec, the layer gets no render effect at all rather than a zero-radius
        // one.
        renderEffect = if (scope.blurRadiusSpec == BlurRadiusDefaults.None) {
            null
        } else {
            scope.blurRadiusSpec.createRenderEffect(size, this@applyLayerBlock, mode)
                .let { newRenderEffect ->
                    val previous = previousEffect
                    // An effect equal to the cached one returns the cached instance, so the layer
                    // receives the same object again.
                    if (newRenderEffect == previous) {
                        previous
                    } else {
                        previousEffect = newRenderEffect
                        newRenderEffect
                    }
                }
        }

        alpha = scope.alpha
        // Clipping is on only when a shape is set; otherwise the rectangle shape is used without a
        // clip.
        clip = isInMask
        shape = edgeTreatment ?: ShapeHolder.RectangleShape
    }
}
