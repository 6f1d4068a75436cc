/*
 * Collects a flow built from an ImageFormatViewModel into an ImageFormatSaveCoroutine, as a
 * resumable two-argument suspend lambda whose mode picks the flow. Mode 0 wraps _uiState in
 * SuspendDispatcher and BitmapConverter.distinctValues, then applies a 300 ms FlowTiming.debounce,
 * and feeds save coroutine mode 0. Any other mode chains CoroutineStateLambda through LambdaFlow,
 * ChainedFlow and ViewModelFlow, applies flowOn with BackgroundDispatcher.DEFAULT, and maps the
 * result with FormatStateLambda. That flow feeds save coroutine mode 1. invoke starts a fresh copy
 * from create with Unit.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.ui.image.tools.format.ImageFormatViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ImageFormatSuspendJob(
    val viewModel: ImageFormatViewModel,
    completion: Continuation<Any?>?,
    val mode: Byte
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?>
{
  /**
   * Set just before collection starts, so a resumed call only checks the result for failure and
   * returns Unit.
   */
  var started: Boolean = false

  override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>
  {
    // Any mode other than 0 becomes 1 in the copy.
    when (mode)
    {
      0.toByte() -> return ImageFormatSuspendJob(viewModel, completion, 0)
      else -> return ImageFormatSuspendJob(viewModel, completion, 1)
    }
  }

  override fun invoke(p1: Any?, p2: Any?): Any?
  {
    val unit = UnitValue.INSTANCE
    val scope = p1 as CoroutineScope
    val completion = p2 as Continuation<Any?>
    return (create(scope, completion) as ImageFormatSuspendJob).invokeSuspend(unit)
  }

  override fun invokeSuspend(result: Any?): Any?
  {
    var outcome: Any? = UnitValue.INSTANCE
    val suspended = COROUTINE_SUSPENDED
    when (mode)
    {
      0.toByte() ->
      {
          val started = this.started
          if (started) {
              if (started) {
                  FailureChecks.throwOnFailure(result)
              } else {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
              }
          } else {
              FailureChecks.throwOnFailure(result)
              val uiState = viewModel._uiState
              val uiStateFlow = FlowTiming.debounce(
                  BitmapConverter.distinctValues(SuspendDispatcher(uiState, 1)), 300L)
              val saveJob = ImageFormatSaveCoroutine(viewModel, null, 0)
              this.started = true
              // Returns COROUTINE_SUSPENDED when collection suspends, otherwise Unit once it
              // completes.
              if (ThrowableFormatter.collectWith(uiStateFlow, saveJob, this) === suspended) {
                  outcome = suspended
              }
          }
          return outcome
      }
      else ->
      {
          val started = this.started
          if (started) {
              if (started) {
                  FailureChecks.throwOnFailure(result)
              } else {
                  throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                  outcome = null
              }
          } else {
              FailureChecks.throwOnFailure(result)
              val stateLambda = CoroutineStateLambda(viewModel, null, 11)
              val lambdaFlow = LambdaFlow(stateLambda, 3)
              val chainedFlow = ChainedFlow(lambdaFlow, 4)
              val viewModelFlow = ViewModelFlow(chainedFlow, viewModel, 3)
              val dispatchers = CoroutineDispatchers.INSTANCE
              val backgroundFlow = FlowFactory.flowOn(viewModelFlow, BackgroundDispatcher.DEFAULT)
              val formatLambda = FormatStateLambda(viewModel, null, 5)
              val transformedFlow = TransformingFlow(backgroundFlow, formatLambda, 1)
              val saveJob = ImageFormatSaveCoroutine(viewModel, null, 1)
              this.started = true
              if (ThrowableFormatter.collectWith(transformedFlow, saveJob, this) === suspended) {
                  outcome = suspended
              }
          }
          return outcome
      }
    }
  }
}
