package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.shadow.DropShadowPainter
import androidx.compose.ui.graphics.shadow.InnerShadowPainter

/**
 * Painters may be reused across calls with equal arguments. After clearCache, later calls may
 * return new instances.
 */
interface ShadowPainterFactory {
    /**
     * 创建或获取缓存的DropShadowPainter
     */
    fun createDropShadowPainter(shape: PathProvider, layer: ShadowLayerProvider): DropShadowPainter

    /**
     * 创建或获取缓存的InnerShadowPainter
     */
    fun createInnerShadowPainter(shape: PathProvider, layer: ShadowLayerProvider): InnerShadowPainter

    /**
     * 清理缓存
     */
    fun clearCache()
}
