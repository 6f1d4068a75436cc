/*
 * Ten suspending bodies share one class. create copies the lambda for a new run and casts receiver
 * and engine to the types the chosen branch needs, and invokeSuspend dispatches on branch. Each
 * body has two steps. On first entry it checks the incoming result, sets called, and starts one
 * suspending call with itself as the continuation: a flow collection, a scroll, an animation, a
 * session or a recomposition. On resume it only checks the result. Branches 0 and 8 take the
 * CoroutineScope passed to create as their receiver; the other branches carry both inputs from
 * construction.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.material.ripple.RippleNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.R
import kotlinx.coroutines.CoroutineScope
import renrevik.core.service.ui.splash.SplashViewModel
import kotlin.coroutines.Continuation

/**
 * Suspend lambda shared by several call sites; [branch] selects which body runs.
 */
class SuspendLambdaBranch : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {
    /**
     * Holds the first input of the branch. In branches 0 and 8 it is the CoroutineScope from
     * create, and it is cleared once a collector holds that scope.
     */
    var receiver: Any? = null
    /**
     * False until the first step starts its suspending call. When true, a resume only checks the
     * result.
     */
    var called: Boolean = false
    /**
     * The second input, cast per branch in create and invokeSuspend. For branches 0 and 8 it is
     * the Modifier.Node.
     */
    val engine: Any?
    val branch: Byte

    /**
     * Used by the branches that receive both inputs from their caller.
     */
    constructor(receiver: Any?, engine: Any?, completion: Continuation<Any?>?, branch: Byte) : super(2, completion) {
        this.branch = branch
        this.receiver = receiver
        this.engine = engine
    }

    /**
     * Used by branches 0 and 8, where only the node is known up front. receiver is filled with the
     * scope later, in create.
     */
    constructor(node: Modifier.Node?, completion: Continuation<Any?>?, branch: Byte) : super(2, completion) {
        this.branch = branch
        this.engine = node
    }

    /**
     * Builds the per-run copy, where value is the CoroutineScope from invoke. Only branches 0 and
     * 8 keep value; every other branch ignores it and forwards its stored inputs with the casts
     * its body expects. A receiver or engine of the wrong type therefore fails here with a
     * ClassCastException. Any branch value not matched by 0 to 8 becomes branch 9.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (this.branch) {
            0 -> SuspendLambdaBranch(this.engine as RippleNode, continuation, 0).apply {
                this.receiver = value
            }
            1 -> SuspendLambdaBranch(this.receiver as Scrollable2DNode, this.engine as ScrollDelta, continuation, 1)
            2 -> SuspendLambdaBranch(this.receiver as ScrollDelta, this.engine as ScrollableNode, continuation, 2)
            3 -> SuspendLambdaBranch(this.receiver as OffsetAnimationState, this.engine as FiniteAnimationSpec<Float>, continuation, 3)
            4 -> SuspendLambdaBranch(this.receiver as ValueFlow, this.engine as ValueSetter<*>, continuation, 4)
            5 -> SuspendLambdaBranch(this.receiver as SplashViewModel, this.engine as EventSink, continuation, 5)
            6 -> SuspendLambdaBranch(this.receiver as StateElement, this.engine as InteractionChannel, continuation, 6)
            7 -> SuspendLambdaBranch(
                this.receiver as TextFieldDecoratorModifierNode,
                this.engine as InputSessionOwner,
                continuation,
                7
            )
            8 -> SuspendLambdaBranch(this.engine as TextFieldMagnifierNodeImpl28, continuation, 8).apply {
                this.receiver = value
            }
            else -> SuspendLambdaBranch(this.receiver as RecompositionRunner, this.engine as View, continuation, 9)
        }
    }

    /**
     * p1 must be a CoroutineScope and p2 the caller's continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call runs on a fresh copy, so this instance's called flag is left untouched. Branch
        // 7 reports COROUTINE_SUSPENDED to its caller whatever its first step returned; the other
        // branches pass the step's return value through.
        return when (this.branch) {
            7 -> {
                (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendLambdaBranch).invokeSuspend(UnitValue.INSTANCE)
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SuspendLambdaBranch).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The normal completion value. Most branches return it unless their suspending call
        // reported suspension.
        var unit: Any? = UnitValue.INSTANCE
        // The suspension marker returned when a started call has suspended.
        var coroutineSuspended: Any? = CoroutineMarker.COROUTINE_SUSPENDED
        when (this.branch) {
            0 -> {
                val rippleNode = this.engine as RippleNode
                val scope = this.receiver as CoroutineScope?
                if (this.called) {
                    if (this.called) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The interaction source is cast to InteractionChannelImpl to reach its
                    // interactions stream.
                    val interactions = (rippleNode.interactionSource as InteractionChannelImpl).interactions
                    // The collector is built from the ripple node and the scope given to create.
                    val shader = NodeEventCollector(rippleNode, scope, 6)
                    // Drops this lambda's reference to the scope once the collector holds it.
                    this.receiver = null
                    this.called = true
                    // Collecting interactions never completes normally.
                    interactions.collect(shader, this)
                    unit = coroutineSuspended
                }
                return unit
            }
            1 -> {
                if (this.called) {
                    if (this.called) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The stored delta's offset is applied to the 2D node's scroll logic.
                    val scrollLogic = ((this.receiver as Scrollable2DNode)).getScrollLogic()
                    val offset = (this.engine as ScrollDelta).offset
                    this.called = true
                    if (scrollLogic.scrollBy(offset, false, this) == coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            2 -> {
                val scrollLogicRef = this.receiver as ScrollDelta
                if (this.called) {
                    if (this.called) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val isTrue = scrollLogicRef.reversed
                    // With reversed true the factor is -1f, so the stored offset is scaled by -1
                    // and the scroll goes the opposite way. Otherwise it passes through with
                    // factor 1f.
                    val factor = if (isTrue) -1.0f else 1.0f
                    val scrollLogic = (this.engine as ScrollableNode).getScrollLogic()
                    val scaledOffset = OffsetMath.scale(factor, scrollLogicRef.offset)
                    this.called = true
                    if (scrollLogic.scrollBy(scaledOffset, false, this) == coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            3 -> {
                if (this.called) {
                    if (this.called) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The stored state's animatable is animated toward a target built from 0L,
                    // using the stored FiniteAnimationSpec.
                    val contrastNode = (this.receiver as OffsetAnimationState).animatable
                    val snappedTopLeft = Offset(0L)
                    val density = this.engine as FiniteAnimationSpec<Float>
                    this.called = true
                    if (Animatable<Float, AnimationVector1D>.animateTo(contrastNode, snappedTopLeft, density, null, null, this, 12) == coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            4 -> {
                if (this.called) {
                    if (this.called) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = this.receiver as ValueFlow
                    // Each value the flow emits is forwarded into the stored ValueSetter through a
                    // ForwardingCollector.
                    val tensorIndex = ForwardingCollector(this.engine as ValueSetter<*>, 1)
                    this.called = true
                    if (flow.collect(tensorIndex, this) == coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            5 -> {
                if (this.called) {
                    if (this.called) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val effectFlow = (this.receiver as SplashViewModel).getEffectFlow()
                    // Each effect from the splash view model's effect flow is relayed to the
                    // EventSink.
                    val collector = RelayCollector(this.engine as EventSink, 10)
                    this.called = true
                    if (effectFlow.collect(collector, this) == coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            6 -> {
                if (this.called) {
                    if (this.called) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val focusedChildNode = this.receiver as StateElement
                    val requester = this.engine as InteractionChannel
                    this.called = true
                    val element = focusedChildNode as StateElementImpl
                    val firstRef = ValueRef()
                    val secondRef = ValueRef()
                    val thirdRef = ValueRef()
                    // Flags 1, 2 and 4 on the element are cleared before collection starts. The
                    // collector then shares three fresh ValueRefs with the element.
                    val flags = element.flags
                    flags.setFlag(1, false)
                    flags.setFlag(2, false)
                    flags.setFlag(4, false)
                    (requester as InteractionChannelImpl).interactions
                        .collect(InteractionCollector(firstRef, element, secondRef, thirdRef, 3), this)
                    // Returns the suspension marker without checking what collect returned.
                    unit = coroutineSuspended
                }
                return unit
            }
            7 -> {
                if (this.called) {
                    if (this.called) {
                        throw ResultErrors.failureOf(result)
                    }
                    CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    coroutineSuspended = null
                } else {
                    ResultChecks.throwOnFailure(result)
                    val decoratorNode = this.receiver as TextFieldDecoratorModifierNode
                    // Builds a session block from the decorator node and the session owner, then
                    // runs it on that node. The value returned by runSession is not inspected.
                    val sessionBlock = SessionBlock(decoratorNode, this.engine as InputSessionOwner, null)
                    this.called = true
                    NodeSessions.runSession(decoratorNode, sessionBlock, this)
                }
                return coroutineSuspended
            }
            8 -> {
                val magnifierNode = this.engine as TextFieldMagnifierNodeImpl28
                val scope = this.receiver as CoroutineScope?
                if (this.called) {
                    if (this.called) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Reads of the magnifier node's state are turned into a flow. That flow is
                    // collected with a NodeEventCollector bound to the node and the scope.
                    val tensor = StateTracking.asFlow(NodeValueReader(magnifierNode, 11))
                    val shader = NodeEventCollector(magnifierNode, scope, 9)
                    // As in branch 0, the scope reference is dropped once the collector holds it.
                    this.receiver = null
                    this.called = true
                    if (tensor.collect(shader, this) == coroutineSuspended) {
                        unit = coroutineSuspended
                    }
                }
                return unit
            }
            else -> {
                // Runs recomposition on the runner. At every exit except suspension, the view's
                // composition-context tag is cleared if it still refers to this runner.
                val statusBarCompat = this.receiver as RecompositionRunner
                val statusBarManager = this.engine as View
                if (this.called) {
                    if (!this.called) {
                        CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, a failed result clears the tag before the failure is rethrown.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Drop the view's composition context if it still points at this runner.
                        if (androidx.compose.ui.platform.anamorphicFilter.anamorphic(statusBarManager) === statusBarCompat) {
                            statusBarManager.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // This is set inside the try so that a throw from runRecomposition itself
                        // also reaches the tag cleanup.
                        this.called = true
                        if (statusBarCompat.runRecomposition(this) == coroutineSuspended) {
                            return coroutineSuspended
                        }
                    } catch (e: Throwable) {
                        if (androidx.compose.ui.platform.anamorphicFilter.anamorphic(statusBarManager) === statusBarCompat) {
                            statusBarManager.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                        }
                        throw e
                    }
                }
                // Normal completion, whether immediate or after a resume, clears the tag as well.
                if (androidx.compose.ui.platform.anamorphicFilter.anamorphic(statusBarManager) === statusBarCompat) {
                    statusBarManager.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                }
                return unit
            }
        }
    }
}
