/*
 * A FlowCollector that acts as one of five collector steps, picked by the action byte, with the
 * three Any? fields cast to different types for each step. Action 0 hands the previous RunningJob
 * a bokehTable and then starts a new block per value. Action 1 passes a value only when its key
 * differs from the last passed key. Action 2 drops values while a predicate holds. Action 3 emits
 * a predicate result per value. Any other byte prunes a tracked list and a weight map down to the
 * current operator. Each step stores its next label in its own frame before any call that may
 * suspend.
 */
package com.evrimex.colors.oppo.engine

import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.flow.FlowCollector

class bokehVertex : FlowCollector<Any?> {
    @JvmField
    val attenuateCodec: Byte

    @JvmField
    val attenuateDetector: Any?

    @JvmField
    val attenuateCollector: Any?

    @JvmField
    val attenuateEngine: Any?

    constructor(distinct: DistinctFlow, ref: ValueRef, downstream: FlowCollector<Any?>) {
        // This constructor always builds the key-based distinct step, action 1.
        this.attenuateCodec = 1
        this.attenuateDetector = distinct
        this.attenuateCollector = ref
        this.attenuateEngine = downstream
    }

    /**
     * Mind the order here: ofDouble goes to attenuateCollector and lambda goes to
     * attenuateDetector.
     */
    constructor(ofDouble: Any?, lambda: Any?, completion: Any?, action: Byte) {
        attenuateCodec = action
        attenuateCollector = ofDouble
        attenuateDetector = lambda
        attenuateEngine = completion
    }

    override fun emit(value: Any?, collector: sobelCollector): Any? {
        var current: Any? = value
        val action: Byte = this.attenuateCodec
        val suspended: Any? = spectralPipeline.COROUTINE_SUSPENDED
        val unit = Unit
        val attenuateEngine: Any? = this.attenuateEngine
        val attenuateDetector: Any? = this.attenuateDetector
        val attenuateCollector: Any? = this.attenuateCollector
        when (action.toInt()) {
            0 -> {
                val ref = attenuateCollector as ValueRef
                val bind: bokehVector
                // A frame whose label carries the sign bit is re-entered with that bit cleared;
                // otherwise a new bokehVector wraps the caller's continuation. The other steps
                // follow the same rule with their own frames.
                if (collector is bokehVector && (collector.attenuateEngine and Int.MIN_VALUE) != 0) {
                    collector.attenuateEngine -= Int.MIN_VALUE
                    bind = collector
                } else {
                    bind = bokehVector(this, collector)
                }
                val state: Any? = bind.attenuateCollector
                when (bind.attenuateEngine) {
                    0 -> {
                        ResultChecks.anamorphicPixel(state)
                        // A job left by the previous value is handed a bokehTable, then
                        // anamorphicCodec is called on it with this frame, which may suspend. The
                        // value is parked in the frame so that label 1 can restore it.
                        val job = ref.attenuateCodec as RunningJob?
                        if (job != null) {
                            job.anamorphicBuffer(bokehTable())
                            bind.attenuateCodec = value
                            bind.attenuateEngine = 1
                            if (job.anamorphicCodec(bind) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> {
                        current = bind.attenuateCodec
                        ResultChecks.anamorphicPixel(state)
                    }
                    else -> {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val packet = attenuateDetector as spectralPacket
                // The new block starts through gradientPipeline with UNDISPATCHED. The returned
                // value is stored in ref, where the next value reads it as the RunningJob.
                val block = attenuateBlock(attenuateEngine as SuspendLambdaBase, current, packet, null, 1.toByte())
                ref.attenuateCodec = gradientPipeline.anamorphicBinder(
                    packet,
                    null,
                    spectralPoint.UNDISPATCHED,
                    block,
                    1
                )
                return unit
            }

            1 -> {
                val ref = attenuateCollector as ValueRef
                val distinct = attenuateDetector as DistinctFlow
                val bind: DistinctEmitFrame
                if (collector is DistinctEmitFrame && (collector.attenuateDetector and Int.MIN_VALUE) != 0) {
                    collector.attenuateDetector -= Int.MIN_VALUE
                    bind = collector
                } else {
                    bind = DistinctEmitFrame(this, collector)
                }
                val state: Any? = bind.attenuateCodec
                when (bind.attenuateDetector) {
                    0 -> {
                        ResultChecks.anamorphicPixel(state)
                        val key = distinct.attenuateCollector.invoke(value)
                        val previous = ref.attenuateCodec
                        // The sentinel means no key has been seen yet, so the first value always
                        // passes. For example, keys 1, 1, 2 under an equality check let the first
                        // and third values through. The stored key changes only when a value
                        // passes.
                        if (previous === Sentinels.anamorphicCollector ||
                            !(distinct.attenuateDetector.invoke(previous, key) as Boolean)
                        ) {
                            ref.attenuateCodec = key
                            val downstream = attenuateEngine as FlowCollector<Any?>
                            // The label is set before the downstream emit, so a resume lands in
                            // branch 1 and just returns.
                            bind.attenuateDetector = 1
                            if (downstream.emit(value, bind) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1 -> ResultChecks.anamorphicPixel(state)
                    else -> {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            2 -> {
                val downstream = attenuateDetector as FlowCollector<Any?>
                val flag = attenuateCollector as FlagRef
                val bind: DropWhileFrame
                if (collector is DropWhileFrame && (collector.attenuateEngine and Int.MIN_VALUE) != 0) {
                    collector.attenuateEngine -= Int.MIN_VALUE
                    bind = collector
                } else {
                    bind = DropWhileFrame(this, collector)
                }
                var state: Any? = bind.attenuateCollector
                when (bind.attenuateEngine) {
                    0 -> {
                        ResultChecks.anamorphicPixel(state)
                        // Once the flag is set, values go straight downstream with label 1 and the
                        // predicate is not called again.
                        if (flag.attenuateCodec) {
                            bind.attenuateCodec = null
                            bind.attenuateEngine = 1
                            if (downstream.emit(value, bind) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        val predicate = attenuateEngine as SuspendLambdaBase
                        // The value is stored in the frame because the predicate may suspend;
                        // label 2 restores it and reads the predicate's Boolean from state.
                        bind.attenuateCodec = value
                        bind.attenuateEngine = 2
                        state = predicate.invoke(value, bind)
                        if (state === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.anamorphicPixel(state)
                        return unit
                    }
                    2 -> {
                        current = bind.attenuateCodec
                        ResultChecks.anamorphicPixel(state)
                    }
                    3 -> {
                        ResultChecks.anamorphicPixel(state)
                        return unit
                    }
                    else -> {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Once the predicate fails, every later value is passed straight through
                if (!(state as Boolean)) {
                    // The flag is set before emitting, so a suspending downstream still leaves the
                    // step in pass-through mode. For example, predicate results true, true, false
                    // drop the first two values and emit the third and every later one.
                    flag.attenuateCodec = true
                    bind.attenuateCodec = null
                    bind.attenuateEngine = 3
                    if (downstream.emit(current, bind) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            3 -> {
                val bind: CheckEmitFrame
                if (collector is CheckEmitFrame && (collector.attenuateCollector and Int.MIN_VALUE) != 0) {
                    collector.attenuateCollector -= Int.MIN_VALUE
                    bind = collector
                } else {
                    bind = CheckEmitFrame(this, collector)
                }
                val state: Any? = bind.attenuateCodec
                when (bind.attenuateCollector) {
                    0 -> {
                        ResultChecks.anamorphicPixel(state)
                        val downstream = attenuateCollector as FlowCollector<Any?>
                        (value as Number).toInt()
                        // Each incoming value triggers a fresh call on the stored StatePredicate
                        // and PredicateInput, and that result, not the incoming value, goes
                        // downstream.
                        val checked = (attenuateDetector as StatePredicate).anamorphic(attenuateEngine as PredicateInput)
                        bind.attenuateCollector = 1
                        if (downstream.emit(checked, bind) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.anamorphicPixel(state)
                    else -> {
                        gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return unit
            }

            else -> {
                value as Boolean
                // The current operator is rebuilt from the state holder on every value.
                val operator = convoluteOperator(
                    (attenuateCollector as StateHolder).anamorphicBlock.value as OperatorSource
                )
                val tracked = attenuateDetector as TrackedList
                for (operator1 in parabolicRaster.attenuateWorker(tracked.attenuateDetector) as List<convoluteOperator>) {
                    // Removal uses equality through Intrinsics.areEqual, so an operator equal to
                    // the current one stays even when it is a different instance.
                    if (!Intrinsics.areEqual(operator1, operator)) {
                        tracked.remove(operator1)
                    }
                }
                // Walk the open-addressing metadata and drop every entry whose key differs from the current operator
                val weights = attenuateEngine as OperatorWeightMap
                // Each Long in metadata packs eight one-byte slot markers. The loop starts groups
                // only at indices 0 through size - 2, so the final word is never scanned as a
                // group of its own.
                val metadata = weights.anamorphic
                val last = metadata.size - 2
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // The test keeps the high bit of each byte whose high bit is set and low
                        // bit is clear, as in the 254 marker. The full mask means no byte in the
                        // group is live, and the whole group is skipped.
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives the slot count for the group: 8 normally and 7 for the final
                            // group. With last 3, index 0 gives (0-3).inv() ushr 31 = 0, so 8
                            // slots, while index 3 gives (-1) ushr 31 = 1, so 7 slots.
                            val count = 8 - ((index - last).inv() ushr 31)
                            for (slot in 0 until count) {
                                // Bytes below 128 mark live slots, and group index times 8 plus
                                // the slot number indexes the key and weight arrays.
                                if ((word and 0xffL) < 128L) {
                                    val position = (index shl 3) + slot
                                    val key = weights.anamorphicArray[position]
                                    val weight = weights.anamorphicBinder[position]
                                    if (!Intrinsics.areEqual(key as convoluteOperator, operator)) {
                                        weights.anamorphicBuffer--
                                        val meta = weights.anamorphic
                                        val capacity = weights.anamorphicBlock
                                        val group = position shr 3
                                        val shift = (position and 7) shl 3
                                        // The slot's byte becomes 254, whose high bit is set, so
                                        // later scans skip it. The same word is then copied to the
                                        // group holding the slot's mirrored index, which is
                                        // computed using capacity as a mask.
                                        meta[group] = (meta[group] and (255L shl shift).inv()) or (254L shl shift)
                                        meta[(((position - 7) and capacity) + (capacity and 7)) shr 3] = meta[group]
                                        weights.anamorphicArray[position] = null
                                    }
                                }
                                word = word shr 8
                            }
                            // Only the final group is short, so the scan ends after it.
                            if (count != 8) {
                                return unit
                            }
                        }
                        if (index == last) {
                            return unit
                        }
                        index++
                    }
                }
                return unit
            }
        }
    }
}
