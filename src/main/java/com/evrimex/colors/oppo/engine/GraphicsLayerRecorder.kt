/*
 * Builds a cached draw result that records into a GraphicsLayer obtained from the CacheDrawScope,
 * keeps that layer in recordedLayer, and draws content through a LayerDrawBlock that receives this
 * recorder.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.layer.GraphicsLayer

class GraphicsLayerRecorder {

    var recordedLayer: GraphicsLayer? = null

    fun buildDraw(scope: CacheDrawScope): DrawResult {
        val layer = scope.obtainGraphicsLayer()
        with(scope) {
            layer.record(block = LayerRecordBlock(11))
        }
        recordedLayer = layer
        return scope.onDrawWithContent(LayerDrawBlock(this, 10))
    }
}
