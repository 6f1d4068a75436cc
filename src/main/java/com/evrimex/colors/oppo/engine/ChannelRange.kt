/*
 * Contract that maps a ChannelSource and an integer channel value to TargetData.
 */
package com.evrimex.colors.oppo.engine

internal sealed interface ChannelRange {
    fun channel(
        shader: ChannelSource,
        channelValue: Int,
    ): TargetData
}
