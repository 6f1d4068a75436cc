/*
 * Unless skipping is requested, loads a cloud asset through the cache loader and stores the loaded
 * file's absolute path or the failure in the scope's value.
 */
package com.evrimex.colors.oppo.engine

import renrevik.core.remote.resource.model.RemoteAsset

class AssetLoadContinuation(
    private val skipLoading: Boolean,
    private val asset: RemoteAsset,
    private val loader: AssetCacheLoader,
) {
    suspend fun run(scope: TypedScope) {
        if (!skipLoading) {
            // Non-cloud assets return here and leave the scope value untouched.
            val cloud = asset as? RemoteAsset.Cloud ?: return
            loader.load(cloud)
                .onSuccess { scope.value = LoadedAsset(it.absolutePath) }
                .onFailure { scope.value = FailedAsset(it) }
        }
    }
}
