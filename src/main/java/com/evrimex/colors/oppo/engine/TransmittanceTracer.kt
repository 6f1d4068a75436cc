/*
 * Pointer-input node that turns pointer changes into queued g48 entries and later dispatches them
 * together with a velocity. anamorphicBlock accepts the first change of an event and each of its
 * samples. It negates their packed offsets and asks filter about factor's mapping of each one.
 * Accepted entries are added to frame. processEvent feeds an event, plus the merged queue
 * contents, into two trackers. It then dispatches the merge and invokes attenuateCollector with
 * the velocity read back. Most remaining overrides forward unchanged to factor.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density

class TransmittanceTracer(
    @JvmField val factor: pd6,
    gd: gd6,
    pd: pd0<Any?, Any?, Any?>,
    density: Density,
    @JvmField val filter: bd0<od6, Boolean>
) : k74(gd, pd, density), pd6 {

    /**
     * Stays null until the first anamorphicBuffer call creates it, and is never reset afterwards.
     */
    @JvmField
    var grid: g57? = null

    // Queue of events that still have to be dispatched.
    @JvmField
    val frame: gradientLookup = transmittanceNode.anamorphicArray(Int.MAX_VALUE, null, null, 6)

    /** Only the event types 10, 11 and 12 are handled. */
    override fun anamorphic(event: jy4): Boolean {
        // Only event types 10, 11 and 12 return true. For example, type 13 returns false.
        if (event.anamorphicCell != 10) {
            val type = event.anamorphicCell
            if (type != 11 && type != 12) {
                return false
            }
        }
        return true
    }

    /**
     * This and the other single-line overrides below pass their arguments straight to factor and
     * return its result.
     */
    override fun anamorphicBinder(offset: Long): Long = factor.anamorphicBinder(offset)

    override fun anamorphicBlock(event: jy4, offset: Long): Boolean {
        // An event with no first change yields attenuateEngine without queuing anything.
        val first = parabolicRaster.attenuateOperator(event.anamorphic) as PointerInputChange? ?: return attenuateEngine
        val position = first.anamorphicEstimator
        // A type 10 event whose position and samples are all zero carries nothing to queue.
        if (event.anamorphicCell == 10 && isZero(position)) {
            // Scans the samples and returns early only if every one is zero. The first non-zero
            // sample breaks out so the event is queued normally.
            val samples = first.anamorphicArray()
            val size = samples.size
            var i = 0
            while (true) {
                if (i >= size) {
                    return attenuateEngine
                }
                if (!isZero((samples[i] as it0).anamorphicBlock)) {
                    break
                }
                i++
            }
        }
        val samples = first.anamorphicArray()
        val size = samples.size
        var i = 0
        var sent = false
        while (i < size) {
            val sample = samples[i] as it0
            // Flipping both sign bits negates x and y. For example, (3.0, -2.0) becomes (-3.0,
            // 2.0), and a zero becomes -0.0.
            val delta = sample.anamorphicBlock xor SIGN_BITS
            val scrolled = factor.anamorphicBinder(delta)
            // The filter sees factor's mapping of the negated offset, but the queued entry keeps
            // the unmapped negated offset.
            if (filter.invoke(od6(scrolled))) {
                // The send runs before the `|| sent` check, so every accepted sample is offered
                // even after sent is true. sent stays true once any result is not a lumaShader.
                sent = frame.anamorphicBinder(g48(delta, sample.anamorphic, false)) !is lumaShader || sent
            }
            i++
        }
        val delta = position xor SIGN_BITS
        val isEnd = event.anamorphicCell == 12
        val scrolled = factor.anamorphicBinder(delta)
        // A type 12 event always queues its position, even when the filter rejects it, and carries
        // isEnd = true.
        if (filter.invoke(od6(scrolled)) || isEnd) {
            sent = frame.anamorphicBinder(g48(delta, first.anamorphicArray, isEnd)) !is lumaShader || sent
        }
        // Reports true if anything was sent, and otherwise falls back to attenuateEngine.
        return sent || attenuateEngine
    }

    override fun anamorphicBuffer(packet: spectralPacket) {
        // Only the first packet creates the grid. Later calls leave the existing grid in place.
        if (grid == null) {
            grid = gradientPipeline.anamorphicBinder(packet, null, null, thresholdTexture(this, null, 4), 3)
        }
    }

    override fun anamorphicCell(cellScalar: Float, floodFlare: Long): Long =
        factor.anamorphicCell(cellScalar, floodFlare)

    override fun anamorphicCodec(offset: Long): Long = factor.anamorphicCodec(offset)

    /** Records the event and any queued ones in the velocity trackers, dispatches them merged, then reports the velocity. */
    suspend fun processEvent(event: g48) {
        // The event's packed offset is split into x, the high 32 bits, and y, the low 32 bits.
        // Each half goes to its own tracker at the event's time.
        val tracker = attenuateEstimator
        val merged = ep5<g48>()
        merged.attenuateCodec = event
        val time = event.anamorphicArray
        val delta = event.anamorphic
        (tracker.attenuateCollector as en8).anamorphic(Float.fromBits((delta shr 32).toInt()), time)
        (tracker.attenuateDetector as en8).anamorphic(Float.fromBits((delta and 0xffffffffL).toInt()), time)
        // Folds whatever frame yields into one entry, or returns null when nothing is queued.
        val pending = mergePending(frame)
        if (pending != null) {
            val pendingTime = pending.anamorphicArray
            val pendingDelta = pending.anamorphic
            (tracker.attenuateCollector as en8).anamorphic(Float.fromBits((pendingDelta shr 32).toInt()), pendingTime)
            (tracker.attenuateDetector as en8).anamorphic(Float.fromBits((pendingDelta and 0xffffffffL).toInt()), pendingTime)
            // The queued entry is merged into the event after its offsets have been recorded, so
            // both contribute to the velocity.
            merged.attenuateCodec = merged.attenuateCodec.anamorphic(pending)
        }
        // Dispatch happens after both trackers are updated and before the velocity is read.
        anamorphicChannel(contrastEstimator(this, merged, null, 11))
        val velocity = gq6.anamorphic(
            (tracker.attenuateCollector as en8).anamorphicArray(Float.MAX_VALUE),
            (tracker.attenuateDetector as en8).anamorphicArray(Float.MAX_VALUE)
        )
        // The velocity combines the x and y readings, each taken with Float.MAX_VALUE as the
        // argument.
        attenuateCollector.invoke(cn8(velocity))
    }

    override fun anamorphicFilter(offset: Long): Long = factor.anamorphicFilter(offset)

    override fun anamorphicFrame(offset: Long): Any? = factor.anamorphicFrame(offset)

    override fun anamorphicGrid(offset: Long): Long = factor.anamorphicGrid(offset)

    override fun anamorphicIndex(offset: Any?): Long = factor.anamorphicIndex(offset)

    override fun anamorphicKernel(offset: Long): Float = factor.anamorphicKernel(offset)

    override fun anamorphicNode(): convoluteVector = factor.anamorphicNode()

    override fun anamorphicOffset(residueScalar: Long, coverage: Long): Long =
        factor.anamorphicOffset(residueScalar, coverage)

    override fun anamorphicOperator(residueScalar: Long, gain: Long): Long =
        factor.anamorphicOperator(residueScalar, gain)

    override fun anamorphicPoint(offset: Long): Boolean = factor.anamorphicPoint(offset)

    companion object {
        // Sign bits of both packed floats (0x8000000080000000); xor negates x and y.
        private const val SIGN_BITS = -0x7fffffff80000000L

        /** True when both packed floats are zero. */
        @JvmStatic
        fun isZero(value: Long): Boolean {
            // Uses float equality, so -0.0f also counts as zero. A negated zero offset therefore
            // still passes this check.
            return Float.fromBits((value shr 32).toInt()) == 0.0f &&
                Float.fromBits((value and 0xffffffffL).toInt()) == 0.0f
        }

        /** Drains the queued events and merges them into one, or returns null when none are queued. */
        @JvmStatic
        fun mergePending(lookup: gradientLookup): g48? {
            // Merges left to right: queued a, b, c give a.anamorphic(b).anamorphic(c). A single
            // entry is returned as is.
            val source = zt3(lookup, 1)
            var merged: g48? = null
            val index = exponentialIndex(source, null, 1)
            val iterator = demosaicIndex(index, 1).iterator()
            while (true) {
                val sk = iterator as sk6
                if (!sk.hasNext()) {
                    return merged
                }
                var next = sk.next() as g48
                if (merged != null) {
                    next = merged.anamorphic(next)
                }
                merged = next
            }
        }
    }
}
