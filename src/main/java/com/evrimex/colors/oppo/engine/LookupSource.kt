/*
 * Runs a lookup in a child of the codec's parent Job, tied also to the caller's cancellation, and
 * suspends until its result arrives.
 */
package com.evrimex.colors.oppo.engine

import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

public interface LookupSource : CoroutineScope, Closeable {
    /**
     * 以 [LookupCodec.parentJob] 为父创建子 Job,在其上下文中异步执行查找并等待结果。
     *
     * 调用方协程的 Job 被取消时,该子 Job 一并取消。
     */
    @OptIn(InternalCoroutinesApi::class)
    public suspend fun lookup(codec: LookupCodec): Any? {
        // Cancelling codec.parentJob therefore cancels this call too.
        val callJob = Job(codec.parentJob)
        val callContext: CoroutineContext = this.coroutineContext + callJob + CALL_CONTEXT
        val callerJob = currentCoroutineContext()[Job]
        if (callerJob != null) {
            // onCancelling fires as soon as the caller starts cancelling, and invokeImmediately
            // covers a caller that was already cancelled before registration.
            val handle = callerJob.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
                if (cause != null) callJob.cancel()
            }
            // 子 Job 结束后解除与调用方 Job 的关联
            callJob.invokeOnCompletion { handle.dispose() }
        }
        // callJob in callContext becomes the parent of this async, so await rethrows its failure
        // or cancellation.
        return async(callContext + CallContextElement(callContext)) {
            runLookup(codec)
        }.await()
    }
}
