/*
 * Starts one of four animations on a ZoomStateMachine, chosen by the attenuateCodec byte; each
 * drives a TargetAnimator taken from the machine toward a different target. invoke uses its
 * argument only for the cast. create makes a fresh instance for the same machine and variant.
 * invokeSuspend animates on the first run and, after a suspension, only finishes on resume. The
 * result is UnitValue.anamorphic unless the animator call suspends.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation

class WeightedValueCoroutine(
    @JvmField val attenuateDetector: ZoomStateMachine,
    completion: Continuation<*>?,
    /**
     * 变体编号，决定动画使用哪一组目标值
     */
    @JvmField val attenuateCodec: Byte,
): SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * 是否已经启动
     */
    @JvmField var attenuateCollector = false

    /**
     * p1 must be a SpectralPacket or null, or the cast throws; its value is never used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as SpectralPacket?, p2 as Continuation<*>) as WeightedValueCoroutine).invokeSuspend(UnitValue.anamorphic)


    /**
     * The incoming value is discarded. Any codec other than 0, 1 or 2 becomes 3 in the new
     * instance, so an unknown codec such as 5 runs the same branch as 3.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when(this.attenuateCodec) {
            0.toByte() -> return WeightedValueCoroutine(this.attenuateDetector, completion, 0.toByte())
            1.toByte() -> return WeightedValueCoroutine(this.attenuateDetector, completion, 1.toByte())
            2.toByte() -> return WeightedValueCoroutine(this.attenuateDetector, completion, 2.toByte())
            else -> return WeightedValueCoroutine(this.attenuateDetector, completion, 3.toByte())
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        val attenuateCodec = this.attenuateCodec
        var anamorphic: Any? = UnitValue.anamorphic
        val pipeline = COROUTINE_SUSPENDED
        // Targets are read from the machine on the first run, so they reflect its state when the
        // coroutine starts, not when the instance was created.
        val attenuateDetector = this.attenuateDetector
        when(attenuateCodec) {
            0.toByte() -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.getThrow(p0)
                    } else {
                        LogFactory.fail("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.getThrow(p0)
                    // Variant 0 animates the TargetAnimator from anamorphicMapper toward
                    // anamorphicHolder. The flag is set before the call so a resume after
                    // suspension takes the first branch.
                    val value = attenuateDetector.anamorphicMapper.getValue() as TargetAnimator
                    val anamorphicHolder = attenuateDetector.anamorphicHolder
                    this.attenuateCollector = true
                    // The trailing arguments are the same in every variant. Only a
                    // COROUTINE_SUSPENDED result is propagated; any other value is replaced by
                    // UnitValue.anamorphic.
                    if (TargetAnimator.anamorphic(value, anamorphicHolder, null, null, null, this, 14) === pipeline) {
                        anamorphic = pipeline
                    }
                }

                return anamorphic
            }
            1.toByte() -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.getThrow(p0)
                    } else {
                        LogFactory.fail("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.getThrow(p0)
                    // Variant 1 uses the animator from anamorphicMatrix and targets
                    // anamorphicIndex.
                    val value = attenuateDetector.anamorphicMatrix.getValue() as TargetAnimator
                    val anamorphicIndex = attenuateDetector.anamorphicIndex
                    this.attenuateCollector = true
                    if (TargetAnimator.anamorphic(value, anamorphicIndex, null, null, null, this, 14) === pipeline) {
                        anamorphic = pipeline
                    }
                }

                return anamorphic
            }
            2.toByte() -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.getThrow(p0)
                    } else {
                        LogFactory.fail("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.getThrow(p0)
                    val value = attenuateDetector.anamorphicNode.getValue() as TargetAnimator
                    val anamorphicKernel = attenuateDetector.anamorphicKernel
                    // Variant 2 wraps anamorphicKernel in a new PackedValue before handing it to
                    // the animator from anamorphicNode.
                    val packedValue = PackedValue(anamorphicKernel)
                    this.attenuateCollector = true
                    if (TargetAnimator.anamorphic(value, packedValue, null, null, null, this, 14) === pipeline) {
                        anamorphic = pipeline
                    }
                }

                return anamorphic
            }
            else -> {
                val attenuateCollector = this.attenuateCollector
                if (attenuateCollector) {
                    if (attenuateCollector) {
                        CoroutineUtils.getThrow(p0)
                    } else {
                        LogFactory.fail("call to 'resume' before 'invoke' with coroutine")
                        anamorphic = null
                    }
                } else {
                    CoroutineUtils.getThrow(p0)
                    // Codec 3 and every other value land here: the animator from anamorphicOffset
                    // runs toward a PackedTarget built from anamorphicLookup.
                    val value = attenuateDetector.anamorphicOffset.getValue() as TargetAnimator
                    val anamorphicLookup = attenuateDetector.anamorphicLookup
                    val packedTarget = PackedTarget(anamorphicLookup)
                    this.attenuateCollector = true
                    if (TargetAnimator.anamorphic(value, packedTarget, null, null, null, this, 14) === pipeline) {
                        anamorphic = pipeline
                    }
                }

                return anamorphic
            }
        }
    }
}
