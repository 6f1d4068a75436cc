/*
 * Declares a drawing contract: implementers render into a Compose DrawScope, with an optional
 * buffer.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.graphics.anamorphicBuffer
import androidx.compose.ui.graphics.drawscope.DrawScope

interface Drawable2 {
    /**
     * 在目标作用域中绘制。
     * [scope] — Compose 绘制作用域
     */
    fun draw(scope: DrawScope, buffer: anamorphicBuffer?)
}
