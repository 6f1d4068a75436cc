/*
 * Turns a vector into an offset as a resumable suspending lambda over a Grid. It measures the (x,
 * y) pair read from factor and passes that length, with an AngledVectorScaler, to perform on
 * estimator.filter. It then splits the returned magnitude back along the angle and stores the
 * result in filter's value. The ready flag separates setup from resumption.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GradientFlowJob(
    val estimator: Aperture,
    val factor: Long,
    val filter: OffsetRef,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as Grid?, p2 as Continuation<*>) as GradientFlowJob).invokeSuspend(UnitValue.INSTANCE)

    /**
     * Holds the Grid given to create until setup reads it, and is then cleared.
     */
    var engine: Any? = null
    var started: Long = 0
    var ready: Boolean = false

    var codec: OffsetRef? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val zoomScrollJob = GradientFlowJob(estimator, factor, filter, completion)
        zoomScrollJob.engine = value
        return zoomScrollJob
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = COROUTINE_SUSPENDED
        val la: Long
        val target: OffsetRef?
        val raw: Any?

        if (ready) {
            if (!ready) {
                ErrorReporter.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            la = started
            target = codec
            CoroutineUtils.throwOnFailure(result)
            raw = result
        } else {
            CoroutineUtils.throwOnFailure(result)

            val g = engine as Grid
            la = factor
            val inputScaler = AngledVectorScaler(estimator, g, la)
            val fling = estimator.filter

            // Magnitude of the (x, y) vector
            val length = sqrt(ScaleInput.x(la).pow(2f) + ScaleInput.y(la).pow(2f))

            // Saves the inputs the tail needs into fields before perform may suspend, so a
            // resumption restores la and target from started and codec.
            engine = null
            codec = filter
            target = filter
            started = la
            ready = true

            raw = fling.perform(inputScaler, length, this)
            if (raw == coroutine_suspended) return coroutine_suspended
        }

        // With a cosine of 0.6, a sine of 0.8 and a returned 10, the offset is (6, 8), with each
        // part taking the sign of the original x or y. A NaN angle puts the whole magnitude on y.
        val degrees = (raw as Number).toFloat()

        // Split the returned magnitude back into x and y along the original angle
        val offset =
            if (VectorMath.angle(la).isNaN()) ComposeUtils.offsetOf(
                0f,
                degrees
            )
            else ComposeUtils.offsetOf(
                sign(ScaleInput.x(la)) * abs(cos(VectorMath.angle(la)) * degrees),
                sign(ScaleInput.y(la)) * abs(sin(VectorMath.angle(la)) * degrees)
            )
        target!!.value = offset
        return UnitValue.INSTANCE
    }

}
