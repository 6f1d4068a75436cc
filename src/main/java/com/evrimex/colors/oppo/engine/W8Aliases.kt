package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset

// Library types under the names the engine's copies of their interfaces give them.

/** ByteChannelSource (a byte read channel): its readBuffer. */
typealias ReadBuffer = kotlinx.io.Source

/** ByteSource (a buffered source): its currentBlock, the buffer. */
typealias GradientBlock = kotlinx.io.Buffer

/** TimestampTracker (a raw source): the buffer that track(sink, byteCount) reads into. */
typealias DataBlock = kotlinx.io.Buffer

/** ColorLambda (a function of four arguments): the function supertype. */
typealias LambdaBase<R> = Function<R>

/** PointerGestureDetector (drag detection): onDragStart gets the start position. */
typealias DragStartCallback = (Offset) -> Unit

/** PointerGestureDetector: onDragEnd and onDragCancel. */
typealias DragEndCallback = () -> Unit

/** ClosableStream (a source): its deadline, the I/O timeout that ForwardingTimeout also wraps. */
typealias Deadline = okio.Timeout

/** DelayCoroutine: delay in the continuation form. */
typealias CoroutineDelay = DelayUtils

/** RoundedIndicatorDrawer: the draw block it is (invoke(scope)). */
typealias Invokable = (Any?) -> Any?

/** The two-argument function that the state machines PressGestureContinuation3 and StitchLoadContinuation are. */
typealias BackingField = (Any?, Any?) -> Any?

/** ThrowOnTrueEmitter: the abort of a first-match collection (as CombinedFlow's). */
typealias CollectionAbortedException = AbortFlowException

/** BuilderList (a persistent list's builder): the predicate of removeMatching. */
typealias ElementPredicate = (Any?) -> Boolean

/** LightnessSliderHandler: the tone slider it selects (the same six entries). */
typealias LightnessAdjustment = ToneControl

/** AdjustmentSliderLambda: the colour slider it selects. */
typealias AdjustmentType = ColorControl

/** GrainSliderCallback: the grain slider it selects (SIZE, ROUGHNESS, CHROMA). */
typealias AmountMode = GrainParam
