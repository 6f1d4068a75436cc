/*
 * Runs a two-argument suspend lambda that starts collecting a clickable node's interaction source
 * into a collector built from a press interaction. invoke makes a fresh copy through create and
 * drives it with invokeSuspend. The started flag separates the first entry, which begins
 * collection, from a later resume, which only checks the delivered value. The byte mode survives
 * copying and picks the collector: a TimestampValueCollector for 0 and 1, the press itself for 2,
 * and a DelegatingHolder otherwise. COROUTINE_SUSPENDED is passed back whenever collection
 * suspends.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the node's interaction source; [mode] picks how [delegate] is wrapped before collecting.
 */
class InteractionCollectCoroutine(
    val node: AbstractClickableNode,
    val delegate: PressInteraction.Press,
    completion: Continuation<Any?>?,
    val mode: Byte,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * Set just before collection starts, so a later resume of this same instance takes the resume
     * branch instead of collecting a second time.
     */
    var started = false

    /**
     * Builds a fresh instance with the same node, press and mode for the given completion, and
     * drops the scope value. Any mode other than 0, 1 or 2 is copied as 3; for example, mode 9 or
     * -1 becomes 3, which reaches the same else branch as before.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (mode.toInt()) {
            0 -> InteractionCollectCoroutine(node, delegate, completion, 0)
            1 -> InteractionCollectCoroutine(node, delegate, completion, 1)
            2 -> InteractionCollectCoroutine(node, delegate, completion, 2)
            else -> InteractionCollectCoroutine(node, delegate, completion, 3)
        }
    }

    /**
     * packet must be a CoroutineScope and completion a Continuation, or the casts throw. The
     * run happens on a new copy, so this instance's started flag is untouched.
     */
    override fun invoke(packet: Any?, completion: Any?): Any? {
        return (create(packet as CoroutineScope, completion as Continuation<Any?>) as InteractionCollectCoroutine)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    /**
     * Returns COROUTINE_SUSPENDED while collection is parked and Unit otherwise. A node with no
     * interaction source finishes at once with Unit and leaves started false.
     */
    override fun invokeSuspend(value: Any?): Any? {
        var result: Any? = UnitValue.INSTANCE
        val pipeline = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    if (started) {
                        CoroutineUtils.checkResult(value)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.checkResult(value)
                    val source = node.interactionSource
                    if (source != null) {
                        // Modes 0 and 1 take identical paths, each wrapping the press in a new
                        // TimestampValueCollector.
                        val collector = TimestampValueCollector(delegate)
                        started = true
                        // The interaction source is cast to BufferedEventChannel, so any other
                        // implementation throws ClassCastException here. This instance is passed
                        // as the continuation, which is how collection resumes it later.
                        if ((source as BufferedEventChannel).collect(collector, this) == pipeline) {
                            result = pipeline
                        }
                    }
                }
                return result
            }
            1 -> {
                if (started) {
                    if (started) {
                        CoroutineUtils.checkResult(value)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.checkResult(value)
                    val source = node.interactionSource
                    if (source != null) {
                        val collector = TimestampValueCollector(delegate)
                        started = true
                        if ((source as BufferedEventChannel).collect(collector, this) == pipeline) {
                            result = pipeline
                        }
                    }
                }
                return result
            }
            2 -> {
                if (started) {
                    if (started) {
                        CoroutineUtils.checkResult(value)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.checkResult(value)
                    val source = node.interactionSource
                    if (source != null) {
                        started = true
                        // Mode 2 hands the press interaction to collect as it is, with no wrapper.
                        if ((source as BufferedEventChannel).collect(delegate, this) == pipeline) {
                            result = pipeline
                        }
                    }
                }
                return result
            }
            else -> {
                if (started) {
                    if (started) {
                        CoroutineUtils.checkResult(value)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    CoroutineUtils.checkResult(value)
                    val source = node.interactionSource
                    if (source != null) {
                        // Every mode above 2, and every negative mode, wraps the press in a
                        // DelegatingHolder.
                        val holder = DelegatingHolder(delegate)
                        started = true
                        if ((source as BufferedEventChannel).collect(holder, this) == pipeline) {
                            result = pipeline
                        }
                    }
                }
                return result
            }
        }
    }
}
