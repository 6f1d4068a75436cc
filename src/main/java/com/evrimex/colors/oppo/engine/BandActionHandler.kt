/*
 * Runs one of three coroutine bodies over a band, chosen by variant. Variants 0 and 2 call
 * DefaultSpectralBand.stop with Default or UserInput priority and suspend while it runs. Variant 1
 * calls reset when it receives false. invoke builds a fresh instance through create for every call
 * and starts it with invokeSuspend, so the started flag belongs to that copy and not to the
 * instance that was invoked.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BandActionHandler(
    @JvmField val band: SpectralBand,
    completion: Continuation<Any?>?,
    // Selects which of the merged lambda bodies this instance runs.
    @JvmField val variant: Byte
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {

    // Resume flag for variants 0 and 2; the received Boolean argument for variant 1.
    @JvmField
    var started: Boolean = false

    /**
     * Builds a new instance with the same band and variant. Only variant 1 reads value, which must
     * be a Boolean or the cast throws ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return when (variant.toInt()) {
            0 -> BandActionHandler(band, completion, 0)
            1 -> {
                val handler = BandActionHandler(band, completion, 1)
                handler.started = value as Boolean
                handler
            }
            else -> BandActionHandler(band, completion, 2)
        }
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        return when (variant.toInt()) {
            0 -> (create(first as CoroutineScope?, second as Continuation<Any?>) as BandActionHandler).invokeSuspend(unit)
            1 -> {
                val flag = first as Boolean
                (create(flag, second as Continuation<Any?>) as BandActionHandler).invokeSuspend(unit)
                // Variant 1's body never suspends, so its result is dropped and Unit is returned
                // directly.
                unit
            }
            else -> (create(first as CoroutineScope?, second as Continuation<Any?>) as BandActionHandler).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val unit = UnitValue.INSTANCE
        val band = this.band
        val suspended = SuspensionMarker.COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                val started = this.started
                // On a resume after stop suspended, started is already true, so only a failure
                // carried in result is rethrown before Unit is returned.
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwIfFailure(result)
                } else {
                    CoroutineUtils.throwIfFailure(result)
                    // Set before calling stop so that, when stop resumes this continuation, the
                    // call takes the resume branch instead of calling stop a second time.
                    this.started = true
                    val priority = MutatePriority.Default
                    // stop receives this as its continuation. Returning the suspension marker
                    // hands control back until stop resumes invokeSuspend.
                    if ((band as DefaultSpectralBand).stop(priority, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }

            1 -> {
                val started = this.started
                CoroutineUtils.throwIfFailure(result)
                // started holds the received Boolean: invoke(false, cont) resets the band, while
                // invoke(true, cont) only returns Unit.
                if (!started) {
                    (band as DefaultSpectralBand).reset()
                }
                unit
            }

            else -> {
                val started = this.started
                if (started) {
                    if (!started) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineUtils.throwIfFailure(result)
                } else {
                    CoroutineUtils.throwIfFailure(result)
                    this.started = true
                    // Same flow as variant 0, but stop runs with UserInput priority.
                    if ((band as DefaultSpectralBand).stop(MutatePriority.UserInput, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
