/*
 * Wraps a ReceiveChannel as a Flow for Java callers. Collecting the flow takes elements out of the
 * channel, so a later collector never sees them again.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Flows over a view model's effect channel: asReceiveFlow is kotlinx.coroutines' receiveAsFlow
 * (each effect goes to one collector).
 */
object ChannelFlows {
    @JvmStatic
    fun <T> asReceiveFlow(channel: ReceiveChannel<T>): Flow<T> = channel.receiveAsFlow()
}
