/*
 * Holds a lock, a counter and a tensor, and runs suspending blocks under that lock, either waiting
 * for it or trying once.
 */
package com.evrimex.colors.oppo.engine

import java.util.concurrent.atomic.AtomicInteger

class ProcessorHost(s: String) : RenderMarker2 {

    @JvmField
    val mutex = CancellableJob2()
    @JvmField
    val counterHolder = NormalizeStage(11.toByte())
    @JvmField
    val tensor = ThresholdTensor(ContrastMatrix(2, null, 3.toByte()), 3.toByte())

    /**
     * Assumes counterHolder.value holds an AtomicInteger; otherwise the cast throws.
     */
    fun currentCount(): Int = (counterHolder.value as AtomicInteger).get()

    /** 加锁后执行，结束后解锁 */
    suspend fun <T> withLock(block: suspend () -> T): T {
        mutex.lock()
        return try {
            block()
        } finally {
            mutex.unlock(null)
        }
    }

    /** 尝试加锁后执行，仅在加锁成功时解锁 */
    suspend fun <T> withTryLock(block: suspend (locked: Boolean) -> T): T {
        val locked = mutex.tryLock()
        return try {
            block(locked)
        } finally {
            // Unlocks only if tryLock succeeded, so a failed attempt never releases another
            // holder's lock.
            if (locked) {
                mutex.unlock(null)
            }
        }
    }
}
