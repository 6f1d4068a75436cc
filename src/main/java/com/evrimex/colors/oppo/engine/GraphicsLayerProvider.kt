/*
 * Interface for obtaining and releasing Compose GraphicsLayer instances and for getting a
 * ShadowContext.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.shadow.ShadowContext

interface GraphicsLayerProvider {
    fun createGraphicsLayer(): GraphicsLayer
    fun releaseGraphicsLayer(layer: GraphicsLayer)
    fun getShadowContext(): ShadowContext
}
