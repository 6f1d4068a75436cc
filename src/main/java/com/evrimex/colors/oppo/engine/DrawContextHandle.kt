/*
 * Declares the mutable drawing state that a drawing pass works with: canvas, optional layer, size,
 * density and layout direction, plus a read-only transform applied to the canvas.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

interface DrawContextHandle {
    /** 绘制所用的画布 */
    var canvas: Canvas

    /** 当前绘制的图层 */
    var graphicsLayer: DrawLayer?

    /** 绘制区域的大小 */
    var size: Size

    /** 绘制所用的密度 */
    var density: Density

    /** 绘制时的布局方向 */
    var layoutDirection: LayoutDirection

    /** 作用于画布的绘制变换 */
    val transform: CanvasScope
}
