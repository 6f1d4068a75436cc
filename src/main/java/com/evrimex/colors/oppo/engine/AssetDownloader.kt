/*
 * Downloads cloud assets two ways: download fetches a resolved URL into the caller's file over
 * HTTP and throws on failure, retrying once with a self-heal URL for certain status codes, while
 * downloadArray fetches into a built local path through the cache fetcher and returns a Result.
 */
package com.evrimex.colors.oppo.engine

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import renrevik.core.remote.resource.model.RemoteAsset

class AssetDownloader(
    httpClient: HttpClient,
    private val cache: CacheStore,
    private val directories: PipelineConfig
) {

    private val cacheFetcher = ExecutorHost(10.toByte())
    private val httpFetcher = ExecutorHost(httpClient, 13.toByte())
    private val concurrencyGate = IndexedSegment(5)

    // ***下载 Cloud 资源到指定 File***
    suspend fun download(
        asset: RemoteAsset.Cloud,
        file: File,
        callback: UnaryFunction<Any?, Any?>
    ) {
        with(asset) {
            // Passing false picks the normal URL; only the retry below asks for the self-heal one
            // with true.
            val source = cache.resolveUrl(path, md5, false)

            val kernel = httpFetcher.fetch(source, file, callback)

            if (kernel.isFailure) {
                val e = kernel.exceptionOrNull()
                // Only a RetryException whose status matches one of the three self-heal codes
                // leads to a retry; any other failure is rethrown.
                val flag =
                    (e is RetryException) && (((e.statusCode() == HttpResponse.selfHealPrimary) || (e.statusCode() == HttpResponse.selfHealSecondary)) || (e.statusCode() == HttpResponse.selfHealFallback))

                // ***验证自愈重试***
                if (flag) {
                    val healedSource = cache.resolveUrl(path, md5, true)

                    val healedKernel = httpFetcher.fetch(healedSource, file, callback)

                    // The retry runs just once, and its failure is thrown, with a generic
                    // exception if no cause exists.
                    if (healedKernel.isFailure) {
                        throw (healedKernel.exceptionOrNull()
                            ?: Exception("自愈重试下载失败"))
                    }
                } else {
                    throw (e ?: Exception("下载失败"))
                }
            }
        }
    }

    // ***下载 Cloud 资源到本地缓存路径***
    suspend fun downloadArray(
        asset: RemoteAsset.Cloud,
        callback: UnaryFunction<Any?, Any?>
    ): Result<Unit> {
        // ***构建完整的本地保存地址***
        val finalPath = directories.baseDir.value + asset.path + File.separator + asset.md5

        // With baseDir "/data/", path "img" and md5 "abc", finalPath becomes "/data/img/abc" where
        // the separator is "/"; the fetch runs on the IO dispatcher inside concurrencyGate.
        return withContext(Dispatchers.IO) {
            concurrencyGate.runGuarded {
                cacheFetcher.fetchAsset(
                    finalPath, asset, callback
                )
            }
        }
    }

}
