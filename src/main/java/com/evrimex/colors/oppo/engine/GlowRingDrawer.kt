/*
 * Draws an animated highlight into a DrawScope in layers: an optional black backdrop, a red-tinted
 * image, blurred red strokes for each segment, and a blurred red polyline through the points that
 * ends in a ringed marker. Each layer is painted after the previous one, so later layers sit on
 * top. The three animated values are read again on every invoke call, so a redraw after they
 * change picks up the new opacity.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidPaint
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class GlowRingDrawer(
    @JvmField val surface: PixelSurface?,
    @JvmField val segments: List<*>,
    @JvmField val points: List<Offset>,
    @JvmField val strokeWidth: Float,
    glowAlpha: Animatable<Float, AnimationVector1D>,
    alpha: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>
) :UnaryFunction<Any?, Any?>{

    @JvmField val glowAlpha: State<Float> = glowAlpha
    @JvmField val alpha: State<Float> = alpha
    @JvmField val scale: State<Float> = scale

     override fun invoke(p1: Any?): Any? {
        val p = p1 as DrawScope

        // Background
        if (glowAlpha.getValue() > 0f) {
            p.drawRect(
                color = Color(0xFF000000),
                size = p.size,
                alpha = glowAlpha.getValue()
            )
        }

        // Draw image
        surface?.let {
            val colorFilter = ComposeGraphicsUtils.colorFilter(
                TintFilter.Companion,
                Color(0xFFFF2E2E)
            )
            p.drawImage(
                image = it,
                alpha = alpha.getValue() * scale.getValue(),
                colorFilter = colorFilter
            )
        }

        // Segment strokes, each with its own width
        if (segments.isNotEmpty()) {
            val canvas = p.drawContext.canvas
            val paintA = PaintUtils.frameworkPaint(AndroidPaint()).apply {
                color = ObjectEquality.argb(Color(0xFFFF2E2E))
                // Alpha must be set after color, because setting an Android Paint color also
                // replaces its alpha with the color's own full opacity. For example, alpha 0.5
                // becomes 127 here.
                alpha = (this@GlowRingDrawer.alpha.getValue() * 255f).toInt()
                style = android.graphics.Paint.Style.STROKE
                // This width is only a starting value; the loop below overwrites it with each
                // segment's own width before drawing.
                strokeWidth = 1f
                strokeJoin = android.graphics.Paint.Join.ROUND
                strokeCap = android.graphics.Paint.Cap.ROUND
                pathEffect = android.graphics.CornerPathEffect(90f)
                maskFilter = android.graphics.BlurMaskFilter(12f, android.graphics.BlurMaskFilter.Blur.NORMAL)
            }

            for (segment in segments) {
                // Every element must be a FilterPresetSegment, or this cast throws.
                val seg = segment as FilterPresetSegment
                paintA.strokeWidth = seg.width
                CanvasUtils.nativeCanvas(canvas).drawPath(seg.path.internalPath, paintA)
            }
        }

        // Glowing line through the points
        if (points.isNotEmpty()) {
            val nativePath = AndroidPath()
            nativePath.moveTo(points.first().x, points.first().y)
            // forEach also visits the first point again, so the path begins with a zero-length
            // line at the start point.
            points.forEach { nativePath.lineTo(it.x, it.y) }

            val canvas = p.drawContext.canvas
            val paintB = PaintUtils.frameworkPaint(AndroidPaint()).apply {
                color = ObjectEquality.argb(Color(0xFFFF2E2E))
                alpha = (this@GlowRingDrawer.alpha.getValue() * 255f).toInt()
                style = android.graphics.Paint.Style.STROKE
                strokeWidth = this@GlowRingDrawer.strokeWidth
                strokeJoin = android.graphics.Paint.Join.ROUND
                strokeCap = android.graphics.Paint.Cap.ROUND
                pathEffect = android.graphics.CornerPathEffect(90f)
                maskFilter = android.graphics.BlurMaskFilter(12f, android.graphics.BlurMaskFilter.Blur.NORMAL)
            }
            CanvasUtils.nativeCanvas(canvas).drawPath(nativePath.internalPath, paintB)

            // End point marker
            val last = points.last()
            // The marker radius is 40% of the stroke width. For example, a strokeWidth of 20 gives
            // a radius of 8.
            val boost = this@GlowRingDrawer.strokeWidth / 2f * 0.8f
            // A dark 4-pixel ring is drawn first, then a thinner white ring at the same radius on
            // top of it, and last a small filled white dot at the end point.
            p.drawCircle(
                color = Color.Black.copy(alpha = 0.3f),
                radius = boost,
                center = last,
                style = Stroke(width = 4f)
            )
            p.drawCircle(
                color = Color.White.copy(alpha = 0.5f),
                radius = boost,
                center = last,
                style = Stroke(width = 2f)
            )
            p.drawCircle(
                color = Color.White.copy(alpha = 0.8f),
                radius = 3.2f,
                center = last
            )
        }
        return UnitValue.Default
    }
}
