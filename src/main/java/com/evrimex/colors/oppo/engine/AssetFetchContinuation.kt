/*
 * Suspending extension that fetches one remote asset through this repository's fetchAsset.
 */
package com.evrimex.colors.oppo.engine

import renrevik.core.remote.resource.model.RemoteAsset

internal suspend fun RemoteAssetRepository.assetFetchContinuation(
    asset: RemoteAsset,
) = fetchAsset(asset)
