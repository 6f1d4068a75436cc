/*
 * Computes an Int size from placement, weight, maximum width and layer.
 */
package com.evrimex.colors.oppo.engine

interface ImageSizeMeasurer {
    fun measure(
        placement: PlacementRect,
        weight: Long,
        maxWidth: Int,
        layer: LayerDirection
    ): Int
}
