/*
 * One suspend-lambda class with three behaviours chosen by variant; each constructor stores its
 * captured values in the shared target, extra and flag fields. Variant 0 submits a set to the
 * host's engine and awaits the Deferred result. Variant 1 drives a boolean in a ValueSetter,
 * setting it true for non-blank text or clearing it after a 600 ms delay. Variant 2 animates an
 * Animatable to 1.0 or 0.8. invoke clones through create, which rebuilds the same variant from the
 * cast fields, then runs invokeSuspend, with hasStarted separating a first run from a resume.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred

class FlagTaskLambda : SuspendLambdaBase, BinaryLambda<Any?, Any?, Any?> {

    // 是否已进入挂起后的阶段
    @JvmField
    var hasStarted: Boolean = false

    /**
     * Holds the EngineHost, the text or the Animatable depending on variant, while extra holds the
     * set, the ValueSetter or the animation context.
     */
    @JvmField
    val target: Any?

    @JvmField
    val extra: Any?

    @JvmField
    val flag: Boolean

    /**
     * Set only by the constructors to 0, 1 or 2. create and invokeSuspend cast target and extra
     * according to it, so a mismatch throws ClassCastException.
     */
    @JvmField
    val variant: Byte

    constructor(
        weight: Animatable<Float, AnimationVector1D>,
        enabled: Boolean,
        spec: CoroutineContext2,
        collector: Continuation<Any?>?
    ) : super(2, collector) {
        variant = 2
        this.target = weight
        this.flag = enabled
        this.extra = spec
    }

    constructor(
        host: EngineHost,
        collector: Continuation<Any?>?,
        enabled: Boolean,
        set: LinkedHashSet<Any?>
    ) : super(2, collector) {
        variant = 0
        this.target = host
        this.flag = enabled
        this.extra = set
    }

    constructor(
        channel: Boolean,
        node: String?,
        holder: ValueSetter,
        filter: Continuation<Any?>?
    ) : super(2, filter) {
        variant = 1
        this.flag = channel
        this.target = node
        this.extra = holder
    }

    override fun create(
        value: Any?,
        completion: Continuation<Any?>?
    ): Continuation<Any?> {
        // Any variant other than 0 or 1 falls to the animation branch, matching variant 2.
        return when (variant) {
            0.toByte() -> FlagTaskLambda(
                target as EngineHost,
                completion,
                flag,
                extra as LinkedHashSet<Any?>
            )

            1.toByte() -> FlagTaskLambda(
                flag,
                target as String?,
                extra as ValueSetter,
                completion
            )

            else -> FlagTaskLambda(
                target as Animatable<Float, AnimationVector1D>,
                flag,
                extra as CoroutineContext2,
                completion
            )
        }
    }

    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        return (create(p1, p2 as Continuation<Any?>?) as FlagTaskLambda).invokeSuspend(
            UnitValue.INSTANCE
        )
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (variant) {
            0.toByte() -> {
                if (hasStarted) {
                    ResultChecks.throwIfFailure(value)
                    return value
                }

                ResultChecks.throwIfFailure(value)

                val host = target as EngineHost
                val service = host.getEngine()
                val set = extra as LinkedHashSet<Any?>
                val enabled = flag
                val deferred = service.submitSet(set, enabled)

                // Set before awaiting so a resume returns the awaited value instead of submitting
                // the set again.
                hasStarted = true

                val result = (deferred as Deferred<Any?>).await(this)

                return result
            }

            1.toByte() -> {
                val setter = extra as ValueSetter

                if (hasStarted) {
                    ResultChecks.throwIfFailure(value)
                } else {
                    ResultChecks.throwIfFailure(value)

                    // When flag is true and the text is non-blank, the setter turns true
                    // immediately with no delay.
                    if (flag) {
                        val text = target as String?
                        if (text != null && !text.isBlank()) {
                            setter.value = true

                            return UnitValue.INSTANCE
                        }
                    }

                    val enabled = flag
                    // Example: flag true with blank or null text returns with the value unchanged,
                    // and flag false with the value already false also returns. Only flag false
                    // with the value true goes on to the delay. The cast requires the stored value
                    // to be a non-null Boolean.
                    if (enabled || !(setter.value as Boolean)) {
                        return UnitValue.INSTANCE
                    }

                    hasStarted = true

                    // 等待 600 毫秒后复位
                    if (DelaySupport.delayFor(600L, this) === SuspensionMarker.COROUTINE_SUSPENDED) {
                        // On resume hasStarted is true, so control skips straight to clearing the
                        // value.
                        return SuspensionMarker.COROUTINE_SUSPENDED
                    }
                }

                // Reached either directly when the delay did not suspend, or on resume after the
                // 600 ms wait.
                setter.value = false

                return UnitValue.INSTANCE
            }

            else -> {
                if (hasStarted) {
                    ResultChecks.throwIfFailure(value)
                    return UnitValue.INSTANCE
                }

                ResultChecks.throwIfFailure(value)

                val weight = target as Animatable<Float, AnimationVector1D>
                val enabled = flag
                // Enabled animates to full 1.0; disabled animates to 0.8.
                val intensity = if (enabled) 1.0f else 0.8f
                val spec = extra as CoroutineContext2

                hasStarted = true

                // A resume after this suspension takes the hasStarted branch and returns Unit,
                // discarding the animation result.
                if (Animatable<Float, AnimationVector1D>.animateTo(weight, intensity, spec, null, null, this, 12) === SuspensionMarker.COROUTINE_SUSPENDED) {
                    return SuspensionMarker.COROUTINE_SUSPENDED
                }

                return UnitValue.INSTANCE
            }
        }
    }
}
