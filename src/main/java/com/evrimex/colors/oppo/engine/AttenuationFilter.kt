/*
 * Turns pointer-wheel events into queued scroll deltas and plays them out as one scroll on a
 * coroutine. handleEvent maps each event's delta through the delegated source. If shouldScroll
 * accepts the result, it offers a MouseWheelScrollDelta stamped with the first change's uptime to
 * deltaChannel. startReceiving launches one loop that hands each received delta to dispatchScroll.
 * That method folds in any already-queued deltas and feeds the x and y velocity trackers. It keeps
 * taking follow-up deltas through awaitNextDelta until none come or the target is zero, then
 * passes a final velocity to onStopped.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AttenuationFilter(
    val source: ColorSource2,
    gd: TensorSource,
    val deltaSource: ScrollDeltaSource,
    pd: BinaryLambda<Any?, Any?, Any?>,
    density: Density,
    val shouldScroll: UnaryFunction<Any?, Any?>
) : GestureDispatcher(gd, pd, density), ColorSource2 by source {
    /**
     * Set on the first startReceiving call, so later calls do not launch a second consumer of
     * deltaChannel.
     */
    var receiveJob: Job? = null
    val deltaChannel: DeltaChannel = ChannelFactory.newChannel(Int.MAX_VALUE)

    override fun startReceiving(packet: CoroutineScope) {
        if (receiveJob == null) {
            receiveJob = packet.launch {
                while (true) {
                    // The loop has no exit of its own; it ends only when the launched job is
                    // cancelled or receive throws.
                    dispatchScroll(deltaChannel.receive(), 0f, Float.MAX_VALUE)
                }
            }
        }
    }

    override fun handleEvent(
        jy: PointerEvent,
        l: Long
    ): Boolean {
        val delta = deltaSource.deltaOf(jy)
        val binder = source.mapDelta(delta)
        // Returns true when the offer's result is not a FailedResult; if shouldScroll rejects the
        // sample, nothing is queued and defaultResult is returned.
        return if (shouldScroll(FrameSample(binder))) {
            deltaChannel.offer(
                MouseWheelScrollDelta(
                    delta,
                    (CollectionUtils.first(jy.changes) as PointerInputChange).uptimeMillis,
                    false
                )
            ) !is FailedResult
        } else {
            defaultResult
        }
    }

    suspend fun dispatchScroll(
        delta: MouseWheelScrollDelta,
        threshold: Float,
        speed: Float
    ) {
        val estimator = this.velocityTracker
        val pending = ValueHolder2()
        // An offset packs x as float bits in the high 32 bits and y in the low 32, so
        // 0x3F800000_40000000 gives x = 1.0f and y = 2.0f.
        pending.value = delta
        (estimator.xTracker as AxisTracker).addPoint(Float.fromBits((delta.offset shr 32).toInt()), delta.timeMillis)
        (estimator.yTracker as AxisTracker).addPoint(Float.fromBits((delta.offset and 0xffffffffL).toInt()), delta.timeMillis)
        // Merge whatever deltas are already queued into this one
        val queued = sumPending(deltaChannel)
        if (queued != null) {
            (estimator.xTracker as AxisTracker).addPoint(Float.fromBits((queued.offset shr 32).toInt()), queued.timeMillis)
            (estimator.yTracker as AxisTracker).addPoint(Float.fromBits((queued.offset and 0xffffffffL).toInt()), queued.timeMillis)
            // The trackers get the queued sum as one sample at its own time, and pending becomes
            // the combined delta.
            pending.value = (pending.value as MouseWheelScrollDelta).combine(queued)
        }
        val target = DetectorState()
        target.value = source.mapDelta((pending.value as MouseWheelScrollDelta).offset)
        // A zero mapped target returns early, so neither runScroll nor onStopped runs.
        if (source.isZero(target.value)) {
            return
        }
        val node = ValueHolder2()
        // node holds a source snapshot that awaitNextDelta refreshes with each new delta.
        node.value = source.snapshot()
        runScroll {
            // The loop body is empty because awaitNextDelta does all the updating; the loop ends
            // on its first false result.
            while (awaitNextDelta(this@AttenuationFilter, pending, target, node, 0L)) {
            }
        }
        val packed = BufferCollector.pack(
            (estimator.xTracker as AxisTracker).velocity(Float.MAX_VALUE),
            (estimator.yTracker as AxisTracker).velocity(Float.MAX_VALUE)
        )
        // Without tracked velocity, derive one from the scroll target
        val velocity = if (packed == 0L) {
            // With target magnitude 250 and speed Float.MAX_VALUE from the receive loop, min(2.5,
            // speed) times the unit direction times 1000 gives 2500 along the target.
            source.mapVelocity(
                source.scaleBy(
                    1000f,
                    source.scaleBy(
                        minOf(source.magnitude(target.value) / 100f, speed),
                        source.unitOf(target.value)
                    )
                )
            )
        } else {
            packed
        }
        onStopped(Vector2Packed(velocity))
    }

    /**
     * Unmaps l through the source, projects it through r, and maps the result back.
     */
    fun transform(
        r: Grid,
        l: Long
    ): Long {
        val source = this.source
        val mapped = source.mapDelta(r.project(source.unmapDelta(l)))
        return mapped
    }

    companion object {
        @JvmStatic
        suspend fun awaitNextDelta(
            filter: AttenuationFilter,
            pending: ValueHolder2,
            target: DetectorState,
            node: ValueHolder2,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false without touching the channel.
            if (timeoutMillis < 0L) {
                return false
            }
            val timeout = BitmapConverter.durationOf(timeoutMillis, TimeUnit2.MILLISECONDS)
            val next = CellCollector.runWithTimeout(timeout) {
                filter.deltaChannel.receive()
            } as MouseWheelScrollDelta? ?: return false
            // The next delta replaces pending rather than combining with it; only the immediate
            // flag is kept from the earlier delta.
            val immediate = (pending.value as MouseWheelScrollDelta).immediate
            val offset = next.offset
            pending.value = MouseWheelScrollDelta(offset, next.timeMillis, immediate)
            val source = filter.source
            target.value = source.mapDelta(offset)
            node.value = source.snapshot()
            val estimator = filter.velocityTracker
            (estimator.xTracker as AxisTracker).addPoint(Float.fromBits((next.offset shr 32).toInt()), next.timeMillis)
            (estimator.yTracker as AxisTracker).addPoint(Float.fromBits((next.offset and 0xffffffffL).toInt()), next.timeMillis)
            return !source.isZero(target.value)
        }

        @JvmStatic
        fun sumPending(lookup: DeltaChannel): MouseWheelScrollDelta? {
            // poll does not suspend, so the sequence drains only what is already queued and stops
            // at the first null.
            val next = { lookup.poll() }
            val queued = sequence<MouseWheelScrollDelta> {
                while (true) {
                    val delta = next() ?: break
                    yield(delta)
                }
            }
            // Returns null when nothing is queued; queued a, b, c fold left as (a combine b)
            // combine c.
            var au: MouseWheelScrollDelta? = null
            for (delta in queued) {
                au = if (au != null) au.combine(delta) else delta
            }
            return au
        }
    }
}
