/*
 * Suspend lambda that animates three float properties toward their targets at once and, after all
 * three finish, passes the targets to the gesture handler. It launches one SpectralModeCoroutine
 * per property on the captured scope, all sharing one spring spec, then awaits the jobs in order
 * A, B, C. The state byte records which await is pending, and jobB and jobC keep the jobs not yet
 * awaited across suspensions, because locals are lost when invokeSuspend returns.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class TripleAnimationCoroutine(
    val gestureHandler: GestureHandler,
    val valueA: Float,
    val valueB: Float,
    val valueC: Float,
    val fromA: Float,
    val paramA: FloatProperty2,
    val fromB: Float,
    val paramB: FloatProperty2,
    val fromC: Float,
    val paramC: FloatProperty2,
    collector: Continuation<Any?>?
) : SuspendLambdaBase(2, collector), BinaryLambda<Any?, Any?, Any?> {

    /**
     * Holds the CoroutineScope handed to create until the jobs are launched, then is cleared.
     */
    var scope: Any? = null
    var jobB: Job? = null
    var jobC: Job? = null
    /**
     * 0 means not started, 1 waiting on A, 2 waiting on B and 3 waiting on C. Any other value is
     * an illegal resume.
     */
    var state: Byte = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val j = TripleAnimationCoroutine(
            gestureHandler, valueA, valueB, valueC,
            fromA, paramA, fromB, paramB, fromC, paramC,
            completion
        )
        // The scope must be kept because invokeSuspend launches the three animations on it.
        j.scope = value
        return j
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as TripleAnimationCoroutine)
            .invokeSuspend(EngineUnit.INSTANCE)

    override fun invokeSuspend(o: Any?): Any? {
        val scope = this.scope as CoroutineScope?
        val state = this.state
        val pipeline = COROUTINE_SUSPENDED
        // Starts three animations, then waits for each of them in turn before reporting the targets.
        run l1@{
            val pendingC: Job
            run l2@{
                val pendingB: Job
                if (state != 0.toByte()) {
                    if (state != 1.toByte()) {
                        if (state != 2.toByte()) {
                            if (state == 3.toByte()) {
                                CoroutineUtils.throwOnFailure(o)
                                return@l1
                            }
                            ErrorHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resuming after B's await, only job C is still needed.
                        pendingC = this.jobC!!
                        CoroutineUtils.throwOnFailure(o)
                        return@l2
                    }
                    // Resuming after A's await, both remaining jobs are restored from fields
                    // before B is awaited.
                    pendingC = this.jobC!!
                    pendingB = this.jobB!!
                    CoroutineUtils.throwOnFailure(o)
                } else {
                    CoroutineUtils.throwOnFailure(o)
                    // One spring spec is built and shared, so all three properties follow the same
                    // motion.
                    val u = AnimationSpecFactory.spring(1.0f, 400.0f, null, 4)
                    val z = scope.launch(block = SpectralModeCoroutine(fromA, valueA, u, paramA, null, 0) as suspend CoroutineScope.() -> Unit)
                    val g = scope.launch(block = SpectralModeCoroutine(fromB, valueB, u, paramB, null, 1) as suspend CoroutineScope.() -> Unit)
                    pendingC = scope.launch(block = SpectralModeCoroutine(fromC, valueC, u, paramC, null, 2) as suspend CoroutineScope.() -> Unit)
                    this.scope = null
                    this.jobB = g
                    this.jobC = pendingC
                    // The state is advanced before awaiting so that the resume lands in the
                    // matching branch.
                    this.state = 1
                    if (z.await(this) == pipeline) {
                        return pipeline
                    }
                    pendingB = g
                }
                // Each step nulls the fields for jobs already awaited and keeps only what later
                // steps need.
                this.scope = null
                this.jobB = null
                this.jobC = pendingC
                this.state = 2
                if (pendingB.await(this) == pipeline) {
                    return pipeline
                }
            }
            this.scope = null
            this.jobB = null
            this.jobC = null
            this.state = 3
            if (pendingC.await(this) == pipeline) {
                return pipeline
            }
        }
        // Reached only after all three jobs have been awaited, so the handler receives the target
        // values rather than the start values.
        this.gestureHandler.handle(this.valueA, this.valueB, this.valueC)
        return EngineUnit.INSTANCE
    }
}
