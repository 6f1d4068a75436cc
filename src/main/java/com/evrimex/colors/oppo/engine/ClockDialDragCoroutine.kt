/*
 * Applies a drag to a Compose clock dial node in one of two suspendable bodies selected by
 * variant. dragAmount packs two floats into one Long, which each body unpacks with Float.fromBits.
 * Variant 0 adds the drag to the node's stored offsets and measures them against the dial center.
 * The other variant hands the unpacked drag and the center to AngleMath2.animateTo and suspends
 * until it finishes. invoke creates a fresh instance and starts it, and started is set before the
 * suspending call so a resume skips straight to the end.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.material3.ClockDialNode
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ClockDialDragCoroutine(
    @JvmField val node: ClockDialNode,
    @JvmField val dragAmount: ColorValue,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Byte,
) : SuspendLambdaBase(2, continuation), BinaryLambda<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    /**
     * Carries node and dragAmount into the new instance; any non-zero variant becomes 1.
     */
    override fun create(value: Any?, continuation: Continuation<Any?>): Continuation<Any?> {
        return when (variant) {
            0.toByte() -> ClockDialDragCoroutine(node, dragAmount, continuation, 0)
            else -> ClockDialDragCoroutine(node, dragAmount, continuation, 1)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val scope = first as CoroutineScope?
        val continuation = second as Continuation<Any?>
        return when (variant) {
            0.toByte() -> {
                (create(scope, continuation) as ClockDialDragCoroutine).invokeSuspend(unit)
                throw NullPointerException()
            }
            else -> (create(scope, continuation) as ClockDialDragCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        return when (variant) {
            0.toByte() -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                    ClockDialNode.`access$getState$p`(node)
                    val x = node.offsetX
                    val y = node.offsetY
                    node.maxDist
                    ClockDialNode.`_access$getCenter_nOcc_ac`(node)
                    val mode = AngleMath2.DEFAULT_MODE
                    throw NullPointerException()
                }
                ResultUtils.throwOnFailure(result)
                // The drag amount packs x in the high 32 bits and y in the low 32 bits.
                val x = node.offsetX
                // Example: a packed value of 0x3F800000_40000000 unpacks to x = 1.0f and y = 2.0f,
                // so offsetX grows by 1 and offsetY by 2.
                node.offsetX = Float.fromBits((dragAmount.value shr 32).toInt()) + x
                val y = node.offsetY
                node.offsetY = Float.fromBits((dragAmount.value and 0xffffffffL).toInt()) + y
                ClockDialNode.`access$getState$p`(node)
                val dy: Float = node.offsetY - (ClockDialNode.`_access$getCenter_nOcc_ac`(node) and 0xffffffffL).toInt()
                val dx: Float = node.offsetX - (ClockDialNode.`_access$getCenter_nOcc_ac`(node) shr 32).toInt()
                val mode = AngleMath2.DEFAULT_MODE
                Math.atan2(dy.toDouble(), dx.toDouble())
                val spec = node.animationSpec
                started = true
                throw NullPointerException()
            }
            else -> {
                val unit: Any? = UnitValue.INSTANCE
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    ClockDialNode.`access$getState$p`(node)
                    // Variant 1 does not change the node's offsets; it only passes the unpacked
                    // drag on.
                    val x: Float = Float.fromBits((dragAmount.value shr 32).toInt())
                    val y: Float = Float.fromBits((dragAmount.value and 0xffffffffL).toInt())
                    node.maxDist
                    val autoSwitch: Boolean = node.autoSwitchToMinute
                    val center: Long = ClockDialNode.`_access$getCenter_nOcc_ac`(node)
                    val spec = node.animationSpec
                    started = true
                    // animateTo receives this coroutine as its continuation, so a suspended
                    // animation resumes invokeSuspend with started already true.
                    if (AngleMath2.animateTo(x, y, center, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                unit
            }
        }
    }
}
