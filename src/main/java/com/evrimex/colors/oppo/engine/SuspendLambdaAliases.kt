package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation

// Names under which the decompiled Kotlin state machines write their suspend-lambda base and its
// completion. Kotlin's SuspendLambda is internal for Kotlin sources; SuspendLambdaBase opens it.

/** The base a Kotlin suspend lambda extends as SuspendBlock(arity, completion). */
typealias SuspendBlock = SuspendLambdaBase

/** The base a Kotlin suspend lambda extends as CoroutineLambda(arity, completion). */
typealias CoroutineLambda = SuspendLambdaBase

/** The base a Kotlin suspend lambda extends as SuspendLambda(arity, completion). */
typealias SuspendLambda = SuspendLambdaBase

/** The completion a suspend lambda is created with and resumes. */
typealias ContinuationBase = Continuation<Any?>

/** The completion of IndexedValueTask and SourceLoadTask (and PendingValue's callback). */
typealias ResumeCallback = Continuation<Any?>

/** The completion of SegmentationContinuation. */
typealias SuspendCompletion = Continuation<Any?>

/** The base ImageFormatSuspendJob and CloudAssetSuspendJob extend as SuspendBlockBase(arity, completion). */
typealias SuspendBlockBase = SuspendLambdaBase

/** The base SaveImageLambda extends as BaseSuspendLambda(arity, completion). */
typealias BaseSuspendLambda = SuspendLambdaBase

/** The base ImageFileLoader, BandActionHandler and ExceptionFlowStep extend as BoundingBox2(arity, completion). */
typealias BoundingBox2 = SuspendLambdaBase

/** The base PointerGestureCoroutine extends as e06(arity, completion). */
typealias e06 = SuspendLambdaBase

/**
 * Kotlin's RestrictedSuspendLambda (internal for Kotlin sources), the base of a suspend lambda
 * whose receiver restricts suspension (AwaitPointerEventScope, SequenceScope). Its completion runs
 * in the empty context, which is the context SuspendLambdaBase then has as well.
 */
typealias RestrictedSuspendLambda = SuspendLambdaBase

/** The restricted base PressGestureContinuation3 and ScanCoroutine extend, as RestrictedSuspendLambda. */
typealias RestrictedArityContinuation = SuspendLambdaBase
