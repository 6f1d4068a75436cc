/*
 * Holds a radianceUnit plus a StateSlot and a State, and offers two entry points. anamorphic is a
 * continuation state machine over erosionScope: it wraps its ContentSource in an erosionScalar,
 * builds a bokehWorker and runs it through StateSlot.anamorphic on the shared anamorphicArray
 * slot. anamorphicArray works with a Composer: when the composer lets it run, it reads
 * anamorphicBinder, passes a non-null value to the radianceUnit's anamorphicPixel, and registers
 * an erosionSampler so the scope can be run again.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class erosionShader(
        @JvmField val anamorphic: radianceUnit
) :  TransformStep {

    /**
     * Shared across calls to anamorphic; every bokehWorker is run through this one slot.
     */
    @JvmField
    val anamorphicArray = StateSlot()
    /**
     * Built by StateFactory.anamorphicFactor(null); while its value is null, anamorphicArray
     * returns early without calling the radianceUnit.
     */
    @JvmField
    val anamorphicBinder: State<*> = StateFactory.anamorphicFactor(null)

        override fun anamorphic(ao: ContentSource, engine: sobelEngine): Any? {
                // Reuse the continuation when it is being resumed, otherwise start a new one.
                val scope = when {
                        // The sign bit marks a resumption: a label of Int.MIN_VALUE + 1 reuses the
                        // scope, is cleared to 1 and takes the resumed branch.
                        engine is erosionScope && (engine.attenuateDetector and Int.MIN_VALUE) != 0 ->
                                engine.also { it.attenuateDetector -= Int.MIN_VALUE }
                        else -> erosionScope(this, engine)
                }
                val attenuateCodec = scope.attenuateCodec
                when (scope.attenuateDetector) {
                        0 -> {
                                CoroutineUtils.anamorphicPixel(attenuateCodec)
                                val scalar = erosionScalar(ao)
                                val worker = bokehWorker(this, scalar, null, 3)
                                // The label is advanced before the call so that a resumption of
                                // this scope skips creating another worker.
                                scope.attenuateDetector = 1
                                if (StateSlot.anamorphic(
                                                anamorphicArray,
                                                worker,
                                                scope,
                                        ) === spectralPipeline.COROUTINE_SUSPENDED
                                ) {
                                        return spectralPipeline.COROUTINE_SUSPENDED
                                }
                        }
                        1 -> CoroutineUtils.anamorphicPixel(attenuateCodec)
                        else -> {
                                gradientArray.anamorphicEstimator("call to 'resume' before 'invoke' with coroutine")
                                return null
                        }
                }
                return UnitValue.anamorphic
        }

        fun anamorphicArray(zc: Supplier2, operator: Composer, i: Int) {
                val ug = operator as RefractionOperatorImpl
                var i2: Int
                ug.attenuateBlock(723898654)
                // Bit 32 or 16 is ORed into the caller's flags depending on anamorphicCell; with i
                // = 2 and anamorphicCell false, i1 is 18, i1 and 19 equals 18, and the second
                // argument is false, while with i = 0 and anamorphicCell true, i1 is 32 and it is
                // true.
                if (ug.anamorphicCell(this)) {
                        i2 = 32
                } else {
                        i2 = 16
                }
                val i1 = i or i2
                if (ug.anamorphicTracker(i1 and 1, i1 and 19 != 18)) {
                        val load_phosphor_gif = refractionProcessor.anamorphic
                        val ha = anamorphicBinder.value as erosionScalar?


                        if (ha == null) {
                                // With no value yet the restart lambda gets a trailing 0, and the
                                // method returns before the final registration below.
                                val boxResId = ug.anamorphicMapper()
                                if (boxResId != null) {
                                        (boxResId as androidx.compose.runtime.ScopeUpdateScope).updateScope(erosionSampler(this, zc, i, 0))
                                }
                                return
                        }
                        val let = ha.anamorphic
                        val integer: Int = 0x180
                        anamorphic.anamorphicPixel(ha, let, zc, ug, integer)
                } else {
                        // Reached when anamorphicTracker returns false; the radianceUnit is not
                        // called.
                        ug.anamorphicVector()
                }
                // Each restart lambda gets the original i, not i1, so the added bit is worked out
                // again on the next run.
                val box2 = ug.anamorphicMapper()
                if (box2 != null) {
                        (box2 as androidx.compose.runtime.ScopeUpdateScope).updateScope(erosionSampler(this, zc, i, 1))
                }
        }
}
