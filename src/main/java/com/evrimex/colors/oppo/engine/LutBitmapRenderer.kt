/*
 * Renders every whitelisted LutItem concurrently, one async child per item on the given context,
 * and returns the results in whitelist order.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import renrevik.ui.image.colors.core.model.lut.LutItem

/**
 * 在 [strategy] 上为每个 [LutItem] 并行渲染，并等待全部结果。
 */
suspend fun CoroutineScope.renderLutBitmaps(
    whitelist: List<LutItem>,
    strategy: CoroutineContext,
    loader: LutRenderer,
    bitmap: Bitmap,
    bitmapCache: ConcurrentHashMap<*, *>,
    renderConfig: LutRenderConfig,
    renderCallback: LutRenderCallback,
) = whitelist.map { item ->
    async(strategy) {
        // Every child shares the same bitmap, cache, config and callback; if one throws, awaitAll
        // throws.
        loader.renderLut(item, bitmap, bitmapCache, renderConfig, renderCallback)
    }
}.awaitAll()
