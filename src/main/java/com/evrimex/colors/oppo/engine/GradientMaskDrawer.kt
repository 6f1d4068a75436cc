/*
 * Draws a gradient mask preview and its on-canvas handles into a DrawScope passed as the untyped
 * argument of invoke. The mask's start and end points fall back to the constructor's points when
 * either has a NaN coordinate. A linear mask is painted as a full-canvas linear gradient, with
 * guide lines across the gradient direction and dot handles. A radial mask is drawn as an ellipse.
 * The canvas is translated to its center, rotated by the mask rotation and squashed vertically,
 * then the gradient, outlines and edge handles are drawn, and the translation is undone before the
 * center handle is painted.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.dp
import renrevik.ui.image.colors.core.model.state.ColorProcessType
import renrevik.ui.image.colors.core.model.state.MaskTypeEvent
import renrevik.ui.image.colors.core.utils.MASK_PREVIEW_ALPHA
import renrevik.ui.image.colors.core.utils.MASK_PREVIEW_COLOR

/**
 * Only the radial branch reads center, and its value must then be a PackedSize or the cast throws.
 * lineEffect dashes the linear midpoint line and strokeEffect styles the radial outline.
 */
class GradientMaskDrawer(
    val mask: ColorProcessType.Mask.Gradient,
    val fallbackStart: Offset,
    val fallbackEnd: Offset,
    val invertedColors: List<Color>,
    val colors: List<Color>,
    val lineEffect: PathEffect,
    val center: ValueSetter<*>,
    val strokeEffect: PathEffect
) : UnaryFunction<Any?, Any?> {
    /**
     * The argument must be a DrawScope or the cast throws. Mask types other than GradientLinear
     * and GradientRadial draw nothing, and the result is still UnitValue.
     */
    override fun invoke(s: Any?): Any {
        val draw = s as DrawScope

        // A point is usable as long as neither coordinate is NaN.
        val startPoint = if (mask.startPoint.isValid()) mask.startPoint else fallbackStart
        val endPoint = if (mask.endPoint.isValid()) mask.endPoint else fallbackEnd

        if (mask.maskType is MaskTypeEvent.GradientLinear) {
            // Example: start (0,0) and end (200,100) give midPoint (100,50), dirVector (200,100)
            // and gradLen ≈ 223.6.
            val midPoint = (startPoint + endPoint) / 2f
            val dirVector = endPoint - startPoint
            val gradLen = dirVector.getDistance()

            val colors = if (mask.invert) invertedColors else this.colors
            // With no topLeft or size the rectangle fills the whole scope, so the gradient colors
            // the entire canvas rather than only the start-to-end span.
            draw.drawRect(brush = Brush.linearGradient(colors = colors, start = startPoint, end = endPoint))

            // Guards the division below. When start equals end, only the gradient and dots are
            // drawn.
            if (gradLen > 0f) {
                // Unit normal of the gradient direction, stretched far beyond the canvas.
                val normal = Offset(-dirVector.y, dirVector.x)
                // For the example, normal (-100,200) divided by 223.6 gives (-0.447,0.894), then
                // times 20000 gives about (-8944,17889), so each line reaches far past any screen
                // edge.
                val perpendicularNormalizedVector = (normal / gradLen) * 20000f
                // The faint dashed line marks the middle, and the two solid lines below mark where
                // the gradient starts and ends.
                draw.drawLine(
                    color = Color.White.copy(alpha = 0.6f),
                    start = midPoint - perpendicularNormalizedVector,
                    end = midPoint + perpendicularNormalizedVector,
                    strokeWidth = draw.toPx(value = 0.8f),
                    pathEffect = lineEffect
                )
                draw.drawLine(
                    color = Color.White.copy(alpha = 0.8f),
                    start = startPoint - perpendicularNormalizedVector,
                    end = startPoint + perpendicularNormalizedVector,
                    strokeWidth = draw.toPx(value = 1f)
                )
                draw.drawLine(
                    color = Color.White.copy(alpha = 0.8f),
                    start = endPoint - perpendicularNormalizedVector,
                    end = endPoint + perpendicularNormalizedVector,
                    strokeWidth = draw.toPx(value = 1f)
                )
            }

            // The midpoint handle is layered: a dark 6dp disc as a shadow, a white 4dp ring, then
            // a 1.5dp dot. Later calls paint over earlier ones, so this order matters.
            draw.drawCircle(
                color = Color.Black.copy(alpha = 0.4f),
                radius = draw.toPx(value = 6f),
                center = midPoint
            )
            draw.drawCircle(
                color = Color.White,
                radius = draw.toPx(value = 4f),
                center = midPoint,
                style = Stroke(width = draw.toPx(value = 1.5f))
            )
            draw.drawCircle(
                color = Color.White,
                radius = draw.toPx(value = 1.5f),
                center = midPoint
            )

            // Small translucent dots mark the start and end points themselves.
            draw.drawCircle(
                color = Color.White.copy(alpha = 0.6f),
                radius = draw.toPx(value = 3f),
                center = startPoint
            )
            draw.drawCircle(
                color = Color.White.copy(alpha = 0.6f),
                radius = draw.toPx(value = 3f),
                center = endPoint
            )
        } else if (mask.maskType is MaskTypeEvent.GradientRadial) {
            // If even the fallback start point has NaN coordinates, the marker sits at half the
            // packed size. For example, 1080 wide and 1920 high gives (540,960).
            val currentCenter = if (startPoint.isValid()) {
                startPoint
            } else {
                // Width is packed in the high 32 bits, height in the low 32 bits.
                val size = center.value as PackedSize
                Offset(
                    x = (size.packedValue shr 32).toInt() / 2f,
                    y = (size.packedValue and 0xFFFFFFFFL).toInt() / 2f
                )
            }

            // The distance is measured from startPoint, not currentCenter, so it matches the
            // linear drag length.
            val gradLen = (endPoint - startPoint).getDistance()

            // An explicit positive radius wins; otherwise the start-to-end distance is used with a
            // floor of 100. For example, 40 gives 100 and 250 gives 250. Because the result is
            // always positive, the division for scaleY below is safe.
            val baseRadiusX = if (mask.radiusX > 0f) mask.radiusX else if (gradLen < 100f) 100f else gradLen
            // With no Y radius the shape defaults to a circle.
            val baseRadiusY = if (mask.radiusY > 0f) mask.radiusY else baseRadiusX
            val angle = mask.rotation

            // This translation is applied directly rather than through withTransform, so the
            // finally block must reverse it. Otherwise the center handle and any later drawing on
            // this scope would be shifted.
            draw.drawContext.transform.translate(currentCenter.x, currentCenter.y)

            try {
                // The pivot is the origin, which is now the mask center, so the ellipse rotates in
                // place.
                draw.withTransform({ rotate(degrees = angle, pivot = Offset.Zero) }) {
                    // For example, radiusX 200 and radiusY 100 give 0.5, turning a circle of
                    // radius 200 into an ellipse 200 wide by 100 high on each side.
                    val scaleY = baseRadiusY / baseRadiusX
                    draw.withTransform({ scale(scaleX = 1f, scaleY = scaleY, pivot = Offset.Zero) }) {
                        // Feather is accepted as a fraction or a percentage: 30 becomes 0.3, 0.3
                        // stays 0.3, and negatives become 0.
                        val normalizedFeather = if (mask.feather > 1f) {
                            (mask.feather / 100f).coerceIn(0f, 1f)
                        } else {
                            mask.feather.coerceIn(0f, 1f)
                        }
                        // For example, feather 0.3 gives 0.7. The clamp keeps the middle stop
                        // strictly inside 0 to 1 so the three stops stay ordered even at feather 0
                        // or 1.
                        val innerStop = (1f - normalizedFeather).coerceIn(0.001f, 0.999f)

                        // Without invert, solid preview color fills the inside up to innerStop and
                        // fades out at the rim. With invert, the inside is clear and the color
                        // rises toward the rim.
                        val brush = Brush.radialGradient(
                            colorStops = *(if (mask.invert) {
                                arrayOf(
                                    0f to Color.Transparent,
                                    innerStop to Color.Transparent,
                                    1f to MASK_PREVIEW_COLOR.copy(alpha = MASK_PREVIEW_ALPHA)
                                )
                            } else {
                                arrayOf(
                                    0f to MASK_PREVIEW_COLOR.copy(alpha = MASK_PREVIEW_ALPHA),
                                    innerStop to MASK_PREVIEW_COLOR.copy(alpha = MASK_PREVIEW_ALPHA),
                                    1f to Color.Transparent
                                )
                            }),
                            center = Offset.Zero,
                            radius = baseRadiusX
                        )

                        // When inverted, the rectangle is a square twice the larger canvas side,
                        // so the outer color extends beyond the ellipse. For 1080 by 1920 that is
                        // ±3840. Otherwise it only covers the ellipse's bounding square.
                        val effectiveRadius = if (mask.invert) {
                            val size = center.value as PackedSize
                            maxOf((size.packedValue shr 32).toInt(), (size.packedValue and 0xFFFFFFFFL).toInt()) * 2f
                        } else {
                            baseRadiusX
                        }
                        draw.drawRect(
                            brush = brush,
                            topLeft = Offset(x = -effectiveRadius, y = -effectiveRadius),
                            size = Size(width = effectiveRadius * 2f, height = effectiveRadius * 2f)
                        )

                        // Stroke widths are divided by the vertical scale so they stay visually even.
                        draw.drawCircle(
                            color = Color.White.copy(alpha = 0.8f),
                            radius = baseRadiusX,
                            center = Offset.Zero,
                            style = Stroke(
                                width = draw.toPx(value = 1f) / (if (scaleY < 0.1f) 0.1f else scaleY),
                                pathEffect = strokeEffect
                            )
                        )
                        // A second, fainter ring marks where the feather begins, at radius 200 ×
                        // 0.7 = 140 in the example. It is skipped when there is no feather.
                        if (normalizedFeather > 0f) {
                            draw.drawCircle(
                                color = Color.White.copy(alpha = 0.4f),
                                radius = baseRadiusX * innerStop,
                                center = Offset.Zero,
                                style = Stroke(width = draw.toPx(value = 0.8f) / (if (scaleY < 0.1f) 0.1f else scaleY))
                            )
                        }
                    }

                    // These four handles sit inside the rotation but outside the vertical scale,
                    // so they stay round. They mark the ends of both axes at ±baseRadiusY and
                    // ±baseRadiusX, each a dark 5dp disc under a white 4dp disc.
                    draw.drawCircle(
                        color = Color.Black.copy(alpha = 0.3f),
                        radius = draw.toPx(5f),
                        center = Offset(x = 0f, y = -baseRadiusY)
                    )
                    draw.drawCircle(
                        color = Color.White,
                        radius = draw.toPx(value = 4f),
                        center = Offset(x = 0f, y = -baseRadiusY)
                    )
                    draw.drawCircle(
                        color = Color.Black.copy(alpha = 0.3f),
                        radius = draw.toPx(5f),
                        center = Offset(x = 0f, y = baseRadiusY)
                    )
                    draw.drawCircle(
                        color = Color.White,
                        radius = draw.toPx(value = 4f),
                        center = Offset(x = 0f, y = baseRadiusY)
                    )
                    draw.drawCircle(
                        color = Color.Black.copy(alpha = 0.3f),
                        radius = draw.toPx(5f),
                        center = Offset(x = -baseRadiusX, y = 0f)
                    )
                    draw.drawCircle(
                        color = Color.White,
                        radius = draw.toPx(value = 4f),
                        center = Offset(x = -baseRadiusX, y = 0f)
                    )
                    draw.drawCircle(
                        color = Color.Black.copy(alpha = 0.3f),
                        radius = draw.toPx(5f),
                        center = Offset(x = baseRadiusX, y = 0f)
                    )
                    draw.drawCircle(
                        color = Color.White,
                        radius = draw.toPx(value = 4f),
                        center = Offset(x = baseRadiusX, y = 0f)
                    )
                }
            } finally {
                // Undoes the translation even if a draw call throws, leaving the scope's transform
                // as it was on entry.
                draw.drawContext.transform.translate(-currentCenter.x, -currentCenter.y)
            }

            // The center handle is drawn in untransformed canvas coordinates, so it is neither
            // rotated nor scaled.
            draw.drawCircle(
                color = Color.Black.copy(alpha = 0.4f),
                radius = draw.toPx(value = 6f),
                center = currentCenter
            )
            draw.drawCircle(
                color = Color.White,
                radius = draw.toPx(value = 4f),
                center = currentCenter,
                style = Stroke(width = draw.toPx(value = 1.5f))
            )
            draw.drawCircle(
                color = Color.White,
                radius = draw.toPx(value = 1.5f),
                center = currentCenter
            )
        }
        return UnitValue
    }
}

// Converts a value in dp to pixels using this scope's density.
private fun DrawScope.toPx(value: Float): Float = value.dp.toPx()
