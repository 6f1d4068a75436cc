/*
 * Stores a placeable, its position and the arguments for a LayerBlock, and when invoked as a
 * placement block places the placeable at (x, y) with z-index 0 and that layer block.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.Alignment

/** Layout 放置块：在 ([x], [y]) 处以图层方式放置 [placeable]。 */
class PlaceableLayerBlock(
    val placeable: Placeable,
    val x: Int,
    val y: Int,
    val patch: LayerPatch,
    val estimator: Int,
    val factor: Int,
    val bounds: LayoutBounds,
    val frame: Int,
    val pipeline: LayerPipeline,
    val holder: Alignment,
    val setter: ValueSetter
) : (Placeable.PlacementScope) -> Unit {
    /**
     * A new LayerBlock is built from the stored fields on every invocation, passed in its
     * constructor order, so repeated placements never share one instance.
     */
    override fun invoke(scope: Placeable.PlacementScope) = scope.placeWithLayer(
        placeable,
        x,
        y,
        0f,
        LayerBlock(
            patch,
            estimator,
            factor,
            bounds,
            frame,
            pipeline,
            holder,
            setter
        )
    )
}
