/*
 * Runs one of three coroutine bodies against a StateController, picked by mode: 0 calls
 * detector.execute, while 1 and 2 each collect a distinct-filtered snapshot flow read from
 * detector into a ControllerCollector. invoke builds a fresh task through create and starts it
 * with invokeSuspend. If the body suspends, the continuation re-enters invokeSuspend later, and
 * the started flag makes that second entry only check the result and finish.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ControllerTask(
    @JvmField val detector: StateController,
    completion: Continuation<Any?>,
    @JvmField val mode: Byte
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * Set before the first suspending call, so a resumed invokeSuspend does not start the work a
     * second time.
     */
    @JvmField
    var started = false

    /**
     * The incoming value is ignored; any mode other than 0 or 1 becomes 2, matching the else
     * branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = when (mode.toInt()) {
        0 -> ControllerTask(detector, completion, 0)
        1 -> ControllerTask(detector, completion, 1)
        else -> ControllerTask(detector, completion, 2)
    }

    /**
     * Each call runs on a new instance with started false, so this object's own state is never
     * reused across invocations.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope?, p2 as Continuation<Any?>) as ControllerTask).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    started = true
                    if (detector.execute(this) == suspended) return suspended
                }
                return Unit
            }
            1 -> {
                if (started) {
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    started = true
                    val source = SnapshotFlows.create(ControllerReadLambda(detector, 1))
                    val equivalence = ValueEquivalence.instance
                    val keySelector = DistinctFlows.identityKey
                    val distinct = DistinctFlows.distinctBy(source, keySelector, equivalence)
                    // Returning COROUTINE_SUSPENDED hands control back to the caller; Unit is
                    // returned only when collection ends without suspending, or on the resumed
                    // entry.
                    if (FlowStage(distinct, 0).collect(ControllerCollector(detector, 0), this) == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (started) {
                    ResultChecks.checkResult(result)
                } else {
                    ResultChecks.checkResult(result)
                    started = true
                    // Unlike mode 1, the reader and collector indices are swapped here and keys
                    // come from SelectorLambda with the default equivalence, with no FlowStage
                    // wrapper.
                    if (DistinctFlows.distinctBy(
                            SnapshotFlows.create(ControllerReadLambda(detector, 0)),
                            SelectorLambda(11),
                            DistinctFlows.defaultEquivalence
                        ).collect(ControllerCollector(detector, 1), this) == suspended
                    ) return suspended
                }
                return Unit
            }
        }
    }
}
