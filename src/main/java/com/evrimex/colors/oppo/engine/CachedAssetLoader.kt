/*
 * Loads a cloud asset to a local file path as a resumable coroutine body. If the file already
 * exists, it marks the asset cached in the repository's record store, reports progress 1.0 and
 * returns a cached result. Otherwise it passes a download task to the controller under a lock
 * keyed by the asset's md5, and returns either that outcome or a suspension.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import renrevik.core.remote.resource.model.RemoteAsset

class CachedAssetLoader(
    val filePath: String,
    val repository: RemoteAssetRepository,
    val asset: RemoteAsset.Cloud,
    val onProgress: UnaryLambda,
    completion: Continuation<*>?
) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * Set just before the locked download starts, so that a resumed call takes the early branch
     * instead of starting again.
     */
    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invocation builds a fresh loader with the same inputs, so started is false for
        // every new run.
        return CachedAssetLoader(filePath, repository, asset, onProgress, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CachedAssetLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // On resumption the incoming result is the download outcome: a failure is rethrown, and
        // anything else is returned unchanged.
        if (this.started) {
            ResultChecks.rethrowFailure(result)
            return result
        }
        ResultChecks.rethrowFailure(result)
        val cachedFile = File(this.filePath)
        if (cachedFile.exists()) {
            // Already on disk: record it and report completion.
            (this.repository.recordStore as AssetRecordCache).markCached(this.asset.path, this.asset.md5)
            this.onProgress.invoke(1.0f)
            val cached = RemoteAsset.Cached(this.asset.path, this.asset.md5, this.asset.name, this.filePath)
            return CachedResult(cached)
        }
        val controller: FilterControllerCompat = this.repository.controller
        val md5: String = this.asset.md5
        val task = AssetDownloadTask(this.filePath, this.repository, this.asset, cachedFile, this.onProgress, null)
        // Must be set before withKeyLock, because this loader is passed as the continuation and
        // may be resumed through it.
        this.started = true
        // The lock key is the asset's md5, and this loader serves as the continuation for the
        // locked task.
        val outcome = controller.withKeyLock(md5, task, this)
        if (outcome === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return outcome
    }
}
