/*
 * Passes collection of an Awaitable through a wrapping collector chosen by kind. Kind 0 uses a
 * Worker around a fresh Counter, and kinds 1 to 8 use a Cell with a different number each. Any
 * other byte, including negatives, uses a Cell with 19.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.FlowCollector

class SuspendDispatcher(
    val awaitable: Awaitable,
    val kind: Byte
) : Awaitable {
    // Collects the upstream through a wrapping collector chosen by kind
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> {
                // Each collect call makes its own Counter, so collections never share one.
                val cp = Counter()
                awaitable.collect(Worker(cp, collector, 5))
            }
            1.toByte() -> awaitable.collect(Cell(collector, 5))
            2.toByte() -> awaitable.collect(Cell(collector, 8))
            3.toByte() -> awaitable.collect(Cell(collector, 9))
            4.toByte() -> awaitable.collect(Cell(collector, 10))
            5.toByte() -> awaitable.collect(Cell(collector, 14))
            6.toByte() -> awaitable.collect(Cell(collector, 15))
            7.toByte() -> awaitable.collect(Cell(collector, 16))
            8.toByte() -> awaitable.collect(Cell(collector, 18))
            else -> awaitable.collect(Cell(collector, 19))
        }
    }
}
