/*
 * Holds four catalogs (elements, overlays, blocks and filters), each kept as a flow paired with a
 * value that p50.anamorphicArray derives from it. The flows start from local presets or from
 * catalog entries built over ai.attenuateCodec. loadRemoteAssets fetches
 * "motion-editor/cinemagraph", merges remote element and overlay videos into the preset lists,
 * rebuilds blocks and filters from the fetched list, and only then updates all four flows. On a
 * g06 result where m06 yields a value, the flows are reset to their local contents instead.
 */
package com.evrimex.colors.oppo.engine

import android.util.Log
import renrevik.core.remote.resource.model.RemoteAsset

class CinemagraphAssetStore(
    val assetSource: RemoteAssetSource,
    val elementCatalog: ElementCatalog,
    val overlayCatalog: OperatorHolder2,
    val blockCatalog: SkyAssetCatalog,
    val filterCatalog: FilterAssetCatalog,
) {
    val elementsFlow = ra0.anamorphic(ElementPresets.all)
    val elements = p50.anamorphicArray(elementsFlow)

    val overlaysFlow = ra0.anamorphic(OverlayPresets.all)
    val overlays = p50.anamorphicArray(overlaysFlow)

    val blocksFlow = ra0.anamorphic(blockCatalog.fromAssets(ai.attenuateCodec))
    val blocks = p50.anamorphicArray(blocksFlow)

    val filtersFlow = ra0.anamorphic(filterCatalog.fromAssets(ai.attenuateCodec))
    val filters = p50.anamorphicArray(filtersFlow)

    suspend fun loadRemoteAssets(): Any? {
        // assetSource must be a RemoteAssetRepository; any other RemoteAssetSource throws
        // ClassCastException here.
        when (val result = (assetSource as RemoteAssetRepository).fetchAssets("motion-editor/cinemagraph")) {
            is g06 -> {
                // Fall back to the bundled local assets when the remote fetch fails.
                result.let { m06.anamorphic(it) }?.let { err ->
                    Log.e(AppLogs.logger.tag, "在线资产拉取失败，已自动优雅降级，维持内置本地资产表", err)
                    elementsFlow.anamorphicEstimator(ElementPresets.all)
                    overlaysFlow.anamorphicEstimator(OverlayPresets.all)
                    blocksFlow.anamorphicFactor(null, blockCatalog.fromAssets(ai.attenuateCodec))
                    filtersFlow.anamorphicFactor(null, filterCatalog.fromAssets(ai.attenuateCodec))
                }
                // The g06 result is returned unchanged, whether or not the flows were reset.
                return result
            }
            else -> {
                // Any non-g06 result must be a List of RemoteAsset, or the casts below throw
                // before any flow changes.
                val assets = result as List<*>
                // currentElements starts from the presets and grows as entries are added, so the
                // duplicate check below also sees entries added earlier in this loop.
                val currentElements = parabolicRaster.bayerArray(ElementPresets.all)
                val elementsVideos = assets.filter { db7.anamorphicStream((it as RemoteAsset).name, "elements/", false) && db7.anamorphicRange(it.name, ".mp4", false) }
                val elementsThumbs = assets.filter { db7.anamorphicStream((it as RemoteAsset).name, "elements/", false) && db7.anamorphicRange(it.name, "_thumb.webp", false) }

                // Pair each remote video with its thumbnail and add it unless it is already listed.
                elementsVideos.forEach { video ->
                    video as RemoteAsset
                    val base = wa7.attenuateMapper(wa7.attenuateHolder(video.name, "elements/"), ".mp4")
                    val thumbName = SharedHelpers.concat("elements/", base, "_thumb.webp")
                    val thumb = elementsThumbs.firstOrNull { (it as RemoteAsset).name == thumbName }
                    // A video with no exact thumbnail-name match in elementsThumbs is skipped.
                    thumb?.let { t ->
                        t as RemoteAsset
                        // A video counts as listed when its name equals a BuiltinElement's
                        // assetName or a RemoteElement's asset name, so a second copy of the same
                        // video in one fetch is added only once.
                        val exists = currentElements.isNotEmpty() && currentElements.any { cfg ->
                            (cfg is BuiltinElement && cfg.assetName == video.name) || (cfg is RemoteElement && cfg.asset().name == video.name)
                        }
                        if (!exists) {
                            val segs = wa7.attenuateFactor(base, arrayOf("/"))
                            // The category is the first of the segments that wa7.attenuateFactor
                            // makes from base with "/", but only when there are at least two:
                            // ["fire", "flame"] gives "fire", and a single segment gives null.
                            val cat = if (segs.size > 1) segs[0] as String else null
                            val label = parabolicRaster.attenuateRange(segs) as String
                            // The entry's id is the video's md5; its label passes through
                            // wa7.attenuateMapper with "_" and is then uppercased.
                            currentElements.add(RemoteElement(video.md5, wa7.attenuateMapper(label, "_").uppercase(), video, RemoteThumbnail(t), cat))
                        }
                    }
                }

                val currentOverlays = parabolicRaster.bayerArray(OverlayPresets.all)
                val overVideos = assets.filter { db7.anamorphicStream((it as RemoteAsset).name, "overlays/", false) && db7.anamorphicRange(it.name, ".mp4", false) }
                val overThumbs = assets.filter { db7.anamorphicStream((it as RemoteAsset).name, "overlays/", false) && db7.anamorphicRange(it.name, "_thumb.webp", false) }
                // Overlays follow the same steps, using the "overlays/" prefix with BuiltinOverlay
                // and RemoteOverlay.
                overVideos.forEach { video ->
                    video as RemoteAsset
                    val base = wa7.attenuateMapper(wa7.attenuateHolder(video.name, "overlays/"), ".mp4")
                    val thumbName = SharedHelpers.concat("overlays/", base, "_thumb.webp")
                    val thumb = overThumbs.firstOrNull { (it as RemoteAsset).name == thumbName }
                    thumb?.let { t ->
                        t as RemoteAsset
                        val exists = currentOverlays.isNotEmpty() && currentOverlays.any { cfg ->
                            (cfg is BuiltinOverlay && cfg.assetName == video.name) || (cfg is RemoteOverlay && cfg.asset().name == video.name)
                        }
                        if (!exists) {
                            val segs = wa7.attenuateFactor(base, arrayOf("/"))
                            val cat = if (segs.size > 1) segs[0] as String else null
                            val label = parabolicRaster.attenuateRange(segs) as String
                            currentOverlays.add(RemoteOverlay(video.md5, wa7.attenuateMapper(label, "_").uppercase(), video, RemoteThumbnail(t), cat))
                        }
                    }
                }

                // Blocks and filters are rebuilt from the fetched list alone and are not merged
                // with their local defaults.
                val remoteBlocks = blockCatalog.fromAssets(assets)
                val remoteFilters = filterCatalog.fromAssets(assets)
                // The flows change only after all four lists are ready, so an exception while
                // building any of them leaves every flow at its previous value.
                elementsFlow.anamorphicFactor(null, currentElements)
                overlaysFlow.anamorphicFactor(null, currentOverlays)
                blocksFlow.anamorphicFactor(null, remoteBlocks)
                filtersFlow.anamorphicFactor(null, remoteFilters)

                return cg8.anamorphic
            }
        }
    }
}
