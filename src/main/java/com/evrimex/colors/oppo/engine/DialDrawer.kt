/*
 * Draws one of two things into a DrawScope, chosen by mode: a color dial with a pointer placed by
 * angle and percent, or a shape outline stroked twice. The private constructor keeps four untyped
 * slots and two floats. Each public constructor fixes the mode and packs its arguments into them,
 * and invoke casts them back in the same order, so the two must stay in step.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPathEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.cos
import kotlin.math.sin

class DialDrawer private constructor(
    @JvmField val mode: Byte,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val angle: Float,
    @JvmField val percent: Float
) : UnaryFunction<Any?, Any?> {
    constructor(
        outerRing: Stroke,
        ringBrush: DialBrush,
        innerRing: Stroke,
        centerBrush: DialBrush,
        angle: Float,
        percent: Float
    ) : this(0, outerRing, ringBrush, innerRing, centerBrush, angle, percent)

    /**
     * Here the slots are filled as shape, colors, density, pathEffect, while alpha and scale reuse
     * the angle and percent fields.
     */
    constructor(
        shape: Shape,
        density: Density,
        colors: StrokeColors,
        alpha: Float,
        scale: Float,
        pathEffect: AndroidPathEffect?
    ) : this(1, shape, colors, density, pathEffect, alpha, scale)

    override fun invoke(it: Any?): Any = when (mode) {
        0.toByte() -> {
            val zoomOutRing = first as Stroke
            val titlebarButtonColor = second as DialBrush
            val zoomInRing = third as Stroke
            val backgroundColor = fourth as DialBrush
            val drawScope = it as DrawScope

            val centerOffset = Offset(
                x = drawScope.size.width / 2f,
                y = drawScope.size.height / 2f
            )
            // The radius comes from the width alone, so the circles fit the height only when the
            // area is at least as tall as it is wide.
            val mainRadiusRaw = drawScope.size.width / 2f

            // 背景圆
            drawScope.drawCircle(
                color = Color.Black.copy(alpha = 0.2f),
                radius = mainRadiusRaw,
                center = centerOffset
            )

            // 拨号圈
            val zoomOutSize = drawScope.run { 2.dp.toPx() }
            // Ring radius is the main radius less 2dp, e.g. a 200px-wide area at density 1 gives
            // 100 - 2 = 98px.
            val ringRadius = mainRadiusRaw - zoomOutSize
            drawScope.drawCircle(
                color = Color.White.copy(alpha = 0.1f),
                radius = ringRadius,
                center = centerOffset,
                style = zoomOutRing
            )
            // Both ring strokes share the ring radius, so the brushed innerRing stroke is drawn
            // over the faint white outerRing stroke.
            drawScope.drawCircle(
                brush = titlebarButtonColor,
                radius = ringRadius,
                center = centerOffset,
                style = zoomInRing
            )

            // 中心圆
            drawScope.drawCircle(
                brush = backgroundColor,
                radius = mainRadiusRaw * 0.8f,
                center = centerOffset
            )

            // 角度指针
            val angleRad = Math.toRadians(angle.toDouble())
            // percent is a share of the ring radius; with a 98px ring, percent 50 and angle 0, the
            // pointer ends 49px right of the center, and angle 90 puts it 49px below, since y
            // grows downward.
            val pointerRadius = ringRadius * (percent / 100f)
            val pointerEndX = centerOffset.x + pointerRadius * cos(angleRad).toFloat()
            val pointerEndY = centerOffset.y + pointerRadius * sin(angleRad).toFloat()
            val pointerEnd = Offset(pointerEndX, pointerEndY)

            drawScope.drawLine(
                color = Color.White.copy(alpha = 0.1f),
                start = centerOffset,
                end = pointerEnd,
                strokeWidth = drawScope.run { 1.dp.toPx() }
            )

            // 指针阴影，向下偏移
            drawScope.drawCircle(
                color = Color.Black.copy(alpha = 0.2f),
                radius = drawScope.run { 12.dp.toPx() },
                center = OffsetMath.add(pointerEnd, Offset(0f, zoomOutSize))
            )

            // A 10dp white circle stroked with innerRing, framing the 8dp colored dot drawn next.
            drawScope.drawCircle(
                color = Color.White,
                radius = drawScope.run { 10.dp.toPx() },
                center = pointerEnd,
                style = zoomInRing
            )

            // Hue is the pointer angle and saturation the pointer distance, so the dot shows the
            // color at that point; Color.hsv requires angle within 0..360 and percent within
            // 0..100.
            val splitToneColor = Color.hsv(angle, percent / 100f, 1f)
            drawScope.drawCircle(
                color = splitToneColor,
                radius = drawScope.run { 8.dp.toPx() },
                center = pointerEnd
            )
        }

        else -> {
            val shape = first as Shape
            val colors = second as StrokeColors
            val density = third as Density
            val pathEffect = fourth as AndroidPathEffect?
            val drawScopeLambda = it as DrawScope

            val outlineConverted = shape.createOutline(drawScopeLambda.size, drawScopeLambda.layoutDirection, density)
            // In this mode angle holds the alpha passed to the constructor, applied to both stroke
            // colors.
            val baseColor = colors.baseColor.copy(alpha = angle)

            // Stroke width is divided by the scale, e.g. scale 2 gives 1.5dp in local units for
            // the 3dp stroke.
            val strokeScale = 1f / percent

            // 底层描边
            drawScopeLambda.drawOutline(
                outline = outlineConverted,
                color = baseColor,
                style = Stroke(width = drawScopeLambda.run { 3.dp.toPx() } * strokeScale)
            )

            // 带路径效果的描边
            drawScopeLambda.drawOutline(
                outline = outlineConverted,
                color = colors.effectColor.copy(alpha = angle),
                style = Stroke(width = drawScopeLambda.run { 3.dp.toPx() } * strokeScale, pathEffect = pathEffect)
            )
        }
    }
}
