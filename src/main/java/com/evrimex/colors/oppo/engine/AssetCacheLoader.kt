/*
 * Resolves a remote asset to a local file and returns success with a Cached record, either at once
 * when the target file already exists or after downloading it under the downloader's mutex. Both
 * success paths record the asset's md5 in the asset cache first. Any other exception becomes
 * Result.failure, but cancellation is rethrown. A leftover ".tmp" file is deleted whenever the
 * target file is still missing at the end.
 */
package com.evrimex.colors.oppo.engine

import java.io.File
import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.withLock
import renrevik.core.remote.resource.model.RemoteAsset

/**
 * 加载资产到本地文件。
 *
 * 负责缓存命中检查、在 Mutex 保护下远程下载以及临时文件清理。
 */
suspend fun loadAssetCache(
    downloader: AssetDownloader,
    localPath: String,
    cloud: RemoteAsset.Cloud,
    file: File,
    onProgress: (Float) -> Unit
): Result<RemoteAsset.Cached> {
    val tmp = File(localPath + ".tmp")
    return try {
        val dir = File(downloader.assetCache.rootPath + cloud.path)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        // 1. 如果本地文件已存在，则直接返回 Cached。
        if (file.exists()) {
            downloader.assetCache.putMd5(cloud.path, cloud.md5)
            onProgress(1f)
            return Result.success(
                RemoteAsset.Cached(cloud.path, cloud.md5, cloud.name, localPath)
            )
        }
        // 2. 在 Mutex 保护下下载资产。
        downloader.mutex.withLock {
            // The mutex lets only one download at a time run across callers that share this
            // downloader.
            downloader.download(cloud, file, onProgress)
        }
        downloader.assetCache.putMd5(cloud.path, cloud.md5)
        // 3. 返回结果。
        Result.success(
            RemoteAsset.Cached(cloud.path, cloud.md5, cloud.name, localPath)
        )
    } catch (e: Exception) {
        // Rethrowing keeps coroutine cancellation propagating instead of reporting it as an
        // ordinary failure.
        if (e is CancellationException) {
            throw e
        }
        Result.failure(e)
    } finally {
        // 如果目标文件不存在，则清理临时文件。
        if (!file.exists() && tmp.exists()) {
            // Runs after success, failure and cancellation alike, but a tmp file is kept whenever
            // the target file exists.
            tmp.delete()
        }
    }
}
