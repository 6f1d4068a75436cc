/*
 * One suspending lambda class with two behaviours, chosen by kind. Kind 0 first suspends in
 * awaitReady on a CursorController and then applies the target resolved from position. Kind 1
 * starts the cursor animation of a TextFieldCoreModifierNode. The constructor that runs sets kind
 * and engine, and create builds a fresh instance of the same kind for each invoke; for kind 1 the
 * invoke argument becomes position. resumed records that the single suspending call has been
 * issued, so a resume only checks the result and finishes.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import com.evrimex.colors.oppo.engine.SuspendLambdaBase

class CursorAnimationCoroutine :
    SuspendLambdaBase,
    BinaryLambda<Any?, Any?, Any?> {
    val kind: Byte
    val engine: Any
    /**
     * For kind 0 this is fixed at construction; for kind 1 create sets it from the invoke
     * argument.
     */
    var position: Int = 0
    var resumed: Boolean = false
    constructor(controller: CursorController, position: Int, completion: Continuation<Any?>?) :
        super(2, completion) {
        this.kind = 0
        this.engine = controller
        this.position = position
    }
    constructor(node: TextFieldCoreModifierNode, completion: Continuation<Any?>?) :
        super(2, completion) {
        this.kind = 1
        this.engine = node
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (kind.toInt()) {
            0 -> CursorAnimationCoroutine(engine as CursorController, position, completion)
            else -> CursorAnimationCoroutine(engine as TextFieldCoreModifierNode, completion).also {
                it.position = (value as Number).toInt()
            }
        }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind.toInt()) {
            0 -> (create(p1 as ChannelScope?, p2 as Continuation<Any?>) as CursorAnimationCoroutine).invokeSuspend(Unit)
            else -> (create((p1 as Number).toInt(), p2 as Continuation<Any?>) as CursorAnimationCoroutine).invokeSuspend(Unit)
        }

    override fun invokeSuspend(result: Any?): Any? =
        when (kind.toInt()) {
            0 -> {
                val engine = engine as CursorController
                if (resumed) {
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    resumed = true
                    if (engine.awaitReady(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // This runs on the direct path when awaitReady does not suspend, and on resume
                // when it does, so each invocation applies the target once.
                engine.applyTarget(engine.resolveTarget(this.position), 0.0f, true)
                Unit
            }
            else -> {
                var outcome: Any? = Unit
                val position = this.position
                if (resumed) {
                    CoroutineUtils.checkResult(result)
                } else {
                    CoroutineUtils.checkResult(result)
                    // Only a single-step change restarts the cursor animation.
                    if (Math.abs(position) == 1) {
                        // For example, position -1 or 1 starts the animation. Position 0 or 3
                        // finishes at once with Unit, and so does a null cursorAnimation.
                        val holder = (engine as TextFieldCoreModifierNode).cursorAnimation
                        if (holder != null) {
                            this.position = position
                            resumed = true
                            if (holder.startAnimation(this) === COROUTINE_SUSPENDED) {
                                outcome = COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                outcome
            }
        }
}
