/*
 * Implements six coroutine bodies as one hand-written state machine: drag handling, event
 * collection, a progress loop, toggle animation, and two kinds of mutex-guarded work. A
 * constructor fixes the variant and its captured values. invoke calls create to build a fresh
 * instance bound to the new completion, then starts it through invokeSuspend with an empty result.
 * invokeSuspend branches on variant. Before each suspending call it stores the label to resume at
 * and spills live locals into primary, secondary and argument, which the resume branch reads back.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.gestures.DragGestureNode
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * Suspend lambda shared by several call sites; [variant] selects which body runs
 * and [resumeLabel] is the resume point of its state machine.
 */
class DragGestureCoroutine: SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * Variant 2 keeps the state and table for the progress loop; create later puts the scope
     * receiver in argument.
     */
    constructor(az: MutableState, zp: IndexedTable, collector: Continuation<Any?>?) : super(2,collector) {
        this.variant = 2
        this.secondary = az
        this.capture = zp
    }

    /**
     * Variant 0 captures only the node; the scope arrives as the receiver through create.
     */
    constructor(node: DragGestureNode, collector: Continuation<Any?>?) : super(2,collector) {
        this.variant = 0
        this.capture = node
    }

    /**
     * Variants 4 and 5 share this constructor: b is the variant, o holds a ClassifierHolder for 4
     * or a Mutex for 5, and pd is the block they run.
     */
    constructor(o: Any?, pd: BinaryLambda<Any?, Any?, Any?>, collector: Continuation<Any?>?, b: Byte) : super(2,collector) {
        this.variant = b
        this.argument = o
        this.capture = pd
    }

    /**
     * Variant 3 holds the animator, the target and the transition for the toggle animation.
     */
    constructor(fg: ToggleAnimator, ub: TargetValue, p: StateTransition, collector: Continuation<Any?>?) : super(2,collector) {
        this.variant = 3
        this.primary = fg
        this.secondary = ub
        this.capture = p
    }

    /**
     * Variant 1 stores o as argument up front, and create passes it on unchanged, since that
     * branch never reads argument as a scope.
     */
    constructor(cs: ShapeResolver, z: Awaitable, xy: SharedEventFlow, o: Any?, collector: Continuation<Any?>?) : super(2,collector) {
        this.variant = 1
        this.primary = cs
        this.secondary = z
        this.capture = xy
        this.argument = o
    }

    /**
     * Copies the captured values into a new instance per call. Variants 0, 2 and 3 take value as
     * their scope receiver in argument, while variants 1, 4 and 5 ignore value. Any variant
     * outside 0 to 4 is rebuilt as variant 5.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val kind: Byte = variant
        val value1: Any? = capture
        return when(kind.toInt()) {
            4 -> {
                DragGestureCoroutine(this.argument as ClassifierHolder, value1 as BinaryLambda<Any?, Any?, Any?>, completion, 4)
            }
            3 -> {
                val coroutine2 = DragGestureCoroutine((this.primary as ToggleAnimator), (this.secondary as TargetValue), value1 as StateTransition, completion)
                coroutine2.argument = value
                coroutine2
            }
            1 -> {
                DragGestureCoroutine((this.primary as ShapeResolver), (this.secondary as Awaitable), value1 as SharedEventFlow, this.argument, completion)
            }
            2 -> {
                val coroutine3 = DragGestureCoroutine((this.secondary as MutableState), (this.capture as IndexedTable), completion)
                coroutine3.argument = value
                coroutine3
            }
            0 -> {
                val coroutine4 = DragGestureCoroutine((this.capture as DragGestureNode), completion)
                coroutine4.argument = value
                coroutine4
            }
            else -> {
                DragGestureCoroutine(this.argument as Mutex, value1 as BinaryLambda<Any?, Any?, Any?>, completion, 5)
            }
        }
    }

    /**
     * Variant 2 loops without end, so its start is always reported as suspended and whatever
     * invokeSuspend returned is dropped. Every other variant passes its real result through.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val p = p1
        val completion: Continuation<Any?>? = p2 as Continuation<Any?>?
        if (variant.toInt() == 2) {
            (create(p, completion) as DragGestureCoroutine).invokeSuspend(VoidResult.INSTANCE)
            return CoroutinePlanner.COROUTINE_SUSPENDED
        }
        return (create(p, completion) as DragGestureCoroutine).invokeSuspend(VoidResult.INSTANCE)
    }

    /**
     * Inside each branch, resumeLabel 0 means a fresh start. Any higher label re-enters just after
     * the matching suspending call, with result holding that call's outcome.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val done: Any? = VoidResult.INSTANCE
        // done ends a body. pipeline marks suspension and is compared by identity against each
        // suspending call's return value.
        val pipeline = CoroutinePlanner.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // Forwards events from the node's channel while the scope is active.
                val node = capture as DragGestureNode
                val scope = argument as CoroutineScope?
                var current: ValueHolder? = null
                var holder: ValueHolder? = null
                var pending: ValueHolder? = null
                var received: Any? = null
                var step: Int
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultChecks.checkResult(result)
                        step = 0
                    }
                    // After the receive, holder and pending are the same ValueHolder, both
                    // restored from the spill slots, and result is the received event.
                    1 -> {
                        holder = secondary as ValueHolder
                        pending = primary as ValueHolder
                        ResultChecks.checkResult(result)
                        received = result
                        step = 1
                    }
                    2 -> {
                        current = primary as ValueHolder
                        ResultChecks.checkResult(result)
                        step = 2
                    }
                    // A CancellationException surfacing from the drag becomes step 4, which still
                    // tells the node the drag was cancelled.
                    3 -> {
                        current = primary as ValueHolder
                        step = try {
                            ResultChecks.checkResult(result)
                            3
                        } catch (e: CancellationException) {
                            4
                        }
                    }
                    // Labels 4 and 5 follow processDragStop and processDragCancel; both return to
                    // receiving.
                    4, 5 -> {
                        step = try {
                            ResultChecks.checkResult(result)
                            0
                        } catch (e: CancellationException) {
                            4
                        }
                    }
                    // Label 6 follows the forced cancel of step 4 and returns to receiving.
                    6 -> {
                        ResultChecks.checkResult(result)
                        step = 0
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                loop@ while (true) {
                    val event: GestureEvent? = when (step) {
                        0 -> {
                            // An inactive scope ends the body with done; this is the only normal
                            // exit from the loop.
                            if (Scopes.isActive(scope)) {
                                holder = ValueHolder()
                                val cn = node.channel
                                if (cn != null) {
                                    argument = scope
                                    primary = holder
                                    secondary = holder
                                    resumeLabel = 1
                                    // receive either suspends, with the event arriving later
                                    // through label 1, or returns it at once and continues at step
                                    // 1 without suspending.
                                    received = cn.receive(this)
                                    if (received === pipeline) {
                                        break@loop
                                    }
                                    pending = holder
                                    step = 1
                                    continue@loop
                                }
                                // With no channel the event is null, so it is stored and then
                                // skipped as not a start, and the loop returns to step 0.
                                pending = holder
                                null
                            } else {
                                return done
                            }
                        }
                        1 -> received as GestureEvent?
                        2 -> {
                            try {
                                // The RelayLambda is handed current, the same holder whose value
                                // step 3 inspects once the drag returns.
                                val block = RelayLambda(current, node, null, 3)
                                argument = scope
                                primary = current
                                resumeLabel = 3
                                if (node.drag(block, this) === pipeline) {
                                    break@loop
                                }
                                step = 3
                            } catch (e: CancellationException) {
                                step = 4
                            }
                            continue@loop
                        }
                        3 -> {
                            try {
                                // Only GestureStop and GestureCancel trigger a node callback; any
                                // other last value goes straight back to receiving.
                                val last = current!!.value
                                if (last is GestureStop) {
                                    argument = scope
                                    primary = null
                                    resumeLabel = 4
                                    if (node.processDragStop(last, this) === pipeline) {
                                        break@loop
                                    }
                                } else if (last is GestureCancel) {
                                    argument = scope
                                    primary = null
                                    resumeLabel = 5
                                    if (node.processDragCancel(this) === pipeline) {
                                        break@loop
                                    }
                                }
                                step = 0
                            } catch (e: CancellationException) {
                                step = 4
                            }
                            continue@loop
                        }
                        else -> {
                            // Step 4 is reached when the drag or its stop handling was cancelled,
                            // so the node gets processDragCancel before receiving resumes.
                            argument = scope
                            primary = null
                            secondary = null
                            resumeLabel = 6
                            if (node.processDragCancel(this) === pipeline) {
                                break@loop
                            }
                            step = 0
                            continue@loop
                        }
                    }
                    // Each received event is parked in the holder. Only a GestureStart leads on to
                    // processDragStart and the drag; anything else is dropped.
                    holder!!.value = event
                    val started = pending!!.value
                    if (started !is GestureStart) {
                        step = 0
                        continue
                    }
                    argument = scope
                    primary = pending
                    secondary = null
                    resumeLabel = 2
                    if (node.processDragStart(started, this) === pipeline) {
                        break
                    }
                    // current now names the holder with the start event, which the drag block and
                    // step 3 share.
                    current = pending
                    step = 2
                }
                return pipeline
            }
            1 -> {
                // Collects flow into collector in one of three ways, chosen by comparing resolver
                // by identity with EAGER and LAZY.
                val collector = secondary as Awaitable
                val resolver = primary as ShapeResolver
                val flow = capture as SharedEventFlow
                val step = resumeLabel.toInt()
                // Labels 1, 3 and 4 resume after a final collect and return done. Label 2 resumes
                // after the wait and falls through to the collect below.
                if (step != 0) {
                    if (step == 1) {
                        ResultChecks.checkResult(result)
                        return done
                    }
                    if (step != 2) {
                        if (step != 3 && step != 4) {
                            Failures.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.checkResult(result)
                        return done
                    }
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    if (resolver === ShapeResolvers.EAGER) {
                        resumeLabel = 1
                        if (collector.collect(flow, this) === pipeline) {
                            return pipeline
                        }
                        return done
                    }
                    // Any other resolver maps the subscriber count flow to commands and keeps only
                    // distinct values. Those are then collected with a RelayLambda that carries
                    // collector, flow and argument.
                    if (resolver !== ShapeResolvers.LAZY) {
                        val commands = Conversions.distinctValues(resolver.resolve((flow as BufferedEventFlow).subscriberCount()))
                        val block = RelayLambda(collector, flow, argument, null, 6)
                        resumeLabel = 4
                        if (FlowOps.collectWith(commands, block, this) === pipeline) {
                            return pipeline
                        }
                        return done
                    }
                    // LAZY waits for the first subscriber count that CountCondition accepts, then
                    // collects as EAGER does, under label 3.
                    val count = (flow as BufferedEventFlow).subscriberCount()
                    val condition = CountCondition()
                    resumeLabel = 2
                    if (FlowWaits.awaitFirst(count, condition, this) === pipeline) {
                        return pipeline
                    }
                }
                resumeLabel = 3
                if (collector.collect(flow, this) !== pipeline) {
                    return done
                }
                return pipeline
            }
            2 -> {
                var scope = argument as CoroutineScope?
                val progress: FloatHolder
                var current: CoroutineScope? = null
                var step: Int
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultChecks.checkResult(result)
                        // progress starts at 1 and is kept in primary across suspensions; the
                        // tracking lambda receives the same holder.
                        progress = FloatHolder()
                        progress.value = 1.0f
                        step = 0
                    }
                    1 -> {
                        progress = primary as FloatHolder
                        ResultChecks.checkResult(result)
                        current = scope
                        step = 1
                    }
                    2 -> {
                        progress = primary as FloatHolder
                        ResultChecks.checkResult(result)
                        current = scope
                        step = 2
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loop only leaves by suspending or throwing, which is why invoke reports
                // variant 2 as suspended.
                while (true) {
                    when (step) {
                        0 -> {
                            val state = secondary as MutableState
                            val table = capture as IndexedTable
                            val tracker = TrackingLambda(state, table, progress, scope, 5)
                            current = scope
                            argument = current
                            primary = progress
                            resumeLabel = 1
                            if (GestureLoops.awaitEach(tracker, this) === pipeline) {
                                return pipeline
                            }
                            step = 1
                        }
                        1 -> {
                            // Only when progress is exactly 0 does it wait for the first snapshot
                            // value the condition accepts before the next round; otherwise
                            // tracking restarts directly.
                            if (progress.value == 0.0f) {
                                val flow = SnapshotFlows.of(ReaderLambda(current, 16))
                                val condition = ConditionLambda(2, null)
                                argument = current
                                primary = progress
                                resumeLabel = 2
                                if (FlowWaits.awaitFirst(flow, condition, this) === pipeline) {
                                    return pipeline
                                }
                            }
                            step = 2
                        }
                        else -> {
                            // Step 2 carries the scope into the next tracking round.
                            scope = current
                            step = 0
                        }
                    }
                }
            }
            3 -> {
                val transition = capture as StateTransition
                val target = secondary as TargetValue
                val animator = primary as ToggleAnimator
                val step = resumeLabel.toInt()
                // Labels 1 and 2 follow snapTo and animate respectively; both finish the body.
                if (step != 0) {
                    if (step != 1 && step != 2) {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.checkResult(result)
                    return done
                }
                ResultChecks.checkResult(result)
                val scope = argument as CoroutineScope?
                val current = animator.currentValue
                val progress = animator.progress
                // If the animator is not showing target, it jumps there without animating.
                if (!Intrinsics.areEqual(current.value, target)) {
                    resumeLabel = 1
                    if (animator.snapTo(target, this) !== pipeline) {
                        return done
                    }
                } else {
                    // Otherwise progress is animated over a share of the transition's total
                    // duration in milliseconds. Example with a 300 ms transition and fraction 0.4:
                    // a transition already heading to target gives ValuePair(1.0, 180), 180 ms to
                    // reach 1; any other gives ValuePair(0.0, 120).
                    val l = transition.totalDurationNanos() / 1000000L
                    val pair: ValuePair
                    if (Intrinsics.areEqual(transition.targetState.value, target)) {
                        val f = 1.0f
                        val i = ((1.0f - progress.fraction()) * l).toInt()
                        pair = ValuePair(f, i)
                    } else {
                        val f = 0.0f
                        val i = (progress.fraction() * l).toInt()
                        pair = ValuePair(f, i)
                    }
                    val floatValue = (pair.first as Number).toFloat()
                    val intValue = (pair.second as Number).toInt()
                    val start = progress.fraction()
                    // The animation starts from the current fraction, so progress continues from
                    // where it stands rather than restarting.
                    val spec = AnimationSpecs.tween(intValue, 0, null, 6)
                    val animationStep = AnimationStepLambda(scope, floatValue, animator, target)
                    resumeLabel = 2
                    if (Animations.animate(start, floatValue, spec, animationStep, this, 4) !== pipeline) {
                        return done
                    }
                }
                return pipeline
            }
            4 -> {
                val ms = TimeScale.MILLISECONDS
                val holder: ClassifierHolder?
                val lock: Mutex
                var resumed = false
                var waited: Any? = null
                // The holder's guard mutex is held while the classifier is read or rebuilt. Every
                // path that throws inside that region unlocks it first.
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultChecks.checkResult(result)
                        holder = argument as ClassifierHolder
                        val guard = holder.guard
                        lock = guard
                        primary = lock
                        secondary = holder
                        resumeLabel = 1
                        if (guard.lock(this) === pipeline) {
                            return pipeline
                        }
                    }
                    1 -> {
                        holder = secondary as ClassifierHolder
                        lock = primary as Mutex
                        ResultChecks.checkResult(result)
                    }
                    // Label 2 resumes after the rebuild. holder is no longer needed there, because
                    // result is the classifier.
                    2 -> {
                        holder = null
                        lock = primary as Mutex
                        try {
                            ResultChecks.checkResult(result)
                            waited = result
                        } catch (e: Throwable) {
                            (lock as Mutex).unlock(null)
                            throw e
                        }
                        resumed = true
                    }
                    // Label 3 resumes after the final call and returns its result as the body's
                    // result.
                    3 -> {
                        ResultChecks.checkResult(result)
                        return result
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var classifier: TextClassifier? = null
                try {
                    if (resumed) {
                        classifier = waited as TextClassifier?
                    } else {
                        classifier = holder!!.classifier
                        // A missing or destroyed classifier is replaced by running DelayedLambda
                        // through Timeouts.runWithin with a 300 ms duration.
                        if (classifier == null || classifier.isDestroyed) {
                            val timeout = Conversions.durationOf(300L, ms)
                            val block = DelayedLambda(holder, null, 4)
                            primary = lock
                            secondary = null
                            resumeLabel = 2
                            waited = Timeouts.runWithin(timeout, block, this)
                            if (waited === pipeline) {
                                return pipeline
                            }
                            classifier = waited as TextClassifier?
                        }
                    }
                } catch (e: Throwable) {
                    (lock as Mutex).unlock(null)
                    throw e
                }
                (lock as Mutex).unlock(null)
                // The lock is released before this step, so the classifier call, given a 200 ms
                // duration, runs outside the mutex. Its result, not done, is what the body
                // returns.
                val timeout = Conversions.durationOf(200L, ms)
                val block = ResultLambda(classifier, capture as BinaryLambda<Any?, Any?, Any?>, null, 28)
                primary = null
                secondary = null
                resumeLabel = 3
                val outcome = Timeouts.runWithin(timeout, block, this)
                if (outcome !== pipeline) {
                    return outcome
                }
                return pipeline
            }
            else -> {
                // Runs the captured block in a nested scope while holding the mutex from argument,
                // and unlocks it on success and on any throw. The block's own result is dropped
                // and done is returned.
                val lock: Mutex
                val block: BinaryLambda<Any?, Any?, Any?>
                when (resumeLabel.toInt()) {
                    0 -> {
                        ResultChecks.checkResult(result)
                        val guard = argument as Mutex
                        block = capture as BinaryLambda<Any?, Any?, Any?>
                        primary = guard
                        secondary = block
                        resumeLabel = 1
                        if (guard.lock(this) === pipeline) {
                            return pipeline
                        }
                        lock = guard
                    }
                    1 -> {
                        block = secondary as BinaryLambda<Any?, Any?, Any?>
                        lock = primary as Mutex
                        ResultChecks.checkResult(result)
                    }
                    // Label 2 resumes after runScoped; a failure carried in result is rethrown
                    // only after unlocking.
                    2 -> {
                        lock = primary as Mutex
                        try {
                            ResultChecks.checkResult(result)
                        } catch (e: Throwable) {
                            (lock as Mutex).unlock(null)
                            throw e
                        }
                        (lock as Mutex).unlock(null)
                        return done
                    }
                    else -> {
                        Failures.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val nested = NestedLambda(block, null, 2)
                    primary = lock
                    secondary = null
                    resumeLabel = 2
                    if (Scopes.runScoped(nested, this) === pipeline) {
                        return pipeline
                    }
                } catch (e: Throwable) {
                    (lock as Mutex).unlock(null)
                    throw e
                }
                (lock as Mutex).unlock(null)
                return done
            }
        }
    }

    /**
     * Set to the next suspension point's label just before each suspending call.
     */
    @JvmField var resumeLabel: Byte = 0
    @JvmField val variant: Byte
    /**
     * The main captured value, which depending on variant is the node, flow, table, transition or
     * block to run.
     */
    @JvmField val capture: Any?
    @JvmField var secondary: Any? = null
    /**
     * primary and secondary hold captured values in some variants and spill locals across
     * suspensions in others, so their type depends on both variant and label.
     */
    @JvmField var primary: Any? = null
    /**
     * Holds the CoroutineScope receiver for variants 0, 2 and 3, the extra value for variant 1,
     * and the ClassifierHolder or Mutex for variants 4 and 5.
     */
    @JvmField var argument: Any? = null
}
