/*
 * Compose draw callback that draws the content and lays a glow over it that follows progress. Code
 * 0 receives the CacheDrawScope and, through onDrawWithContent, registers a code-1 copy that
 * carries the same fields. That copy runs on each draw. It draws the content, then, when the glow
 * is enabled and progress is above zero, adds a radial fill and a sweep-gradient rounded border
 * whose alphas scale with progress.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws the content and, while [progress] is positive, a glowing gradient border over it. */
class GlowBorderDrawer(
    @JvmField val enabled: Boolean,
    @JvmField val cornerRadius: Long,
    @JvmField val stroke: Stroke,
    @JvmField val progress: ValueHolder4,
    @JvmField val intensity: ValueHolder4,
    @JvmField val code: Byte,
) : UnaryFunction<Any?, Any?> {

    /**
     * Any code other than 0 treats arg as a ContentDrawScope and draws.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (code.toInt()) {
            0 -> {
                val areaPattern = arg as CacheDrawScope
                @Suppress("UNCHECKED_CAST")
                val drawBorder = GlowBorderDrawer(enabled, cornerRadius, stroke, progress, intensity, 1)
                        as ContentDrawScope.() -> Unit
                return areaPattern.onDrawWithContent(drawBorder)
            }
            else -> {
                val areaPattern = arg as ContentDrawScope
                // Content is drawn first so the glow lies on top; when disabled or at zero
                // progress, only the content is drawn.
                areaPattern.drawContent()
                if (enabled) {
                    // Progress and intensity are read on every draw, not captured when the copy is
                    // built.
                    val p = (progress.value as Number).toFloat()
                    if (p > 0f) {
                        val w = areaPattern.size.width
                        val h = areaPattern.size.height
                        val lw = (intensity.value as Number).toFloat()
                        val maxDim = FloatOps.multiplyAdd(lw, w, 2f, -w * 0.5f)
                        // Example: intensity 0.25 and height 400 give 600 − 200 = 400, the bottom
                        // edge; intensity 0 puts the centre 1.5 heights down.
                        val maxFlip = 1.5f * h - lw * h * 2f

                        val point = BrushFactory.Companion
                        // Opaque white fading to transparent.
                        val palette = ListUtils.of(arrayOf(
                            PackedColor(ColorValue.withAlpha(p, -4294967296L)),
                            PackedColor(ColorValue.withAlpha(0.5f * p, -4294967296L)),
                            PackedColor(0L),
                        ))

                        // The radial fill reaches 1.1 times the width from the shared centre; a
                        // width of 300 gives a radius of 330.
                        areaPattern.drawRect(
                            brush = BrushBuilder.radialBrush(point, palette, Offset(maxDim, maxFlip), 1.1f * w, 8),
                        )

                        // leadP saturates near p = 0.45 and fadeAlpha near p = 0.83; p = 0.25
                        // gives 0.55 and 0.3.
                        val leadP = minOf(p * 2.2f, 1f)
                        // The border stops begin and end with the same colour, so the sweep closes
                        // without a seam. The x radius comes from the high 32 bits of cornerRadius
                        // and the y radius from the low 32.
                        val fadeAlpha = minOf(p * 1.2f, 1f)

                        // Amber and white stops around a transparent gap.
                        val borderBrush = ListUtils.of(arrayOf(
                            PackedColor(ColorValue.withAlpha(leadP, -79164837199872L)),
                            PackedColor(ColorValue.withAlpha(fadeAlpha, -4294967296L)),
                            PackedColor(0L),
                            PackedColor(0L),
                            PackedColor(ColorValue.withAlpha(leadP, -79164837199872L)),
                        ))

                        // cornerRadius holds the packed x and y radii.
                        areaPattern.drawRoundRect(
                            brush = Brush.sweepGradient(borderBrush, Offset(maxDim, maxFlip)),
                            cornerRadius = CornerRadius(
                                Float.fromBits((cornerRadius shr 32).toInt()),
                                Float.fromBits(cornerRadius.toInt()),
                            ),
                            style = stroke,
                        )
                    }
                }
                // The draw copy returns Unit, while code 0 returns the onDrawWithContent result.
                return Unit
            }
        }
    }
}
