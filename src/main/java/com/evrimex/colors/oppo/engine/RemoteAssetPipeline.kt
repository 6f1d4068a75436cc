/*
 * Implements RemoteAssetOperator by delegation: cached loads go to a CacheStore, and downloads go
 * to an AssetDownloader built over the same client and config.
 */
package com.evrimex.colors.oppo.engine

import renrevik.core.remote.resource.model.RemoteAsset

class RemoteAssetPipeline(httpClient: HttpClient, config: PipelineConfig) : RemoteAssetOperator {
    val cacheStore = CacheStore(httpClient, config)
    /**
     * The downloader receives cacheStore as metaCache, so cacheStore must be declared first.
     */
    val assetDownloader = AssetDownloader(
        httpClient = httpClient,
        metaCache = cacheStore,
        pipelineConfig = config
    )

    override suspend fun loadCached(url: String) = cacheStore.load(url = url)

    override suspend fun download(
        cloud: RemoteAsset.Cloud,
        callback: (Any?) -> Unit
    ) = assetDownloader.download(
        cloud = cloud,
        callback = callback
    )
}
