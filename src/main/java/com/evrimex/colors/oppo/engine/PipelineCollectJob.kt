/*
 * Runs a block on a receiver while the guard's lock is held, recording the calling coroutine's Job
 * as the guard's current owner for that time.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 以当前作用域的 Job 接管 [guard],在其锁内对 [receiver] 执行 [block] 并返回结果。
 */
internal class PipelineCollectJob(
    private val tag: OwnerTag,
    private val guard: OwnerGuard,
    private val block: suspend (Any?) -> Any?,
    private val receiver: Any?,
) {
    suspend fun collect(scope: CoroutineScope): Any? {
        // Throws if the scope's context carries no Job.
        val owner = Owner(tag, scope.coroutineContext[Job]!!)
        guard.acquire(owner)
        val lock = guard.lock
        lock.lock()
        try {
            try {
                return block(receiver)
            } finally {
                // 仅当期间没有新的持有者接管时才清空当前持有者
                guard.currentOwner.compareAndSet(owner, null)
            }
        } finally {
            // The unlock comes after the owner is cleared, whether the block returns or throws.
            lock.unlock(null)
        }
    }
}
