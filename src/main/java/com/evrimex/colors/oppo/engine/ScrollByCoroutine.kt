/*
 * Implements a two-argument suspend lambda as an explicit continuation object. Kind 0 performs a
 * semantics scroll by a packed offset on a scrollable node. Kinds 1 and 2 animate a Float
 * animatable, either held directly or read from a magnifier node, using a shared animation spec.
 * invoke builds a fresh instance for each call and drives it through invokeSuspend. invokeSuspend
 * has two phases keyed on started: the first entry starts the suspending operation with this
 * object as its continuation, and a later resume only rethrows a failure carried in the result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.AbstractScrollableNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda whose [kind] selects the work: 0 scrolls an [AbstractScrollableNode] by [amount],
 * 1 and 2 animate an [Animatable] towards [amount].
 */
class ScrollByCoroutine(
    @JvmField val target: Any,
    @JvmField var amount: Long,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    // Set once the body has run up to its suspension point.
    @JvmField
    var started: Boolean = false

    /**
     * Entry point for kind 0. amount starts at 0, so the caller must store the packed offset
     * before invokeSuspend runs, as create and invoke both do.
     */
    constructor(node: AbstractScrollableNode, completion: Continuation<Any?>?) : this(node, 0L, completion, 0)

    /**
     * Each invocation gets its own instance, so the started flag is never shared between calls.
     * Kind 0 takes amount from the offset in value. Kinds 1 and 2 copy this.amount and ignore
     * value.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (kind) {
            0.toByte() -> {
                val p = ScrollByCoroutine(target as AbstractScrollableNode, completion)
                p.amount = (value as Offset).packedValue
                p
            }
            1.toByte() -> ScrollByCoroutine(target as Animatable<Float, AnimationVector1D>, amount, completion, 1)
            else -> ScrollByCoroutine(target as TextFieldMagnifierNodeImpl28, amount, completion, 2)
        }
    }

    /**
     * Kind 0 builds its instance inline with the same effect as create. For kinds 1 and 2, p1 must
     * be a CoroutineScope only because of the cast. Whatever invokeSuspend returns, including the
     * suspended marker, is passed straight back.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0.toByte() -> {
                val packed = (p1 as Offset).packedValue
                val completion = p2 as Continuation<Any?>
                val p = ScrollByCoroutine(target as AbstractScrollableNode, completion)
                p.amount = packed
                p.invokeSuspend(UnitValue.INSTANCE)
            }
            1.toByte() -> {
                val p = create(p1 as CoroutineScope, p2 as Continuation<Any?>)
                (p as ScrollByCoroutine).invokeSuspend(UnitValue.INSTANCE)
            }
            else -> {
                val p = create(p1 as CoroutineScope, p2 as Continuation<Any?>)
                (p as ScrollByCoroutine).invokeSuspend(UnitValue.INSTANCE)
            }
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? {
        var result = `$result`
        val suspended = SuspensionState.COROUTINE_SUSPENDED
        return when (kind) {
            0.toByte() -> {
                val amount = this.amount
                if (started) {
                    if (started) {
                        coroutine.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    // On first entry, a failure already present in the result is rethrown before
                    // any scrolling starts.
                    coroutine.throwOnFailure(result)
                    val node = target as AbstractScrollableNode
                    this.amount = amount
                    // started is set before the call. If the scroll suspends and later resumes
                    // through this continuation, invokeSuspend then takes the resume branch
                    // instead of scrolling a second time.
                    started = true
                    // For kind 0, the scroll's return value (or the suspended marker) becomes the
                    // lambda's result. Kinds 1 and 2 instead return Unit once they finish.
                    result = node.semanticsScrollBy_8S9VItk(amount, this)
                    if (result == suspended) {
                        result = suspended
                    }
                }
                result
            }
            1.toByte() -> {
                var outcome: Any? = UnitValue.INSTANCE
                if (started) {
                    if (started) {
                        coroutine.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    coroutine.throwOnFailure(result)
                    val animatable = target as Animatable<Float, AnimationVector1D>
                    val amount = this.amount
                    // The Long amount is read as a packed Offset to form the target. For this kind
                    // it is whatever value create copied from the instance that built it.
                    val target = Offset(amount)
                    val spec = SizeConstants.animationSpec
                    started = true
                    // The suspended marker is returned so the caller waits for the animation. Any
                    // other return means it already completed, and Unit is returned.
                    if (Animatable<Float, AnimationVector1D>.animateTo(animatable, target, spec, null, null, this, 12) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            else -> {
                var outcome: Any? = UnitValue.INSTANCE
                if (started) {
                    if (started) {
                        coroutine.throwOnFailure(result)
                    } else {
                        StateChecks.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    coroutine.throwOnFailure(result)
                    // Same flow as kind 1, except the animatable is read from the node when the
                    // animation starts.
                    val animatable = (target as TextFieldMagnifierNodeImpl28).animatable
                    val amount = this.amount
                    val target = Offset(amount)
                    val spec = SizeConstants.animationSpec
                    started = true
                    if (Animatable<Float, AnimationVector1D>.animateTo(animatable, target, spec, null, null, this, 12) == suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
