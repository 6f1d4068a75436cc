package com.evrimex.colors.oppo.engine

// Library types under the names the engine's copies of their interfaces give them.

/** DelayCoroutine: delay in the continuation form. */
typealias CoroutineDelay = DelayUtils

/** ThrowOnTrueEmitter: the abort of a first-match collection (as CombinedFlow's). */
typealias CollectionAbortedException = AbortFlowException

/** LightnessSliderHandler: the tone slider it selects (the same six entries). */
typealias LightnessAdjustment = ToneControl

/** AdjustmentSliderLambda: the colour slider it selects. */
typealias AdjustmentType = ColorControl

/** GrainSliderCallback: the grain slider it selects (SIZE, ROUGHNESS, CHROMA). */
typealias AmountMode = GrainParam
