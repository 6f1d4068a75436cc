/*
 * Downloads a remote asset through the font manager and tracks it under the engine, cloud name and
 * estimator keys: progress goes into a shared StateFlow map, and on success the path and asset are
 * registered under those keys, followed by a listener call and an index job.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import renrevik.core.remote.resource.model.RemoteAsset

class AssetCacheUpdater(
    private val fontManager: FontManager,
    private val cloud: RemoteAsset.Cloud,
    private val engine: String,
    private val estimator: String
) {
    suspend fun update() {
        // Progress entries are dropped on failure; pending keys are always released.
        try {
            // All three keys start at 0, so observers see the download before the first progress
            // callback arrives.
            fontManager.downloadProgress.addKeys(engine, cloud.name, estimator)
            fontManager.assetSource.download(cloud) { progress: Float ->
                fontManager.downloadProgress.update { map ->
                    map + listOf(engine, cloud.name, estimator).associateWith { progress }
                }
            }.onSuccess { asset ->
                fontManager.registerPath(asset.name, asset.absolutePath)
                fontManager.registerPath(engine, asset.absolutePath)
                fontManager.registerPath(estimator, asset.absolutePath)
                fontManager.cachedAssets[asset.name] = asset
                fontManager.cachedAssets[engine] = asset
                fontManager.cachedAssets[estimator] = asset
                // asset.name is removed along with the three seeded keys; removing a key that is
                // absent leaves the map unchanged.
                fontManager.downloadProgress.removeKeys(asset.name, engine, cloud.name, estimator)
                fontManager.loadListener.onLoaded(engine)
                // The index job runs in the manager's scope, so update returns without waiting for
                // it.
                fontManager.scope.launch { AssetIndexCoroutine(fontManager).execute() }
            }.onFailure {
                fontManager.downloadProgress.removeKeys(cloud.name, engine, estimator)
            }
        } catch (e: Exception) {
            fontManager.downloadProgress.removeKeys(cloud.name, engine, estimator)
        } finally {
            fontManager.pendingKeys.remove(engine)
            fontManager.pendingKeys.remove(cloud.name)
            fontManager.pendingKeys.remove(estimator)
        }
    }

    private fun MutableStateFlow<Map<String, Float>>.addKeys(vararg keys: String) {
        // update retries the lambda if the map changed concurrently, so progress writes from the
        // download callback are not lost.
        update { map ->
            map + keys.associateWith { 0f }
        }
    }

    private fun MutableStateFlow<Map<String, Float>>.removeKeys(vararg keys: String) {
        update { map ->
            map - keys.toSet()
        }
    }
}
