/*
 * Draws a slider in one pass, back to front: the full track, the active track up to thumbX, an
 * optional halo ring, a shadow, the thumb, then an optional value bubble. thumbX is the thumb
 * center in pixels from the left edge. haloAlpha and thumbSize are read through their value on
 * every call. bubbleVisible and showBubble must both be true for the bubble to appear. The bubble
 * text is formatLabel applied to labelValue, drawn on the underlying platform canvas.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Path
import androidx.core.math.MathUtils.clamp
import androidx.compose.ui.graphics.nativeCanvas

/**
 * 滑块绘制层
 */
internal class SliderThumb(
    private val trackColor: Color,
    private val activeColor: Color,
    private val thumbX: Float,
    private val thumbColor: Color,
    private val showBubble: Boolean,
    private val haloAlpha: ValueHolder4<Float>,
    private val thumbSize: ValueHolder4<Dp>,
    private val bubbleVisible: ValueSetter<Boolean>,
    private val formatLabel: UnaryFunction<Float, String>,
    private val labelValue: Float
) : UnaryFunction<DrawScope, Unit> {

    override fun invoke(scope: DrawScope): Unit = with(scope) {
        val w = size.width
        val h = size.height
        val centerY = h / 2f
        // The track is 2 dp tall and centered on the vertical middle, with fully rounded ends.
        val trackHeight = 2.dp.toPx()

        // ① 底轨
        drawRoundRect(
            color = trackColor,
            topLeft = Offset(0f, centerY - trackHeight / 2),
            size = Size(w, trackHeight),
            cornerRadius = CornerRadius(trackHeight / 2)
        )

        // ② 活动轨
        drawRoundRect(
            color = activeColor,
            topLeft = Offset(0f, centerY - trackHeight / 2),
            size = Size(thumbX, trackHeight),
            cornerRadius = CornerRadius(trackHeight / 2)
        )

        // ③ 焦点环
        val ringRadius = 9.dp.toPx() + 4.dp.toPx()
        // A zero alpha skips the halo entirely. The ring radius is 13 dp, the sum of the 9 dp and
        // 4 dp parts.
        if (haloAlpha.value > 0f) {
            drawCircle(
                color = activeColor.copy(alpha = haloAlpha.value),
                radius = ringRadius,
                center = Offset(thumbX, centerY)
            )
        }

        // ④ 阴影
        val shadowOffset = 1.dp.toPx()
        // Drawn before the thumb so the thumb covers it, leaving a 2 dp dark rim shifted 1 dp
        // downward.
        drawCircle(
            color = Color.Black.copy(alpha = 0.2f),
            radius = thumbSize.value.toPx() + 2.dp.toPx(),
            center = Offset(thumbX, centerY + shadowOffset)
        )

        // ⑤ 圆点
        drawCircle(
            color = thumbColor,
            radius = thumbSize.value.toPx(),
            center = Offset(thumbX, centerY)
        )

        // ⑥ 气泡
        if (showBubble && bubbleVisible.value) {
            val bubbleRadius = 15.dp.toPx()
            val bubbleMargin = 4.dp.toPx()
            val bubbleAbove = 28.dp.toPx()

            val bubbleTop = centerY - bubbleAbove
            // Keeps the bubble 28 dp above the track, but never closer to the top than its radius
            // plus half the margin. At density 1 with h = 40, centerY is 20, so max(-8, 17) puts
            // it at 17. The x is clamped a margin away from both sides, so thumbX 5 becomes 19.
            val bubbleY = maxOf(bubbleTop, bubbleRadius + bubbleMargin / 2)
            val bubbleX = clamp(
                thumbX,
                bubbleMargin + bubbleRadius,
                w - bubbleRadius - bubbleMargin
            )

            drawCircle(
                color = activeColor,
                radius = bubbleRadius,
                center = Offset(bubbleX, bubbleY)
            )

            // 箭头
            val arrowPath = Path()
            val arrowSize = 5.dp.toPx()
            val arrowY = bubbleY + bubbleRadius
            // The arrow's shoulders sit 6 dp above the bubble's bottom, inside the circle, so the
            // triangle joins the circle without a gap. Its tip points down to 5 dp below the
            // circle.
            arrowPath.moveTo(bubbleX, arrowY - 2f)
            arrowPath.lineTo(bubbleX - arrowSize, arrowY - 6.dp.toPx())
            arrowPath.lineTo(bubbleX, arrowY + arrowSize)
            arrowPath.lineTo(bubbleX + arrowSize, arrowY - 6.dp.toPx())
            arrowPath.close()

            drawPath(path = arrowPath, color = activeColor)

            // 文字
            val canvas = drawContext.canvas.nativeCanvas
            val textPaint = android.graphics.Paint().apply {
                color = android.graphics.Color.BLACK
                textSize = 11.dp.toPx()
                textAlign = android.graphics.Paint.Align.CENTER
                typeface = android.graphics.Typeface.DEFAULT_BOLD
                isAntiAlias = true
            }
            val text = formatLabel(labelValue)
            // ascent is negative on Android, so subtracting half of descent plus ascent moves the
            // baseline to center the glyphs vertically on bubbleY.
            val textY = bubbleY - (textPaint.descent() + textPaint.ascent()) / 2f
            canvas.drawText(text, bubbleX, textY, textPaint)
        }
    }

}
