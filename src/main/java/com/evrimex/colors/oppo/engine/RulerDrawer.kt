/*
 * A draw callback that receives a DrawScope and paints one of two previews, chosen by the variant
 * fixed at construction. Each constructor packs its arguments into shared generic fields, and
 * invoke casts them back, so a cast is only valid for what the matching constructor stored.
 * Variant 0 lays a zigzag path over the canvas and passes a freshly built BrushLine, three paints
 * and a corner effect to StrokeDrawing. Variant 1 draws a horizontal range slider: a dim track, a
 * brighter selected segment, a solid segment up to the thumb, two vertical handles and a thumb.
 * Handle and thumb sizes are read from State values in dp on each call.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

import renrevik.ui.image.editor.core.model.BrushCapStyle
import renrevik.ui.image.editor.core.model.BrushLine

class RulerDrawer : UnaryFunction<Any?, Any?> {
    // 0 draws a brush preview stroke, 1 draws a range track with start/end handles and a thumb
    val variant: Byte
    /**
     * Variant 1: fraction of the width where the range starts. Variant 0: stroke width.
     */
    val firstValue: Float
    /**
     * Variant 1: fraction of the width where the range ends. Variant 0: opacity.
     */
    val secondValue: Float
    /**
     * Variant 1: thumb position as a width fraction. Variant 0: hardness.
     */
    val thirdValue: Float
    /**
     * Variant 1: draws a glow behind the start handle. Variant 0: eraser flag.
     */
    val firstFlag: Boolean
    /**
     * Variant 1: draws a glow behind the end handle. Variant 0: highlighter flag.
     */
    val secondFlag: Boolean
    /**
     * Variant 1: colour of the thumb's inner dot. Variant 0: brush colour.
     */
    val color: Color
    /**
     * In variant 1 the extras hold ValueAnimation objects, which invoke reads back as State. In
     * variant 0 they hold the cap style, paints and corner effect.
     */
    val firstExtra: Any
    val secondExtra: Any
    val thirdExtra: Any
    val fourthExtra: Any
    val fifthExtra: Any

    /**
     * Sets variant 1, with handle and thumb sizes supplied as animations in dp.
     */
    constructor(
        rangeStart: Float,
        rangeEnd: Float,
        position: Float,
        startHighlighted: Boolean,
        endHighlighted: Boolean,
        thumbColor: Color,
        startWidth: ValueAnimation,
        startLength: ValueAnimation,
        endWidth: ValueAnimation,
        endLength: ValueAnimation,
        thumbRadius: ValueAnimation
    ) {
        variant = 1
        firstValue = rangeStart
        secondValue = rangeEnd
        thirdValue = position
        firstFlag = startHighlighted
        secondFlag = endHighlighted
        color = thumbColor
        firstExtra = startWidth
        secondExtra = startLength
        thirdExtra = endWidth
        fourthExtra = endLength
        fifthExtra = thumbRadius
    }

    /**
     * Sets variant 0. capStyle goes in firstExtra, and the three paints and the effect fill the
     * remaining extras in argument order.
     */
    constructor(
        color: Color,
        width: Float,
        opacity: Float,
        capStyle: BrushCapStyle,
        hardness: Float,
        isEraser: Boolean,
        isHighlighter: Boolean,
        paint: Paint,
        paint1: Paint,
        paint2: Paint,
        cornerEffect: CornerPathEffect
    ) {
        variant = 0
        this.color = color
        firstValue = width
        secondValue = opacity
        firstExtra = capStyle
        thirdValue = hardness
        firstFlag = isEraser
        secondFlag = isHighlighter
        secondExtra = paint
        thirdExtra = paint1
        fourthExtra = paint2
        fifthExtra = cornerEffect
    }

    override fun invoke(p1: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val style = firstExtra as BrushCapStyle
                val paint = secondExtra as Paint
                val paint1 = thirdExtra as Paint
                val paint2 = fourthExtra as Paint
                val effect = fifthExtra as CornerPathEffect
                val scope = p1 as DrawScope
                val canvas: Canvas = scope.drawContext.canvas.nativeCanvas
                val sizePx = scope.size

                // For a 300x90 canvas the points are (0,0), (300,30), (0,60), (300,90), giving a
                // zigzag from top-left to bottom-right.
                val path = Path().apply {
                    moveTo(0f, 0f)
                    lineTo(sizePx.width, sizePx.height / 3f)
                    lineTo(0f, sizePx.height / 3f * 2)
                    lineTo(sizePx.width, sizePx.height)
                }

                // A new BrushLine with a fresh id from IdFactory is built on every draw.
                val brush = BrushLine(
                    IdFactory.newId(),
                    color = color,
                    width = firstValue,
                    opacity = secondValue,
                    capStyle = style,
                    hardness = thirdValue,
                    isEraser = firstFlag,
                    isHighlighter = secondFlag
                )

                StrokeDrawing.drawPathWithStroke(canvas, brush, path, paint, paint1, paint2, effect)

                return UnitValue.instance
            }
            else -> {
                val startWidthState = firstExtra as State<*>
                val startLengthState = secondExtra as State<*>
                val endWidthState = thirdExtra as State<*>
                val endLengthState = fourthExtra as State<*>
                val thumbRadiusState = fifthExtra as State<*>
                val scope = p1 as DrawScope
                with(scope) {
                    // The track is 3dp tall and vertically centred: at density 2 and height 40px,
                    // trackHeight is 6 and trackTop is 17.
                    val trackHeight = 3.0f.dp.toPx()
                    val centerY = size.height / 2.0f
                    val halfTrack = trackHeight / 2.0f
                    val trackTop = centerY - halfTrack
                    val rangeStart = firstValue
                    // Fractions become pixels by scaling with width: width 200 and rangeStart 0.25
                    // give startX 50.
                    val startX = size.width * rangeStart
                    val rangeEnd = secondValue
                    val endX = size.width * rangeEnd
                    // The position passes through FloatRanges.clamp with rangeStart and rangeEnd,
                    // then scales to pixels like startX and endX.
                    val thumbX = FloatRanges.clamp(thirdValue, rangeStart, rangeEnd) * size.width

                    // The full-width background track at 12% white is drawn first, so the later
                    // segments paint over it.
                    drawRoundRect(
                        color = Color.White.copy(alpha = 0.12f),
                        topLeft = Offset(0.0f, trackTop),
                        size = Size(size.width, trackHeight),
                        cornerRadius = CornerRadius(halfTrack, halfTrack)
                    )
                    // Skipped when endX is at or left of startX, so no rectangle of zero or
                    // negative width is drawn.
                    if (endX > startX) {
                        drawRoundRect(
                            color = Color.White.copy(alpha = 0.35f),
                            topLeft = Offset(startX, trackTop),
                            size = Size(endX - startX, trackHeight),
                            cornerRadius = CornerRadius(halfTrack, halfTrack)
                        )
                    }
                    // The progress segment from startX to the thumb covers part of the selected
                    // segment. It is skipped when the thumb is at or left of startX.
                    if (thumbX > startX) {
                        drawRoundRect(
                            color = Color.White,
                            topLeft = Offset(startX, trackTop),
                            size = Size(thumbX - startX, trackHeight),
                            cornerRadius = CornerRadius(halfTrack, halfTrack)
                        )
                    }

                    // Start handle
                    val startWidth = ((startWidthState.value as Number).toFloat() + 0.0f).dp.toPx()
                    val startLength = ((startLengthState.value as Number).toFloat() + 0.0f).dp.toPx()
                    // The glow reaches 2dp past each end of the handle and is 4dp wider than it,
                    // at 25% white.
                    if (firstFlag) {
                        val glowColor = Color.White.copy(alpha = 0.25f)
                        val halfGlow = startLength / 2.0f
                        val glowTop = centerY - halfGlow - 2.0f.dp.toPx()
                        val glowBottom = 2.0f.dp.toPx() + (centerY + halfGlow)
                        drawLine(
                            glowColor,
                            Offset(startX, glowTop),
                            Offset(startX, glowBottom),
                            4.0f.dp.toPx() + startWidth,
                            StrokeCap.Round
                        )
                    }
                    // The shadow line is 1.2dp wider than the white handle drawn over it. This
                    // leaves a 0.6dp dark rim on each side.
                    val startShadow = Color.Black.copy(alpha = 0.4f)
                    val halfStart = startLength / 2.0f
                    val startTop = centerY - halfStart
                    val startBottom = centerY + halfStart
                    drawLine(
                        startShadow,
                        Offset(startX, startTop),
                        Offset(startX, startBottom),
                        1.2f.dp.toPx() + startWidth,
                        StrokeCap.Round
                    )
                    drawLine(Color.White, Offset(startX, startTop), Offset(startX, startBottom), startWidth, StrokeCap.Round)

                    // End handle
                    val endWidth = ((endWidthState.value as Number).toFloat() + 0.0f).dp.toPx()
                    val endLength = ((endLengthState.value as Number).toFloat() + 0.0f).dp.toPx()
                    // Same glow, shadow and white line sequence as the start handle, placed at
                    // endX with the end sizes.
                    if (secondFlag) {
                        val glowColor = Color.White.copy(alpha = 0.25f)
                        val halfGlow = endLength / 2.0f
                        val glowTop = centerY - halfGlow - 2.0f.dp.toPx()
                        val glowBottom = 2.0f.dp.toPx() + (centerY + halfGlow)
                        drawLine(
                            glowColor,
                            Offset(endX, glowTop),
                            Offset(endX, glowBottom),
                            4.0f.dp.toPx() + endWidth,
                            StrokeCap.Round
                        )
                    }
                    val endShadow = Color.Black.copy(alpha = 0.4f)
                    val halfEnd = endLength / 2.0f
                    val endTop = centerY - halfEnd
                    val endBottom = centerY + halfEnd
                    drawLine(
                        endShadow,
                        Offset(endX, endTop),
                        Offset(endX, endBottom),
                        1.2f.dp.toPx() + endWidth,
                        StrokeCap.Round
                    )
                    drawLine(Color.White, Offset(endX, endTop), Offset(endX, endBottom), endWidth, StrokeCap.Round)

                    // Thumb
                    val thumbRadius = ((thumbRadiusState.value as Number).toFloat() + 0.0f).dp.toPx()
                    // The shadow circle is 1.2dp larger and shifted 0.8dp down. The white thumb
                    // and then a colour dot at 40% of its radius follow, so radius 10px gives a
                    // 4px dot.
                    val thumbShadow = Color.Black.copy(alpha = 0.35f)
                    val shadowRadius = 1.2f.dp.toPx() + thumbRadius
                    val shadowY = 0.8f.dp.toPx() + centerY
                    drawCircle(thumbShadow, shadowRadius, Offset(thumbX, shadowY))
                    drawCircle(Color.White, thumbRadius, Offset(thumbX, centerY))
                    drawCircle(color, thumbRadius * 0.4f, Offset(thumbX, centerY))
                }
                return UnitValue.instance
            }
        }
    }
}
