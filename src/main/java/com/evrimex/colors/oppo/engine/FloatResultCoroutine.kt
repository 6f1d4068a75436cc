/*
 * Stores in the holder the filter's result for a progress function built from the state and this
 * receiver.
 */
package com.evrimex.colors.oppo.engine

internal suspend fun ReceiverScope.resolveFloat(
    holder: FloatHolder,
    filter: Filter,
    state: ColorState,
    velocity: Float
) {
    val progressFunction = ProgressFunction(state, this)
    holder.floatValue = filter.apply(progressFunction, velocity)
}
