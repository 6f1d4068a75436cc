/*
 * Builds derived flows: collect subscribes to the FlowSource in target through a wrapping sink
 * chosen by kind. Kinds 0, 2, 3 and 4 wrap the caller's sink in a DerivedSink of kind 0, 4, 5 and
 * 8, passing argument through as its key, key list or context. Kind 1 combines an array of sources
 * with a transform, and the last kind forwards a StateSource through a ForwardingSink. Each branch
 * returns COROUTINE_SUSPENDED when the upstream collect suspends, and Unit otherwise.
 */
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.Hilt_MainApplication
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// kind เลือกว่า source นี้แปลงค่าแบบไหน
class DerivedSource(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Byte,
) : FlowSource {

    /**
     * The suspending branches save their progress in a per-kind continuation whose label is 0 on
     * first entry and 1 after the upstream collect resumes.
     */
    override fun collect(sink: FlowSink, continuation: Continuation<Any?>): Any? {
        val kind = this.kind
        var done: Any? = Unit
        val argument = this.argument
        val target = this.target
        val suspended = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                // ใช้ continuation เดิมซ้ำเมื่อกลับมาทำงานต่อ
                val state: LongCollectContinuation
                // A set Int.MIN_VALUE bit means this is a resume of the same call, so the saved
                // state is reused after clearing the bit.
                if (continuation is LongCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = LongCollectContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                // After label 1 only a failure check remains. Any other label is reported through
                // Checks.fail and the result becomes null.
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as FlowSource
                    // Each PrefsSnapshot from upstream reaches the caller's sink as a Long, read
                    // from the PrefField in argument.
                    val derived = DerivedSink(sink, argument as PrefField, 0)
                    // The label is set first so that a resume skips building the wrapper again.
                    state.label = 1
                    if (source.collect(derived, state) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            // Runs a CombineLatestTask over all sources in target, with the transform from
            // argument, inside a CollectScope tied to the caller's continuation and context.
            1 -> {
                val sources = target as Array<FlowSource>
                val transform = CombineBlock(null, argument as TransformFunction)
                val task = CombineLatestTask(sources, transform, sink, null)
                val scope = CollectScope(continuation, continuation.context)
                var started = Undispatched.startOrReturn(scope, true, scope, task)
                // Any non-suspended start result is replaced by Unit, so the caller only ever sees
                // COROUTINE_SUSPENDED or Unit.
                if (started !== suspended) {
                    started = done
                }
                return if (started === suspended) started else done
            }

            2 -> {
                val state: MapCollectContinuation
                if (continuation is MapCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = MapCollectContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as FlowSource
                    // The caller's sink receives, for each upstream map, the entry for the key in
                    // argument.
                    val derived = DerivedSink(sink, argument as EntryKey?, 4)
                    state.label = 1
                    if (source.collect(derived, state) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            3 -> {
                val state: FlagCollectContinuation
                if (continuation is FlagCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = FlagCollectContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as FlowSource
                    // Each upstream snapshot becomes a Boolean for the key built from the list in
                    // argument.
                    val derived = DerivedSink(sink, argument as List<*>?, 5)
                    state.label = 1
                    if (source.collect(derived, state) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            4 -> {
                val state: DeviceIdCollectContinuation
                if (continuation is DeviceIdCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = DeviceIdCollectContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as FlowSource
                    // Each upstream snapshot becomes a device id or null, and the application
                    // context is used to read and store it.
                    val derived = DerivedSink(sink, argument as Hilt_MainApplication?, 8)
                    state.label = 1
                    if (source.collect(derived, state) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            else -> {
                // Collects the StateSource in target through a ForwardingSink built from the
                // caller's sink and the ForwardState in argument.
                val state: ForwardCollectContinuation
                if (continuation is ForwardCollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = ForwardCollectContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = target as StateSource
                    val forwarding = ForwardingSink(sink, argument as ForwardState?, 0)
                    state.label = 1
                    if (source.collect(forwarding, state) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
