/*
 * Fetches a cloud filter preset's asset as a resumable two-argument suspend lambda. invoke builds
 * a fresh job through create and runs invokeSuspend with Unit. The first pass calls
 * CloudResourceManager.fetchAsset with the preset's RemoteAsset.Cloud and passes the job itself as
 * continuation. A resumed pass unwraps the ResultWrapper it receives. A FailureResult becomes
 * null, and any other value is returned as is.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import renrevik.core.remote.resource.model.RemoteAsset
import renrevik.ui.image.filters.quickfilter.QuickFilterViewModel
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CloudAssetSuspendJob(
    val viewModel: QuickFilterViewModel,
    val preset: FilterPreset,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?>
{
  /**
   * Set to true just before the fetch, so a resumed call reads the delivered result instead of
   * fetching again.
   */
  var started: Boolean = false

  override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?>
  {
    return CloudAssetSuspendJob(viewModel, preset, completion)
  }

  override fun invoke(p1: Any?, p2: Any?): Any?
  {
    return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as CloudAssetSuspendJob)
        .invokeSuspend(UnitValue.INSTANCE)
  }

  override fun invokeSuspend(result: Any?): Any?
  {
    val started = this.started
    val recovered: Any?
    if (started) {
      if (!started) {
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      FailureChecks.throwOnFailure(result)
      recovered = (result as ResultWrapper).value
    } else {
      FailureChecks.throwOnFailure(result)
      val manager = viewModel.cloudResourceManager
      // Throws ClassCastException if the preset holds any other kind of asset.
      val cloudAsset = preset.asset as RemoteAsset.Cloud
      this.started = true
      recovered = CloudResourceManager.fetchAsset(manager, cloudAsset, this)
      val suspended = COROUTINE_SUSPENDED
      if (recovered === suspended) {
        return suspended
      }
    }
    if (recovered is FailureResult) return null
    return recovered
  }
}
