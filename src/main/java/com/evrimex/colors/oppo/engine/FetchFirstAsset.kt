/*
 * Passes the given remote asset to the repository's loadAsset and returns that result unchanged.
 */
package com.evrimex.colors.oppo.engine

import renrevik.core.remote.resource.model.RemoteAsset

suspend fun RemoteAssetRepository.fetchFirstAsset(asset: RemoteAsset) = loadAsset(
    asset
)
