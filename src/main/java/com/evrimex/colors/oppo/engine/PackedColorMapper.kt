/*
 * Color mapper that plugs into the convolution pipeline by handing itself to a ShaderRenderer.
 * mapFloat composes two of its mappings: it packs three channels into a Long with mapBuffer, then
 * feeds that value to mapBlock.
 */
package com.evrimex.colors.oppo.engine

interface PackedColorMapper : ConvolutionUnit<Float> {
    override fun convolve(convolution: ColorConvolution): BlockProcessor = ShaderRenderer(this)

    fun mapBlock(rgba: Long, x: Float, y: Float, sweepAngle: Float): Float

    fun mapBinder(rgba: Long, x: Float, y: Float, sweepAngle: Float): Float

    fun mapBuffer(channel0: Float, channel1: Float, channel2: Float): Long

    /**
     * The three channels are reused as the x, y and sweepAngle arguments.
     */
    fun mapFloat(channel0: Float, channel1: Float, channel2: Float): Float =
        mapBlock(mapBuffer(channel0, channel1, channel2), channel0, channel1, channel2)
}
