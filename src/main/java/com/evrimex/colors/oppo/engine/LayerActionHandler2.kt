/*
 * The fixed kind byte picks one ImageLayersEventActions call for every layer passed in, and the
 * cache purge keyed by layer id follows each call, so the handler works as a plain function over
 * UiMarkupLayer.
 */
package com.evrimex.colors.oppo.engine

import renrevik.ui.image.editor.layers.model.ImageLayersEventActions
import renrevik.ui.image.editor.layers.model.UiMarkupLayer

/**
 * 图层操作面板的单项处理器。
 *
 * kind:
 * 0 = 切可见性, 1 = 更新图层, 2 = 抠图, 其他 = 还原抠图
 *
 * 处理后以图层 id 通知 [cache]。
 */
class LayerActionHandler2(
    private val actions: ImageLayersEventActions,
    private val cache: CacheKeyPurger,
    private val kind: Byte,
) : (UiMarkupLayer) -> Unit {

    override fun invoke(layer: UiMarkupLayer) {
        when (kind.toInt()) {
            // The flipped visibility goes on a copy, and the layer passed in stays unchanged.
            0 -> actions.onUpdateLayer(layer.copy(isVisible = !layer.isVisible))
            1 -> actions.onUpdateLayer(layer)
            2 -> actions.onSmartCutout(layer)
            else -> actions.onRestoreSmartCutout(layer)
        }
        cache.purge(layer.id)
    }
}
