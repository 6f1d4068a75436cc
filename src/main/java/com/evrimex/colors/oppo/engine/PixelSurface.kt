/*
 * Describes a pixel source with a width and height that copies a pixel region into an int buffer
 * at a given offset and stride, and can be prepared for drawing.
 */
package com.evrimex.colors.oppo.engine

interface PixelSurface {
    val width: Int
    val height: Int

    fun getConfig__sVssgQ(): Int
    
    fun readPixels(
        buffer: IntArray,
        startX: Int,
        startY: Int,
        width: Int,
        height: Int,
        bufferOffset: Int,
        stride: Int
    )
    
    fun prepareToDraw()
    
    companion object {
        val Companion = PixelSurfaceCompanion.instance
    }
}
