/*
 * Lets one pipeline request be outstanding at a time. Each execute call publishes its request
 * together with its continuation in a StateFlow and suspends until a collector resumes it, then
 * clears the flow.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CoroutineLockRunner {
    private val lock = Mutex()
    val state = MutableStateFlow<PipelineResult?>(null)

    suspend fun execute(request: PipelineRequest): ByteArray? {
        // The mutex queues concurrent callers, so state never holds two requests at once.
        return lock.withLock {
            try {
                // 发布请求并挂起，直到通过 continuation 回传结果
                val resultBytes = suspendCancellableCoroutine<ByteArray?> { continuation ->
                    state.value = PipelineResult(request, continuation)
                }

                resultBytes
            } finally {
                // 收到结果或失败后立刻清理
                state.value = null
            }
        }
    }
}
