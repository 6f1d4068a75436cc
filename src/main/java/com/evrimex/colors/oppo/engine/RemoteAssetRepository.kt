/*
 * Supplies remote assets: the image-frame list is fetched once through the loader as a pipeline
 * and kept in memory, frame config is read on the IO dispatcher, and cloud assets are downloaded
 * into cached ones. fetchImageFrames wraps loading in a Result, while loadImageFrames and
 * resolveAsset throw on failure.
 */
package com.evrimex.colors.oppo.engine

import com.evrimex.colors.Hilt_MainApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import renrevik.core.remote.resource.model.RemoteAsset

internal class RemoteAssetRepository(
    private val context: Hilt_MainApplication,
    private val remoteLoader: RemoteLoader
) : AssetSource {
    private val mutex = IoDispatcher2()
    private var imageFrameCache: List<ImageFrameLocalBinder>? = null
    private val binder = EngineUtils.createLazy(EasingCurve(9))

    override suspend fun fetchImageFrames(): Result<List<ImageFrameLocalBinder>> = withContext(Dispatchers.IO) {
        runCatching { loadImageFrames() }
    }

    internal suspend fun loadImageFrames(): List<ImageFrameLocalBinder> {
        // Acquire and release bracket both the cache check and the fetch, and release sits in
        // finally so a thrown fetch still releases.
        mutex.acquire()
        try {
            // Only a successful fetch is cached: getOrThrow throws before also runs, so a later
            // call fetches again.
            return imageFrameCache ?: (remoteLoader as RemotePipeline).fetchArray("image-frames").getOrThrow()
                .also { imageFrameCache = it }
        } finally {
            mutex.release(null)
        }
    }

    internal suspend fun loadFrameConfig(folder: String, fileName: String): Result<Pair<Float, Float>> =
        withContext(Dispatchers.IO) {
            frameConfigLoader(folder, fileName, this@RemoteAssetRepository)
        }

    internal suspend fun resolveAsset(asset: RemoteAsset): RemoteAsset.Cached = when (asset) {
        is RemoteAsset.Cached -> asset
        is RemoteAsset.Cloud -> remoteLoader.download(asset).getOrThrow()
    }
}
