/*
 * Paints a slider into a DrawScope in layers, each drawn over the previous one. The layers are a
 * full-width 2dp track centered vertically, the active part from x 0 to thumbX, an optional glow,
 * a shadow and the thumb. When showBubble is true, a bubble with an arrow and a formatted label is
 * drawn above the thumb. glowAlpha, thumbRadius and showBubble are read on every draw, so their
 * current values shape each frame.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp

/**
 * 负责滑块轨道、拇指圆点与数值气泡的手动绘制逻辑
 */
class ParabolicOperator(
    @JvmField val trackColor: Long,
    @JvmField val activeColor: Long,
    @JvmField val thumbX: Float,
    @JvmField val thumbColor: Long,
    @JvmField val glowAlpha: ValueHolder4,
    @JvmField val thumbRadius: ValueHolder4,
    @JvmField val showBubble: ValueSetter,
    @JvmField val labelFormatter: UnaryFunction<*, *>,
    @JvmField val labelValue: Float
) : UnaryFunction<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val drawScope = p0 as DrawScope
        val canvasWidth = drawScope.size.width
        val canvasHeight = drawScope.size.height
        val centerY = canvasHeight / 2f

        // 1. 绘制底层背景轨道
        val trackHeight = drawScope.toPx_0680j_4(2f)
        val padding = 0f

        drawScope.drawRoundRect(
            color = Color(trackColor.toULong()),
            topLeft = Offset(padding, centerY - trackHeight / 2),
            size = Size(canvasWidth - 2 * padding, trackHeight),
            cornerRadius = CornerRadius(trackHeight / 2)
        )

        // 2. 绘制已激活部分的轨道
        val progressWidth = thumbX
        drawScope.drawRoundRect(
            color = Color(activeColor.toULong()),
            topLeft = Offset(padding, centerY - trackHeight / 2),
            size = Size(progressWidth, trackHeight),
            cornerRadius = CornerRadius(trackHeight / 2)
        )

        // 3. 绘制拇指外圈光晕
        val knobRadius = 9f
        val clipRadius = drawScope.toPx_0680j_4(knobRadius)
        // The glow radius is a fixed 9dp plus 4dp and is not derived from thumbRadius; at density
        // 3 it is 39px.
        val glowRadius = clipRadius + drawScope.toPx_0680j_4(4f)

        // Glow is drawn only for an alpha above 0, and the same alpha is applied to activeColor.
        if ((glowAlpha.value as Number).toFloat() > 0f) {
            val alpha = (glowAlpha.value as Number).toFloat()
            drawScope.drawCircle(
                color = Color(ColorValue.withAlpha(alpha, activeColor).toULong()),
                radius = glowRadius,
                center = Offset(progressWidth, centerY)
            )
        }

        // 绘制阴影（20% 不透明度的黑色）
        drawScope.drawCircle(
            color = Color(ColorValue.withAlpha(0.2f, -72057594037927936L).toULong()),
            radius = drawScope.toPx_0680j_4((thumbRadius.value as Dp).value) + drawScope.toPx_0680j_4(2f),
            center = Offset(progressWidth, centerY + drawScope.toPx_0680j_4(1f))
        )

        // 绘制主体颜色点
        drawScope.drawCircle(
            color = Color(thumbColor.toULong()),
            radius = drawScope.toPx_0680j_4((thumbRadius.value as Dp).value),
            center = Offset(progressWidth, centerY)
        )

        // 4. 绘制显示数值文字的气泡
        if (showBubble.value as Boolean) {
            val bubbleR = drawScope.toPx_0680j_4(18f)
            // The bubble has an 18dp radius and is centered 40dp above the track, so its top sits
            // 58dp above centerY and crosses the canvas top unless the canvas is at least 116dp
            // tall.
            val bubbleY = centerY - drawScope.toPx_0680j_4(40f)

            // 气泡圆形背景
            drawScope.drawCircle(
                color = Color(activeColor.toULong()),
                radius = bubbleR,
                center = Offset(progressWidth, bubbleY)
            )

            // 气泡底部小箭头
            val arrowPath = Path().apply {
                // The 2 and 8 offsets below are raw pixels, while the 6 offsets go through dp
                // conversion. The path runs from just inside the circle bottom out to the left,
                // down to 6dp below the circle, out to the right and back.
                val bottomOfCircle = bubbleY + bubbleR
                moveTo(progressWidth, bottomOfCircle - 2f)
                lineTo(progressWidth - drawScope.toPx_0680j_4(6f), bottomOfCircle - 8f)
                lineTo(progressWidth, drawScope.toPx_0680j_4(6f) + bottomOfCircle)
                lineTo(drawScope.toPx_0680j_4(6f) + progressWidth, bottomOfCircle - 8f)
                close()
            }
            drawScope.drawPath(arrowPath, Color(activeColor.toULong()))

            // 绘制文字
            val canvas: Canvas = CanvasInterop.nativeCanvas(drawScope.drawContext.canvas)
            val paint = Paint().apply {
                color = -1
                textSize = drawScope.toPx_0680j_4(12f)
                textAlign = Paint.Align.CENTER
                typeface = Typeface.DEFAULT_BOLD
                isAntiAlias = true
            }
            @Suppress("UNCHECKED_CAST")
            val label = (labelFormatter as UnaryFunction<Any?, Any?>).invoke(labelValue) as String
            canvas.drawText(
                label,
                progressWidth,
                bubbleY - ((paint.descent() + paint.ascent()) / 2f),
                paint
            )
        }
        return Unit
    }
}
