package com.evrimex.colors.oppo.engine

/**
 * Each layer from createGraphicsLayer is paired with releaseGraphicsLayer.
 */
interface GraphicsLayerProvider {
    fun createGraphicsLayer(): ln0
    fun releaseGraphicsLayer(layer: ln0)
    fun getShadowContext(): rp6
}
