/*
 * Runs a two-argument suspend block whose first run passes the launched CoroutineScope and the
 * band to the pointer handler picked by kind, then waits for that handler. create copies scope,
 * frame and kind into a fresh instance that holds the received value, and invoke builds that
 * instance and runs it with Unit. The resumed flag separates the first run, which starts the
 * handler, from a later resume, which only rethrows a failed result.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

// Starts pointer handling from a launched scope: kind 0 repeats the long-press gesture,
// other kinds run a single pointer-event block.
class GestureScopeLambda(
    val scope: PointerInputScope,
    val frame: SpectralBand,
    completion: Continuation<Any?>?,
    val kind: Byte,
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    var resumed = false
    /**
     * Holds the value passed to create; it is read as a CoroutineScope on the first run and
     * cleared right after.
     */
    var holderValue: Any? = null

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val created = GestureScopeLambda(scope, frame, completion, kind)
        created.holderValue = value
        return created
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as GestureScopeLambda)
            .invokeSuspend(UnitValue.Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var resultStage: Any? = UnitValue.Unit
        // Read before the branch so the scope is kept after holderValue is cleared below; on a
        // resume it is null and not used.
        val flowInner = holderValue as CoroutineScope?

        when {
            // A resume after the handler suspended only rethrows a failed result and then returns
            // Unit.
            resumed -> {
                CoroutineUtils.throwOnFailure(result)
            }
            else -> {
                CoroutineUtils.throwOnFailure(result)
                holderValue = null
                // Set before the handler starts so that resuming this continuation takes the first
                // branch and does not start the handler again.
                resumed = true

                when (kind.toInt()) {
                    0 -> {
                        val hands = LongPressLambda(flowInner, frame, null)
                        // Passing this as the continuation means a suspension returns
                        // COROUTINE_SUSPENDED to the caller, and the handler's result later comes
                        // back through invokeSuspend.
                        if (GestureLoops.repeatGesture(scope, hands, this) === COROUTINE_SUSPENDED) {
                            resultStage = COROUTINE_SUSPENDED
                        }
                    }
                    else -> {
                        val finger = PointerScopeBlock(flowInner, frame, null)
                        if (scope.awaitPointerEventScope(finger, this) === COROUTINE_SUSPENDED) {
                            resultStage = COROUTINE_SUSPENDED
                        }
                    }
                }
            }
        }

        return resultStage
    }
}
