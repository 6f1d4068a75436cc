/*
 * Fetches the remote asset list for the text-font catalog and turns it into lookups on the shared
 * font manager. WebP entries become stickers and entries with a font extension become fonts, and
 * each is indexed under its name and two NumericStrings forms. Fonts also yield a name list that
 * includes the default name, and cached fonts get their local paths registered.
 */
package com.evrimex.colors.oppo.engine

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import renrevik.core.remote.resource.model.RemoteAsset

class AssetIndexCoroutine(
    private val fontManager: FontManager,
) : Any() {
    suspend operator fun invoke(): Unit {
        // 获取远程文件
        val fetched = (this.fontManager.pipeline as RemoteAssetCatalog).fetchList("text-fonts-v1")

        // 失败则不做任何事
        if (fetched.isFailure) {
            return
        }
        val vertical: List<RemoteAsset> = fetched.getOrThrow()

        // 贴纸 (.webp)
        val stickers: MutableList<RemoteAsset> = mutableListOf()
        for (item1 in vertical) {
            if (item1.getName().endsWith(".webp", true)) {
                stickers.add(item1)
            }
        }

        // 字体文件
        val fonts: MutableList<RemoteAsset> = mutableListOf()
        for (v in vertical) {
            val vv: String = v.getName()
            // Extensions match case-insensitively, so a name such as FONT.TTF is kept, while a
            // name with any other extension ends up in neither list.
            if (!vv.endsWith(".webp", true) &&
                (
                    vv.endsWith(".ttf", true) ||
                        vv.endsWith(".otf", true) ||
                        vv.endsWith(".ttc", true) ||
                        vv.endsWith(".woff", true) ||
                        vv.endsWith(".woff2", true)
                    )
                ) {
                fonts.add(v)
            }
        }

        // 按名称及其两种变体索引贴纸
        val webpMap: ConcurrentHashMap<String, RemoteAsset> = ConcurrentHashMap<String, RemoteAsset>()
        // All three keys point to the same asset. When two assets share a key, the later one in
        // the list overwrites the earlier.
        for (webp in stickers) {
            webpMap.put(webp.getName(), webp)
            val webpVariant1: String = NumericStrings.plain(webp.getName())
            webpMap.put(webpVariant1, webp)
            val webpVariant2: String = NumericStrings.alternate(webp.getName())
            webpMap.put(webpVariant2, webp)
        }
        this.fontManager.cacheByName.replace(null, webpMap)

        // 按名称及其两种变体索引字体
        val mapIndex: HashMap<String, RemoteAsset> = HashMap<String, RemoteAsset>()
        for (f in fonts) {
            mapIndex.put(f.name, f)
            val fontVariant1: String = NumericStrings.plain(f.name)
            mapIndex.put(fontVariant1, f)
            val fontVariant2: String = NumericStrings.alternate(f.name)
            mapIndex.put(fontVariant2, f)
        }
        this.fontManager.index.putAll(mapIndex)
        this.fontManager.cell.replace(null, fonts)

        // 字体名称列表
        val fontNames: ArrayList<String> = ArrayList<String>(((fonts as? Collection<*>)?.size ?: 10))
        for (f in fonts) {
            val fontVariant: String = NumericStrings.plain(f.name)
            fontNames.add(fontVariant)
        }
        val fontNamesVariants = ListOps.plusItem(fontNames, NumericStrings.defaultName)
        val fontNamesAll = ListOps.toList(ListOps.distinctItems(fontNamesVariants))
        this.fontManager.block.replace(null, fontNamesAll)

        // 记录已缓存字体的本地路径
        for (f in fonts) {
            if (f !is RemoteAsset.Cached) {
                continue
            }

            val path: String = f.absolutePath
            fontManager.put(f.name, path)
            fontManager.put(NumericStrings.plain(f.name), path)
            fontManager.put(NumericStrings.alternate(f.name), path)
        }
        return
    }
}
