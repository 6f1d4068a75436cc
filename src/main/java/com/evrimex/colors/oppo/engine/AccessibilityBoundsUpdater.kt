/*
 * Runs one of the owner's compose-view bounds-update event loops as a two-argument suspend lambda.
 * invoke ignores its first argument and makes a fresh copy through create, which keeps owner and
 * type. It then starts that copy with Unit. The first invokeSuspend call sets started and enters
 * the loop chosen by type, passing itself as the continuation. If the loop suspends,
 * COROUTINE_SUSPENDED is passed up, and the later resume only checks the result before returning
 * Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AccessibilityBoundsUpdater(
    val owner: ComposeViewOwner,
    completion: Continuation<Any?>?,
    val type: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set to true before the loop is entered, so a resume of this same object takes the
     * result-check branch.
     */
    var started = false

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (type) {
        0.toByte() -> AccessibilityBoundsUpdater(owner, completion, 0)

        else -> AccessibilityBoundsUpdater(owner, completion, 1)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val completion = p2 as Continuation<Any?>

        return when (type) {
            0.toByte() -> (create(p1, completion) as AccessibilityBoundsUpdater).invokeSuspend(unit)

            else -> (create(p1, completion) as AccessibilityBoundsUpdater).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val pipeline = COROUTINE_SUSPENDED

        if (!this.started) {
            CoroutineUtils.checkResult(result)

            val androidComposeView = this.owner.composeView
            this.started = true

            // Type 0 runs the accessibility loop, any other type the content capture loop
            val nextHandler = when (this.type) {
                0.toByte() -> androidComposeView.boundsUpdatesAccessibilityEventLoop(this)
                else -> androidComposeView.boundsUpdatesContentCaptureEventLoop(this)
            }

            if (nextHandler === pipeline) {
                return pipeline
            }
        } else {
            if (!this.started) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            } else {
                CoroutineUtils.checkResult(result)
            }
        }

        return UnitValue.INSTANCE
    }
}
