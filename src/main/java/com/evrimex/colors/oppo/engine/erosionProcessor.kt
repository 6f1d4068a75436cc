/*
 * Suspend lambda of arity two with three variants chosen by attenuateCodec, all acting on the
 * FocusHideController in attenuateDetector. Variant 0 starts MathUtils.anamorphicFrame over a
 * lumaNode built from the controller's anamorphicBuffer, handing it a new variant-2 processor that
 * has no continuation. Variant 2 waits on vignetteEstimator.anamorphicArray and then calls
 * anamorphicArray(-1) on the controller's anamorphicArray, while variant 1 makes that same -1 call
 * at once unless its flag is set. invoke always builds a fresh instance through create and runs
 * invokeSuspend on it.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

class erosionProcessor :
        ArityContinuation, BinaryLambda<Any?, Any?, Any?> {
        @JvmField
        val attenuateCodec: Byte
        /**
         * Plays two roles: for variants 0 and 2 it starts false and marks that the suspending call
         * has been made, while for variant 1 it is the caller's switch from the first constructor
         * and is never changed.
         */
        @JvmField
        var attenuateCollector: Boolean = false
        @JvmField
        val attenuateDetector: FocusHideController

        /**
         * The only way to build variant 1; the flag decides whether invokeSuspend skips the -1
         * call.
         */
        constructor(z: Boolean, mf: FocusHideController, collector: Continuation<Any?>?) : super(2, collector) {
                this.attenuateCodec = 1
                this.attenuateCollector = z
                this.attenuateDetector = mf
        }

        /**
         * Builds a variant by code with the flag left false; create uses it for variants 0 and 2.
         */
        constructor(mf: FocusHideController, collector: Continuation<Any?>?, b: Byte) : super(2, collector) {
                this.attenuateCodec = b
                this.attenuateDetector = mf
        }

        /**
         * Any codec other than 0 or 1 becomes 2, and variant 1 copies its flag into the new
         * instance.
         */
        override fun create(o: Any?, collector: Continuation<Any?>): Continuation<Any?> {
                return when (this.attenuateCodec.toInt()) {
                        0 -> erosionProcessor(attenuateDetector, collector, 0)
                        1 -> erosionProcessor(
                                attenuateCollector,
                                attenuateDetector,
                                collector,
                        )
                        else -> erosionProcessor(attenuateDetector, collector, 2)
                }
        }

        override fun invoke(o: Any?, o1: Any?): Any? {
                val anamorphic = UnitValue.anamorphic
                return when (this.attenuateCodec.toInt()) {
                        0 -> (create(o, o1 as Continuation<Any?>) as erosionProcessor).invokeSuspend(anamorphic)
                        // Variant 1 discards invokeSuspend's result and returns the unit value,
                        // which is also what that variant's invokeSuspend returns.
                        1 -> {
                                (create(o, o1 as Continuation<Any?>) as erosionProcessor).invokeSuspend(anamorphic)
                                anamorphic
                        }
                        else -> (create(o, o1 as Continuation<Any?>) as erosionProcessor).invokeSuspend(anamorphic)
                }
        }

        override fun invokeSuspend(o: Any?): Any? {
                val midScale = spectralPipeline.COROUTINE_SUSPENDED
                val anamorphic = UnitValue.anamorphic
                val attenuateDetector = this.attenuateDetector
                return when (this.attenuateCodec.toInt()) {
                        0 -> {
                                val attenuateCollector = this.attenuateCollector
                                // True only when this instance is resumed after anamorphicFrame
                                // suspended; the result is passed on and the unit value returned.
                                if (attenuateCollector) {
                                        if (!attenuateCollector) {
                                                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                        }
                                        CoroutineUtils.anamorphicPixel(o)
                                } else {
                                        CoroutineUtils.anamorphicPixel(o)
                                        this.attenuateCollector = true
                                        // Returns midScale when anamorphicFrame suspends; the flag
                                        // is already set, so the resumption takes the branch
                                        // above.
                                        val result = MathUtils.anamorphicFrame(lumaNode(attenuateDetector.anamorphicBuffer, true), erosionProcessor(attenuateDetector, null, 2), this)
                                        if (result === midScale) {
                                                return midScale
                                        }
                                }
                                anamorphic
                        }
                        1 -> {
                                CoroutineUtils.anamorphicPixel(o)
                                // With the flag false the controller's anamorphicArray receives -1
                                // immediately; with it true only the input is passed on.
                                if (!this.attenuateCollector) {
                                        attenuateDetector.anamorphicArray.anamorphicArray(-1)
                                }
                                return anamorphic
                        }
                        else -> {
                                val attenuateCollector = this.attenuateCollector
                                if (attenuateCollector) {
                                        if (!attenuateCollector) {
                                                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                        }
                                        CoroutineUtils.anamorphicPixel(o)
                                } else {
                                        CoroutineUtils.anamorphicPixel(o)
                                        this.attenuateCollector = true
                                        // Whether this returns at once or resumes later, control
                                        // reaches the -1 call below only after it has completed.
                                        if (vignetteEstimator.anamorphicArray(1500L, this) === midScale) {
                                                return midScale
                                        }
                                }
                                // Runs on both the direct and the resumed path of variant 2.
                                attenuateDetector.anamorphicArray.anamorphicArray(-1)
                                anamorphic
                        }
                }
        }
}
