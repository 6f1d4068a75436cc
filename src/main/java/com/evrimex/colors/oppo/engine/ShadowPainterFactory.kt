/*
 * Supplies Compose drop-shadow and inner-shadow painters for a given Shape and Shadow, and lets
 * callers clear whatever painters an implementation keeps between requests.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.DropShadowPainter
import androidx.compose.ui.graphics.shadow.InnerShadowPainter
import androidx.compose.ui.graphics.shadow.Shadow

interface ShadowPainterFactory {
    /**
     * 创建或获取缓存的DropShadowPainter
     */
    fun createDropShadowPainter(shape: Shape, layer: Shadow): DropShadowPainter

    /**
     * 创建或获取缓存的InnerShadowPainter
     */
    fun createInnerShadowPainter(shape: Shape, layer: Shadow): InnerShadowPainter

    /**
     * 清理缓存
     */
    fun clearCache()
}
