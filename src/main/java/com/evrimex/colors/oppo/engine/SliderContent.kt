/*
 * Draws a horizontal slider onto a DrawScope: a track, a filled part up to the thumb, evenly
 * spaced ticks with labels on the major ones, a thumb, and a value bubble above the thumb. The
 * class is itself a (DrawScope) -> Unit, so an instance can be passed wherever a draw lambda is
 * expected. Each call works out all geometry from the current canvas size and maps value linearly
 * onto the track. The drawing order sets the layering: track, fill, ticks, thumb, and the bubble
 * on top.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import java.util.Locale

/**
 * Lengths such as the padding, track height, tick lengths and thumb radius are used as pixels,
 * since they are added straight to dp.toPx() results; each format string is given one Int.
 */
class SliderContent(
    private val horizontalPadding: Float,
    private val value: Float,
    private val minValue: Float,
    private val maxValue: Float,
    private val trackColor: Color,
    private val trackHeight: Float,
    private val activeColor: Color,
    private val tickCount: Int,
    private val majorTickLength: Float,
    private val minorTickLength: Float,
    private val inactiveTickColor: Color,
    private val tickLabelFormat: String,
    private val textMeasurer: TextMeasurer,
    private val tickLabelStyle: TextStyle,
    private val thumbRadius: Float,
    private val valueLabelFormat: String,
    private val valueLabelStyle: TextStyle,
    private val valueLabelBackground: Color
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val width = size.width
            val height = size.height

            val trackWidth = width - 2f * horizontalPadding
            // Example: value 30 in the range 0..120, on a 400px track with 20px padding, gives
            // 0.25 * 400 + 20 = 120px; the clamp pins values outside the range to the track ends.
            val thumbX = ((value - minValue) / (maxValue - minValue)).coerceIn(0f, 1f) * trackWidth + horizontalPadding
            // The centre line sits a little below the middle of the canvas, which leaves room
            // above it for the value bubble.
            val centerY = height * 0.55f
            val halfTrackHeight = trackHeight / 2f
            // Half the track height also serves as the corner radius, so both ends of the track
            // are fully rounded.
            val trackTop = centerY - halfTrackHeight

            drawRoundRect(
                color = trackColor,
                topLeft = Offset(horizontalPadding, trackTop),
                size = Size(trackWidth, trackHeight),
                cornerRadius = CornerRadius(halfTrackHeight, halfTrackHeight)
            )

            // The fill runs from the left padding to the thumb, so it is zero wide at minValue and
            // covers the whole track at maxValue.
            val filledWidth = thumbX - horizontalPadding
            drawRoundRect(
                color = activeColor,
                topLeft = Offset(horizontalPadding, trackTop),
                size = Size(filledWidth, trackHeight),
                cornerRadius = CornerRadius(halfTrackHeight, halfTrackHeight)
            )

            // The range is inclusive, so tickCount + 1 ticks are drawn and both track ends get
            // one.
            for (i in 0..tickCount) {
                val tickX = i.toFloat() / tickCount * trackWidth + horizontalPadding
                // Tick i is labelled by its share of the range from minValue to maxValue,
                // truncated to Int.
                val tickValue = (i.toFloat() * (maxValue - minValue) / tickCount + minValue).toInt()

                // Example: range 0..12 and tickCount 12 give major ticks at 0, 5, 10 and 12.
                val isMajor = tickValue % 5 == 0 || i == 0 || i == tickCount
                val tickHeight = if (isMajor) majorTickLength else minorTickLength
                val baseAlpha = if (isMajor) 0.5f else 0.25f

                // Ticks at or left of the thumb take the active colour, 0.2 more opaque than their
                // base alpha; the rest use the inactive colour.
                val tickColor = if (tickX <= thumbX) {
                    activeColor.copy(alpha = baseAlpha + 0.2f)
                } else {
                    inactiveTickColor.copy(alpha = baseAlpha)
                }

                val trackBottom = centerY + halfTrackHeight
                // Ticks start 4dp below the bottom edge of the track.
                val tickTop = 4.dp.toPx() + trackBottom
                drawLine(
                    color = tickColor,
                    start = Offset(tickX, tickTop),
                    end = Offset(tickX, tickTop + tickHeight),
                    strokeWidth = if (isMajor) 2.dp.toPx() else 1.dp.toPx(),
                    cap = StrokeCap.Round
                )

                if (isMajor) {
                    val label = textMeasurer.measure(
                        String.format(Locale.getDefault(), tickLabelFormat, tickValue),
                        tickLabelStyle
                    )
                    val labelX = tickX - label.size.width / 2f
                    // Labels start 4dp below where a major tick ends, so every label sits on one
                    // line.
                    val labelY = 4.dp.toPx() + (tickTop + majorTickLength)
                    drawText(label, topLeft = Offset(labelX, labelY))
                }
            }

            // A faint halo 4dp larger than the thumb is drawn first, then the solid thumb, then a
            // white dot at 45% of its radius.
            drawCircle(
                color = activeColor.copy(alpha = 0.15f),
                radius = 4.dp.toPx() + thumbRadius,
                center = Offset(thumbX, centerY)
            )
            drawCircle(
                color = activeColor,
                radius = thumbRadius,
                center = Offset(thumbX, centerY)
            )
            drawCircle(
                color = Color.White,
                radius = thumbRadius * 0.45f,
                center = Offset(thumbX, centerY)
            )

            // The value is truncated to Int before formatting, the same way tick labels are.
            val valueLabel = textMeasurer.measure(
                String.format(Locale.getDefault(), valueLabelFormat, value.toInt()),
                valueLabelStyle
            )

            val textWidth = valueLabel.size.width.toFloat()
            // The bubble adds 12dp on each side of the text and 6dp above and below it.
            val bubbleWidth = 24.dp.toPx() + textWidth
            val textHeight = valueLabel.size.height.toFloat()
            val bubbleHeight = 12.dp.toPx() + textHeight

            // Keep the value bubble inside the canvas horizontally
            val bubbleX = (thumbX - bubbleWidth / 2f).coerceIn(0f, width - bubbleWidth)
            // The bubble's bottom edge sits 12dp above the top of the thumb.
            val bubbleY = centerY - thumbRadius - 12.dp.toPx() - bubbleHeight

            drawRoundRect(
                color = valueLabelBackground,
                topLeft = Offset(bubbleX, bubbleY),
                size = Size(bubbleWidth, bubbleHeight),
                cornerRadius = CornerRadius(bubbleHeight / 2f, bubbleHeight / 2f)
            )

            val textX = bubbleX + (bubbleWidth - textWidth) / 2f
            val textY = bubbleY + (bubbleHeight - textHeight) / 2f

            drawText(valueLabel, topLeft = Offset(textX, textY))
        }
    }
}
