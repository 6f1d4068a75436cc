/*
 * One suspend lambda class carries nineteen coroutine bodies, and the variant byte picks which one
 * runs against the target object. create binds a copy of the lambda to a new continuation, invoke
 * makes such a copy and runs its first step, and invokeSuspend holds the bodies. Each body is a
 * small state machine driven by the started flag. The first pass sets the flag and issues one
 * suspending call (await, join, collect, a delay, an animation, a scroll, a server wait or a
 * clipboard write). A later resume sees the flag and only checks the incoming result before
 * finishing.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.ui.layout.OnVisibilityChangedNode
import androidx.compose.ui.text.input.PasswordVisualTransformation
import com.evrimex.colors.ui.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import renrevik.core.service.nav3.NavViewModel

/**
 * Suspend lambda shared by several call sites: [variant] selects the body that runs,
 * [target] is the object that body works on.
 */
class LaunchedTaskLambda(
    @JvmField val target: Any,
    collector: Continuation<Any?>?,
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, collector), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Resume marker for invokeSuspend, false on a fresh instance. Each body sets it just before
     * its suspending call, so that when the continuation re-enters it skips setup instead of
     * starting the work a second time.
     */
    @JvmField
    var started = false

    /**
     * Returns a fresh instance with the same target and variant but bound to the given
     * continuation, with started back at false; the first argument is not used. The per-variant
     * cast makes a target of the wrong type fail here with ClassCastException. A variant outside
     * 0..17 falls to the last branch and becomes variant 18, which needs a StateCollectorOwner.
     */
    override fun create(o: Any?, collector: Continuation<Any?>?): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> LaunchedTaskLambda(target as SnapshotSource, collector, 0)
            1 -> LaunchedTaskLambda(target as PendingOperation, collector, 1)
            2 -> LaunchedTaskLambda(target as TaskOwner, collector, 2)
            3 -> LaunchedTaskLambda(target as Flow<Any?>, collector, 3)
            4 -> LaunchedTaskLambda(target as FocusableNode, collector, 4)
            5 -> LaunchedTaskLambda(target as androidx.compose.ui.text.font.anamorphic, collector, 5)
            6 -> LaunchedTaskLambda(target as HomeViewModel, collector, 6)
            7 -> LaunchedTaskLambda(target as AnimationHolder, collector, 7)
            8 -> LaunchedTaskLambda(target as ScrollTarget, collector, 8)
            9 -> LaunchedTaskLambda(target as ScopeOwner, collector, 9)
            10 -> LaunchedTaskLambda(target as NavViewModel, collector, 10)
            11 -> LaunchedTaskLambda(target as ConnectionRegistry, collector, 11)
            12 -> LaunchedTaskLambda(target as OnVisibilityChangedNode, collector, 12)
            13 -> LaunchedTaskLambda(target as SuspendAction, collector, 13)
            14 -> LaunchedTaskLambda(target as TextFieldCoreModifierNode, collector, 14)
            15 -> LaunchedTaskLambda(target as DeferredWork, collector, 15)
            16 -> LaunchedTaskLambda(target as TextFieldMagnifierNodeImpl28, collector, 16)
            17 -> LaunchedTaskLambda(target as SelectionManager, collector, 17)
            else -> LaunchedTaskLambda(target as StateCollectorOwner, collector, 18)
        }
    }

    /**
     * Variant 1 expects a ProducerTaskScope as its first argument and every other variant a
     * CoroutineScope; the cast rejects anything else before the body runs.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // invoke never runs the body on this instance: it always goes through create, so each call
        // gets its own started flag. It returns the first step's result, either the finished value
        // or the suspension marker.
        val unit = Unit
        return when (variant.toInt()) {
            1 -> (create(o as ProducerTaskScope?, o1 as Continuation<Any?>?) as LaunchedTaskLambda).invokeSuspend(unit)
            else -> (create(o as CoroutineScope?, o1 as Continuation<Any?>?) as LaunchedTaskLambda).invokeSuspend(unit)
        }
    }

    /**
     * o is the value the continuation was resumed with, or Unit on the first call from invoke. In
     * every branch it is passed to throwOnFailure before any other work on both the first and the
     * resumed path.
     */
    override fun invokeSuspend(o: Any?): Any? {
        val unit = Unit
        // Each suspending call's result is compared by identity with this marker. A match is
        // handed straight back so the caller suspends; any other value means the call finished
        // without suspending, and the body then completes.
        val pipeline = CoroutineMarkers.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val source = target as SnapshotSource
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                // Builds a snapshot-values flow from the source's state reader, wraps it in a
                // ValueHolder and collects it. The body only ends when that collection returns.
                val values = GlyphUtils.snapshotValues(StateReadLambda(source, 24))
                val holder = ValueHolder(values, 0)
                val collector = ValueCollectorLambda(source, 3)
                started = true
                return if (holder.collect(CollectorWrapper(collector, 1), this) === pipeline) pipeline else unit
            }
            1 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val operation = target as PendingOperation
                started = true
                // Finishes when the pending operation's await returns; a failure from await
                // propagates out of this call.
                return if (operation.await(this) === pipeline) pipeline else unit
            }
            2 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                // The task is read from the owner once, on the first pass; a resume does not read
                // it again.
                val task = (target as TaskOwner).task
                started = true
                return if (task.join(this) === pipeline) pipeline else unit
            }
            3 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val flow = target as Flow<Any?>
                started = true
                // The flow is collected only for its completion: every value goes to
                // DiscardingCollector.INSTANCE, and this body finishes when the flow itself
                // completes or fails.
                return if (flow.collect(DiscardingCollector.INSTANCE, this) === pipeline) pipeline else unit
            }
            4 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val node = target as FocusableNode
                started = true
                return if (FocusSupport.awaitFocus(node, this) === pipeline) pipeline else unit
            }
            5 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val factory = target as androidx.compose.ui.text.font.anamorphic
                started = true
                return if (factory.anamorphic(this) === pipeline) pipeline else unit
            }
            6 -> {
                val model = target as HomeViewModel
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                // Collects the model's paymentStateFlow into ValueCollectorLambda; the body stays
                // suspended for as long as that flow keeps running.
                val flow = model.paymentStateFlow
                val collector = ValueCollectorLambda(model, 8)
                started = true
                return if (flow.collect(collector, this) === pipeline) pipeline else unit
            }
            7 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                // The unchecked cast assumes the holder's animatable is an Animatable of Float
                // with a 1D vector.
                val animated = (target as AnimationHolder).animatable as Animatable<Float, AnimationVector1D>
                val start = 0.0f
                val spec = AnimationSpecFactory.spring(0.0f, 400.0f, 0.5f, 1)
                started = true
                // Drives the animatable toward 0f with the spring spec above; the arguments after
                // the spec are passed through unchanged.
                return if (AnimatedValues.animateTo(animated, start, spec, true, null, this, 8) === pipeline) pipeline else unit
            }
            8 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val scrollTarget = target as ScrollTarget
                val block = ScrollBlockLambda(2, null, 1)
                started = true
                // Runs ScrollBlockLambda inside the target's scroll at MutatePriority.Default, so
                // this body ends when that scroll call returns.
                return if (scrollTarget.scroll(MutatePriority.Default, block, this) === pipeline) pipeline else unit
            }
            9 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    // Unlike the other variants this one returns o, not Unit, on resume. Together
                    // with the direct return of runScoped below, the result of the scoped block
                    // reaches the caller whether or not it suspended.
                    return o
                }
                MathUtils.throwOnFailure(o)
                val state = (target as ScopeOwner).state
                started = true
                return ScopeRunner.runScoped(ScopedBlockLambda(state, null, 22), this)
            }
            10 -> {
                val model = target as NavViewModel
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                // The cast needs the model's serviceRepository to be a RemoteServiceRepository;
                // any other implementation throws here. The store's data flow then passes through
                // a FlowOperator, distinct and another FlowOperator before each value goes to
                // SuspendBlockLambda.
                val data = StoreAccess.open((model.serviceRepository as RemoteServiceRepository).store).data
                val distinct = FlowOps.distinct(FlowOperator(data, 8))
                val operator = FlowOperator(distinct, 2)
                val block = SuspendBlockLambda(model, null, 2)
                started = true
                return if (FlowCollection.collectEach(operator, block, this) === pipeline) pipeline else unit
            }
            11 -> {
                val registry = target as ConnectionRegistry
                // connections is read before either path so that every exit can close it. On each
                // exit the loop cancels every entry's stream and shuts down its client channel: a
                // failure delivered on resume, a failure while starting or waiting, and normal
                // termination.
                val connections = registry.connections
                if (started) {
                    try {
                        MathUtils.throwOnFailure(o)
                    } catch (e: Throwable) {
                        for (entry in connections.entries) {
                            val connection = entry.value as Connection
                            connection.stream.cancel()
                            connection.client.channel().shutdown()
                        }
                        throw e
                    }
                } else {
                    MathUtils.throwOnFailure(o)
                    try {
                        // started is set only after start returns. If start throws, the catch
                        // below closes the connections and rethrows with started still false.
                        val server = ServerLauncher.start(registry.settings)
                        started = true
                        if (server.awaitTermination(this) === pipeline) {
                            // Still running: connections stay open until the server finishes.
                            return pipeline
                        }
                    } catch (e: Throwable) {
                        for (entry in connections.entries) {
                            val connection = entry.value as Connection
                            connection.stream.cancel()
                            connection.client.channel().shutdown()
                        }
                        throw e
                    }
                }
                // Normal end, reached either when awaitTermination returned without suspending or
                // on a successful resume. With two registered connections, both streams are
                // cancelled and both channels shut down before Unit is returned.
                for (entry in connections.entries) {
                    val connection = entry.value as Connection
                    connection.stream.cancel()
                    connection.client.channel().shutdown()
                }
                return unit
            }
            12 -> {
                val node = target as OnVisibilityChangedNode
                if (started) {
                    MathUtils.throwOnFailure(o)
                } else {
                    MathUtils.throwOnFailure(o)
                    val minDurationMs = node.minDurationMs
                    started = true
                    // Waits minDurationMs before the callback. On resume control falls through to
                    // triggerCallback rather than returning, so the callback runs once in either
                    // case, and not at all if throwOnFailure throws.
                    if (Delays.await(minDurationMs, this) === pipeline) {
                        return pipeline
                    }
                }
                node.triggerCallback()
                return unit
            }
            13 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val action = target as SuspendAction
                started = true
                return if (action.perform(this) === pipeline) pipeline else unit
            }
            14 -> {
                val node = target as TextFieldCoreModifierNode
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                // The counter starts at 1 and is shared with NodeStateReader; each value of the
                // resulting snapshot flow is handed to CoreNodeUpdateLambda for this node.
                val counter = IntBox()
                counter.value = 1
                val values = GlyphUtils.snapshotValues(NodeStateReader(node, counter, 17))
                val block = CoreNodeUpdateLambda(node, null)
                started = true
                return if (FlowCollection.collectEach(values, block, this) === pipeline) pipeline else unit
            }
            15 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val work = target as DeferredWork
                started = true
                return if (work.execute(this) === pipeline) pipeline else unit
            }
            16 -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val animatable = (target as TextFieldMagnifierNodeImpl28).animatable
                // Packed pair of NaN floats, i.e. an unspecified position.
                val unspecified = ColorValue(9205357640488583168L)
                started = true
                // Moves the magnifier's animatable straight to the unspecified value without
                // animating.
                return if (animatable.jumpTo(this, unspecified) === pipeline) pipeline else unit
            }
            17 -> {
                val manager = target as SelectionManager
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                // Stays null unless the cut below runs, and then nothing is written to the
                // clipboard.
                var copied: RichText? = null
                // Cut: copy the selected text, remove it from the field and place the cursor at the selection start.
                if (!RangeOps.isCollapsed(manager.currentValue().selection) && manager.isEditable()
                    && manager.visualTransformation !is PasswordVisualTransformation) {
                    // With text "hello" and selection 1..3, "el" is copied and the field becomes
                    // "hlo" with a collapsed selection at 1.
                    copied = SelectionText.selected(manager.currentValue())
                    val before = SelectionText.before(manager.currentValue(), manager.currentValue().content.text.length)
                    val after = SelectionText.after(manager.currentValue(), manager.currentValue().content.text.length)
                    val builder = androidx.compose.ui.text.anamorphic(before)
                    builder.anamorphic(after)
                    val remaining = builder.anamorphicCell()
                    val cursor = RangeOps.min(manager.currentValue().selection)
                    val updated = SelectionManager.createValue(remaining, Ranges.of(cursor, cursor))
                    // After the new value is sent, the handle state is cleared and the undo
                    // history is made to take a fresh snapshot on its next change.
                    manager.onValueChange.invoke(updated)
                    manager.updateHandleState(HandleKind.None)
                    manager.undoHistory.forceNextSnapshot = true
                }
                // started is set only when a clipboard write actually begins. With nothing copied
                // or no clipboard, the body returns Unit without ever suspending. On resume the
                // text change is not repeated because it happened before the suspension.
                if (copied != null) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        val entry = ClipEntries.fromText(copied)
                        started = true
                        if (clipboard.setClipEntry(entry, this) === pipeline) {
                            return pipeline
                        }
                    }
                }
                return unit
            }
            else -> {
                if (started) {
                    MathUtils.throwOnFailure(o)
                    return unit
                }
                MathUtils.throwOnFailure(o)
                val owner = target as StateCollectorOwner
                started = true
                // A new FieldBuffer per run is shared with the ForwardingCollector for the whole
                // collection of the source's flow.
                val buffer = FieldBuffer()
                (owner.source as SharedSource).flow.collect(ForwardingCollector(buffer, owner, 3), this)
                // The collection never finishes normally, so this always reports suspension.
                return pipeline
            }
        }
    }
}
