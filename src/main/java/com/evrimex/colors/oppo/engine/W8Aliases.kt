package com.evrimex.colors.oppo.engine

// Library types under the names the engine's copies of their interfaces give them.

/** ByteChannelSource (a byte read channel): its readBuffer. */
typealias ReadBuffer = kotlinx.io.Source

/** ByteSource (a buffered source): its currentBlock, the buffer. */
typealias GradientBlock = kotlinx.io.Buffer

/** TimestampTracker (a raw source): the buffer that track(sink, byteCount) reads into. */
typealias DataBlock = kotlinx.io.Buffer

/** ClosableStream (a source): its deadline, the I/O timeout that ForwardingTimeout also wraps. */
typealias Deadline = okio.Timeout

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
