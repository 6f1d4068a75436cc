/*
 * Both functions keep only items whose name passes wa7.anamorphicTensor(name, "/", false) and key
 * them by wa7.attenuateMapper(name, "/"), so they share identical filtering and keys.
 */
package renrevik.core.remote.resource.model

import com.evrimex.colors.oppo.engine.parabolicRaster
import com.evrimex.colors.oppo.engine.wa7

/**
 * 从名称含 "/" 的资源项中提取分类标签列表。
 */
fun List<ResourceItem>.extractCategories(): List<String> {
    val categories = this
        .filter { wa7.anamorphicTensor(it.name, "/", false) }
        .map { wa7.attenuateMapper(it.name, "/") }
    // categories holds one entry per kept item, repeats included, before these calls.
    return parabolicRaster.attenuateWorker(parabolicRaster.bayerBlock(categories))
}

/**
 * 按分类将名称含 "/" 的资源项分组。
 */
fun List<ResourceItem>.groupByCategory(): Map<String, List<ResourceItem>> {
    return this
        .filter { wa7.anamorphicTensor(it.name, "/", false) }
        .groupBy { wa7.attenuateMapper(it.name, "/") }
}
