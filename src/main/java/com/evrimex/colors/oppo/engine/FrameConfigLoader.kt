/*
 * Loads a frame's configuration as a SerializedMessage, and runCatching turns anything thrown
 * along the way into a failed Result. For one bundled theme id, config.json is decoded straight
 * from the app assets and marked uncached. For other ids, the remote asset list is searched by
 * path suffix for the config and the template image. Both are synced to local files, the config is
 * decoded, and the cached template path is stored as backgroundPath.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.decodeFromStream
import renrevik.core.remote.resource.model.RemoteAsset
import java.io.File
import java.io.FileInputStream

class FrameConfigLoader(
    private val themeStyleId: String,
    private val frameId: String,
    private val repository: RemoteAssetRepository
) {

    @OptIn(ExperimentalSerializationApi::class)
    suspend fun load(): Result<SerializedMessage> = runCatching {
        // 该主题的配置直接从 assets 读取
        if (themeStyleId == "01_简约日常") {
            // The bundled branch sets no backgroundPath, so it keeps whatever value the decoded
            // JSON holds.
            repository.context.assets.open("frames/${themeStyleId}/${frameId}/config.json").use { configInputStream ->
                return@runCatching repository.json.decodeFromStream(SerializedMessage.serializer(), configInputStream)
                    .copy(
                        id = frameId.toInt(),
                        themeStyleId = themeStyleId,
                        cached = false
                    )
            }
        }

        // 获取云端资源列表
        val assetList = repository.listAssets()

        // 按路径后缀查找云端的配置文件和模板大图
        val configAsset =
            assetList.firstOrNull { it.name.endsWith("${themeStyleId}/${frameId}/config.json") }
                ?: throw NoSuchElementException("未在云端找到对应的 ${themeStyleId}/${frameId}/config.json 配置文件")

        // A missing template fails the whole load, even when a matching config was found.
        val overlayAsset = assetList.firstOrNull { it.name.endsWith("${themeStyleId}/${frameId}/template.webp") }
            ?: throw NoSuchElementException("未在云端找到对应的 ${themeStyleId}/${frameId}/template.webp 模板大图")

        // 取得两个资源的本地缓存
        val (cachedConfig, cachedOverlay) = coroutineScope {
            // getOrThrow rethrows a failed sync, so the outer runCatching reports it as the
            // failure.
            repository.syncAssetPair(configAsset, overlayAsset).getOrThrow()
        }

        // 解析 JSON 内容变成 SerializedMessage 模型
        val parsedConfig = FileInputStream(File(cachedConfig.absolutePath)).use { configInputStream ->
            repository.json.decodeFromStream(SerializedMessage.serializer(), configInputStream)
        }

        // frameId.toInt() throws on a non-numeric id, which also ends up as a failed Result.
        return@runCatching parsedConfig.copy(
            id = frameId.toInt(),
            themeStyleId = themeStyleId,
            cached = true,
            backgroundPath = cachedOverlay.absolutePath
        )
    }
}
