/*
 * Suspending lambda that turns an asset key into a local file path. It checks the repository's
 * pathCache first, then looks for the key in the remote asset list, and downloads the asset when
 * it exists only in the cloud. label drives the state machine: 0 starts the work, 1 resumes once
 * fetchAssets returns the list, and 2 resumes after the download. savedRepository and savedKey
 * carry the inputs across suspensions, and every resolved path is written back into pathCache. The
 * path is returned wrapped in Result2, and a thrown error becomes a FailureResult inside that
 * wrapper.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")
package com.evrimex.colors.oppo.engine

import java.util.NoSuchElementException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import renrevik.core.remote.resource.model.RemoteAsset
import com.evrimex.colors.oppo.engine.SuspendLambdaBase

class AssetPathResolveCoroutine(val repository: PagAssetRepository, val key: String, completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion), BinaryLambda<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means waiting for the asset list and 2 means waiting for the
     * download; invokeSuspend rejects any other value with IllegalStateException.
     */
    var label: Byte = 0
    lateinit var savedRepository: PagAssetRepository
    lateinit var savedKey: String
    var argument: Any? = null

    override fun invoke(packet: Any?, completion: Any?): Any? {
        return (create(packet as CoroutineScope?, completion as Continuation<Any?>) as AssetPathResolveCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label.toInt()) {
            0 -> CoroutineUtils.checkResult(result)
            1, 2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val path: Any? = try {
            when (label.toInt()) {
                0 -> {
                    val repo = repository
                    val assetKey = key
                    // A cache hit returns at once, without suspending and without touching the
                    // saved fields or label.
                    val cached = repo.pathCache[assetKey] as String?
                    if (cached != null) return Result2(cached)

                    argument = null
                    savedRepository = repo
                    savedKey = assetKey
                    // The fields and label are set before fetchAssets, so a later resume enters
                    // state 1 with the same repository and key.
                    label = 1
                    val cloudList = repo.fetchAssets(this)
                    if (cloudList === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    resolveAssets(repo, assetKey, cloudList as List<*>)
                }
                1 -> {
                    CoroutineUtils.checkResult(result)
                    resolveAssets(savedRepository, savedKey, result as List<*>)
                }
                else -> {
                    CoroutineUtils.checkResult(result)
                    commitDownloaded(savedRepository, savedKey, (result as Result2).value)
                }
            }
        } catch (e: Throwable) {
            FailureResult(e)
        }
        // resolveAssets can pass back COROUTINE_SUSPENDED from the download, and that marker has
        // to leave unwrapped so the caller sees the suspension.
        if (path === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Result2(path)
    }

    private fun resolveAssets(repo: PagAssetRepository, assetKey: String, cloudList: List<*>): Any? {
        // The key must match a name exactly. No match, including an empty list, throws
        // NoSuchElementException with the key in its message, and invokeSuspend turns that into a
        // FailureResult.
        val asset = cloudList.firstOrNull { (it as RemoteAsset).name == assetKey } as RemoteAsset?
            ?: throw NoSuchElementException("未在云端找到对应的 PAG 模板: ".plus(assetKey))
        return when (asset) {
            is RemoteAsset.Cached -> commit(repo, assetKey, asset.absolutePath)
            is RemoteAsset.Cloud -> {
                val cloudDataSource = repo.downloader
                argument = null
                savedRepository = repo
                savedKey = assetKey
                label = 2
                val downloaded = CloudAssetDownloader.download(cloudDataSource, asset, this)
                if (downloaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                commitDownloaded(repo, assetKey, downloaded)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    private fun commitDownloaded(repo: PagAssetRepository, assetKey: String, downloaded: Any?): Any? {
        CoroutineUtils.checkResult(downloaded)
        return commit(repo, assetKey, (downloaded as RemoteAsset.Cached).absolutePath)
    }

    private fun commit(repo: PagAssetRepository, assetKey: String, cached: String): Any? {
        repo.pathCache[assetKey] = cached
        return cached
    }

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val z = AssetPathResolveCoroutine(repository, key, completion)
        z.argument = value
        return z
    }
}
