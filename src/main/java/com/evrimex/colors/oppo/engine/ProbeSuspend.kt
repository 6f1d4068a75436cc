/*
 * A suspending helper that calls jumpTo with 0 on the given holder.
 */
package com.evrimex.colors.oppo.engine

suspend fun probeSuspend(detector: ConfigHolder2) {
    detector.jumpTo(0)
}
