package com.evrimex.colors.oppo.engine

// Engine classes under the other names that the decompiled Kotlin gives them.

/** The logger that carries the tag: TaggedLogger's default methods read `(this as LogTag).tag`. */
typealias LogTag = DebugLogger

/** The idle batch state EglReleaser's flow starts from: [BatchNone]. */
typealias BatchIdle = BatchNone

/** The HTTP/2 error codes of the engine's connection copies (engine ErrorCode, RFC 7540 section 7). */
typealias StreamErrorCode = ErrorCode

/** The image editor's tool (Edit, Crop, Filter, …): the engine's EditTool enum. */
typealias EditMode = EditTool

/**
 * The state of the image-colors loading overlay (ImageColorsUiState.processLoadingState):
 * [ProcessLoadingCompleted] hides it, [ActiveMessage] shows a spinner with its message and a
 * [BaseHolder2] the export message. RenderComponents.renderStatus and renderTransition draw it;
 * `copy(ActiveMessage("..."))` on ImageColorsUiState sets it as the first field.
 */
typealias ProcessLoadingState = Tag6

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
