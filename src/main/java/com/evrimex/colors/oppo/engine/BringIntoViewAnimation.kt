/*
 * Runs a bring-into-view scroll animation for a content-in-view node inside the node's scrolling
 * logic. On success it resumes all queued requests. On every exit path it clears the animating
 * flag, finishes the requests with any cancellation, and stops tracking the focused child.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import java.util.concurrent.CancellationException

suspend fun spectralPacket.runBringIntoViewAnimation(
    node: ContentInViewNode,
    animator: ValueAnimator2,
    spec: BringIntoViewSpec,
    size: Long
) {
    // This job is handed to animateScrollDelta as its job parameter.
    val request =
        FlowUtilsKt.createJob(this.coroutineContext)
    var cancellation: CancellationException? = null
    try {
        node.isAnimationRunning = true
        node.scrollingLogic.scroll(ChannelSource.Default) {
            animateScrollDelta(
                animator = animator,
                node = node,
                spec = spec,
                size = size,
                job = request
            )
        }
        // Reached only if the scroll block returns without throwing.
        node.bringIntoViewRequests.resumeAndRemoveAll()
    } catch (e: CancellationException) {
        // Kept so the finally block can pass the cause to finishAll, then rethrown so cancellation
        // still propagates.
        cancellation = e
        throw e
    } finally {
        node.isAnimationRunning = false
        node.bringIntoViewRequests.finishAll(cancellation)
        node.trackingFocusedChild = false
    }
}
