/*
 * Contract for a scrollable target: both directions default to scrollable, scroll runs a block as
 * a suspending call, and consumeDelta maps an offset to a Float.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

interface ScrollBehavior {
    public fun canScrollForward(): Boolean = true

    public fun canScrollBackward(): Boolean = true

    public fun scroll(
        source: ChannelSource,
        block: BinaryLambda<Any?, Any?, Any?>,
        completion: Continuation<Any?>
    ): Any?

    public fun isScrollInProgress(): Boolean

    public fun consumeDelta(offset: Float): Float
}
