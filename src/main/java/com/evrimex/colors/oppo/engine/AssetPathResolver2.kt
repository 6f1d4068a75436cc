/*
 * Turns a holder's asset source into a filesystem path. A cached asset yields its stored path
 * directly, while a cloud asset is fetched, written back into the holder and then yields its path.
 * The holder is flagged busy for the whole fetch.
 */
package com.evrimex.colors.oppo.engine

import renrevik.core.remote.resource.model.RemoteAsset

object AssetPathResolver2 {

    /**
     * 根据 [ResolverHolder] & [AssetFetcher] 解析出实际可操作的文件系统路径
     *
     * @param resolvable 用来获取/缓存实际路径的键
     * @return 解析出来的实际路径，获取失败时为 null
     */
    @JvmStatic
    suspend fun resolve(
        resolvable: ResolverHolder,
        fetcher: AssetFetcher
    ): String? {
        return when (val value = resolvable.assetSource()) {
            is RemoteAsset.Cached -> {
                value.absolutePath
            }

            is RemoteAsset.Cloud -> {
                // The finally block clears the flag even when the fetch throws or the coroutine is
                // cancelled.
                resolvable.setBusy(true)
                try {
                    // A failed fetch gives null, and nothing is stored.
                    fetcher.resolve(value).getOrNull()?.let {
                        resolvable.store(it)
                        it.absolutePath
                    }
                } finally {
                    resolvable.setBusy(false)
                }
            }
        }
    }
}
