/*
 * Turns values arriving from an upstream flow into what a downstream consumer needs, with kind
 * choosing the behaviour. The suspending kinds read or reshape the value (a Long preference, a map
 * entry, a true/false flag, a device id) and pass it to the FlowSink in target. Each of these
 * keeps its progress in its own continuation class, whose label records where to resume. The UI
 * kinds work directly on target: they track active interactions, forward presses to a RippleNode,
 * or move an animated offset using the CoroutineScope in argument.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.provider.Settings
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.material.ripple.RippleNode
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.Hilt_MainApplication
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope

// kind เลือกว่า collector นี้ทำงานแบบไหน
class DerivedSink(
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
    @JvmField val kind: Byte,
) : FlowSink {

    /**
     * Only target and argument are kept; sampler, charset and config are not stored, and kind is
     * fixed at 2.
     */
    constructor(
        target: FlowSink,
        sampler: DecodeSource,
        charset: Charset,
        config: DecodeConfig,
        argument: Any?,
    ) : this(target, argument, 2)

    /**
     * Every suspending branch has the same shape: label 0 does the work and calls the next
     * suspending function, and label 1 (or 2) finishes after a resume. The branch returns
     * COROUTINE_SUSPENDED whenever a call it makes suspends.
     */
    override fun emit(value: Any?, continuation: Continuation<Any?>): Any? {
        val kind = this.kind
        val suspended = COROUTINE_SUSPENDED
        val argument = this.argument
        val target = this.target
        // Returned when a branch finishes without suspending.
        val done: Any? = Unit
        when (kind.toInt()) {
            0 -> {
                // ใช้ continuation เดิมซ้ำเมื่อกลับมาทำงานต่อ
                val state: LongEmitContinuation
                // A set Int.MIN_VALUE bit marks a resume of this same call, so the bit is cleared
                // and the saved label and result are reused. Otherwise a new state object is made
                // that wraps the caller's continuation.
                if (continuation is LongEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = LongEmitContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                // Label 0 is the first entry and label 1 is the resume after the downstream emit
                // suspended. Any other label is an invalid resume and is reported through
                // Checks.fail.
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = target as FlowSink
                    // A missing key gives null, which becomes 0L, so a snapshot without the field
                    // emits 0.
                    val stored = (value as PrefsSnapshot).get((argument as PrefField).key) as Long?
                    val number: Long = stored ?: 0L
                    // The label is set before the emit so that a later resume lands in the label 1
                    // branch instead of reading the snapshot again.
                    state.label = 1
                    if (sink.emit(number, state) === suspended) {
                        return suspended
                    }
                }
                return done
            }

            // Passes the value through unchanged, but any Throwable from the downstream emit is
            // stored in the ErrorHolder from argument before it is rethrown.
            1 -> {
                val state: CatchingEmitContinuation
                if (continuation is CatchingEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = CatchingEmitContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failure from the downstream arrives inside result, so it is
                    // recorded here the same way as a failure thrown directly.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        (argument as ErrorHolder).error = e
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // A failing cast of target also lands in this catch and is recorded.
                    try {
                        val sink = target as FlowSink
                        state.label = 1
                        if (sink.emit(value, state) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        (argument as ErrorHolder).error = e
                        throw e
                    }
                }
                return done
            }

            // Label 1 resumes with result and emits it to the sink saved in state. Label 2 is the
            // resume after that second emit.
            2 -> {
                val state: MappedEmitContinuation
                if (continuation is MappedEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = MappedEmitContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val pendingSink = state.sink
                        ResultChecks.throwOnFailure(result)
                        // The saved sink is cleared before the emit; only the label 1 branch reads
                        // it.
                        state.sink = null
                        state.label = 2
                        if (pendingSink.emit(result, state) === suspended) {
                            return suspended
                        }
                    }
                    return done
                }
                // On first entry the value goes to ValueChecks.check, and target is saved in
                // state.sink with label 1 for the resume branch.
                ResultChecks.throwOnFailure(result)
                val sink = target as FlowSink
                ValueChecks.check(value)
                state.sink = sink
                state.label = 1
                throw NullPointerException()
            }

            // Runs synchronously and never suspends. It keeps the list of active interactions in
            // target and publishes a bitmask to the source in argument.
            3 -> {
                val interaction = value as UiInteraction
                val tracker = argument as MutableInteractionSource
                val active = target as InteractionList
                // Start events are added to the list. End events remove the start event they refer
                // to, so a HoverExit removes its HoverEnter. Unrecognised interactions leave the
                // list unchanged, but the mask is still republished.
                if (interaction !is HoverEnter && interaction !is FocusGained && interaction !is PressStart) {
                    if (interaction is HoverExit) {
                        active.remove(interaction.enter)
                    } else if (interaction is FocusLost) {
                        active.remove(interaction.focus)
                    } else if (interaction is PressRelease) {
                        active.remove(interaction.press)
                    } else if (interaction is PressCancel) {
                        active.remove(interaction.press)
                    }
                } else {
                    active.add(interaction)
                }
                val items = active.content
                val count = active.size
                // รวมสถานะที่ยังทำงานอยู่เป็นบิต: 1 = focus, 2 = hover, 4 = press
                var flags = 0
                // The mask is rebuilt from the whole list on every call. For example, with a
                // HoverEnter and a PressStart active it is 2|4 = 6, and after the matching
                // PressRelease it is 2.
                for (index in 0 until count) {
                    val item = items[index] as UiInteraction?
                    if (item is HoverEnter) {
                        flags = flags or 2
                    } else if (item is FocusGained) {
                        flags = flags or 1
                    } else if (item is PressStart) {
                        flags = flags or 4
                    }
                }
                // Because the mask is recomputed rather than toggled, it holds only what is still
                // in the list.
                tracker.flags.setValue(flags)
                return done
            }

            // Looks up the argument key in the incoming map. An absent key emits null.
            4 -> {
                val state: MapEmitContinuation
                if (continuation is MapEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = MapEmitContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = target as FlowSink
                    @Suppress("UNCHECKED_CAST")
                    val found = (value as Map<EntryKey?, Any?>)[argument as EntryKey?]
                    state.label = 1
                    if (sink.emit(found, state) === suspended) {
                        return suspended
                    }
                }
                return done
            }

            // The stored value is compared with true, so null, false or a non-Boolean value all
            // emit false.
            5 -> {
                val state: FlagEmitContinuation
                if (continuation is FlagEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = FlagEmitContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                if (label != 0) {
                    if (label != 1) {
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = target as FlowSink
                    val enabled: Boolean = Intrinsics.areEqual(
                        (value as PrefsSnapshot).get(KeyFactory.keyFor(argument as List<*>)),
                        true
                    )
                    state.label = 1
                    if (sink.emit(enabled, state) === suspended) {
                        return suspended
                    }
                }
                return done
            }

            // Press events go to handlePressInteraction only once the node has a valid size.
            // Before that they are queued in pendingInteractions. All other interactions update
            // the state layer in the scope from argument.
            6 -> {
                val interaction = value as UiInteraction
                val node = target as RippleNode
                if (interaction is PressEvent) {
                    if (node.hasValidSize) {
                        node.handlePressInteraction(interaction)
                    } else {
                        node.pendingInteractions.add(interaction)
                    }
                } else {
                    node.updateStateLayer(interaction, argument as CoroutineScope)
                }
                return done
            }

            // When the test holds, an OffsetAnimationTask is passed to Launcher.launch with the
            // scope from argument, and emit returns Unit right after. Otherwise the animatable
            // snaps to the new offset inside this call.
            7 -> {
                val offset = value as Offset
                val packed = offset.packedValue
                val animatable = target as AnimatedOffset
                // ทั้งสองค่าต้องไม่ใช่ NaN และค่า 32 บิตล่างต้องต่างกัน
                if (((animatable.currentValue() as Offset).packedValue and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((animatable.currentValue() as Offset).packedValue and 0xffffffffL).toInt())
                    != Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    Launcher.launch(
                        argument as CoroutineScope, null, null,
                        OffsetAnimationTask(animatable, packed, null, 1.toByte()), 3
                    )
                } else {
                    // snap gets the caller's continuation directly, so its suspension marker is
                    // returned as is.
                    val outcome = animatable.snap(continuation, offset)
                    if (outcome === suspended) {
                        return outcome
                    }
                }
                return done
            }

            // Emits the device id from a preferences snapshot, or null when the feature is off. If
            // the feature is on but no id is stored, it first reads android_id and saves it.
            8 -> {
                val context: Context = argument as Hilt_MainApplication
                val state: DeviceIdEmitContinuation
                if (continuation is DeviceIdEmitContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    state = continuation
                } else {
                    state = DeviceIdEmitContinuation(this, continuation)
                }
                val result = state.result
                val label = state.label
                val sink: FlowSink
                var deviceId: String?
                if (label != 0) {
                    // Label 1 is the resume after the preferences edit; the id and sink are
                    // restored from the state saved before it. Label 2 is the resume after the
                    // final emit and only checks result.
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return done
                        }
                        Checks.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    deviceId = state.deviceId
                    sink = state.sink
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    sink = target as FlowSink
                    val prefs = value as PrefsSnapshot
                    val enabled = prefs.get(PrefKeys.DEVICE_ID_ENABLED) as Boolean?
                    deviceId = prefs.get(PrefKeys.DEVICE_ID) as String?
                    if (!Intrinsics.areEqual(enabled, true)) {
                        deviceId = null
                    } else if (deviceId == null || Strings.isBlank(deviceId)) {
                        // ยังไม่มีค่า: อ่าน android_id แล้วบันทึกลง preferences
                        deviceId = Settings.Secure.getString(context.contentResolver, "android_id")
                        val store = PrefStores.of(context)
                        val edit = PrefEditBlock(deviceId, null, 16.toByte())
                        // The sink and id are saved in state because the edit may suspend, and the
                        // label 1 branch must emit this same value afterwards.
                        state.sink = sink
                        state.deviceId = deviceId
                        state.label = 1
                        if (PrefEdits.edit(store, edit, state) === suspended) {
                            return suspended
                        }
                    }
                }
                // The saved fields are cleared before the last emit; nothing reads them after
                // label 2.
                state.sink = null
                state.deviceId = null
                state.label = 2
                // Emits either the stored id, the newly read android_id, or null.
                if (sink.emit(deviceId, state) === suspended) {
                    return suspended
                }
                return done
            }

            else -> {
                // Same test and behaviour as kind 7, but it uses the animatable of a
                // TextFieldMagnifierNodeImpl28, and the task is built with byte 2.
                val offset = value as Offset
                val packed = offset.packedValue
                val impl = target as TextFieldMagnifierNodeImpl28
                if (((impl.animatable.currentValue() as Offset).packedValue and 0x7fffffff7fffffffL)
                    != 9205357640488583168L && (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                    && Float.fromBits(((impl.animatable.currentValue() as Offset).packedValue
                        and 0xffffffffL).toInt()) != Float.fromBits((0xffffffffL and packed).toInt())
                ) {
                    Launcher.launch(
                        argument as CoroutineScope, null, null,
                        OffsetAnimationTask(impl, packed, null, 2.toByte()), 3
                    )
                } else {
                    val outcome = impl.animatable.snap(continuation, offset)
                    if (outcome === suspended) {
                        return outcome
                    }
                }
                return done
            }
        }
    }
}
