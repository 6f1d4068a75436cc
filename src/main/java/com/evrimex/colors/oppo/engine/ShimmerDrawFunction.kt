/*
 * Draws overlays or sets graphics-layer properties from one animated value. Each call reads
 * source's current value as a Number and uses it as a float. Mode 0 uses it as an alpha, mode 2 as
 * a scale, and the default mode as a phase from which both the tint and the band position are
 * derived. Modes 0 and the default draw the content first, so their overlays sit on top of it.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

import kotlin.math.PI
import kotlin.math.sin

import renrevik.ui.image.photocolors.applyLayerTransform

/**
 * Draw and layer callbacks selected by [mode]: 0 dims the content, 1 applies the photo-colors layer,
 * 2 scales the layer, any other value draws a light overlay with a moving gradient band.
 */
class ShimmerDrawFunction(
  val source: ValueSetterHolder,
  val mode: Byte,
) : UnaryFunction<Any?, Any?> {
  override fun invoke(receiver: Any?): Any? {
    return when (mode.toInt()) {
      0 -> {
        val item = receiver as ContentDrawScope
        item.drawContent()
        // The current value is used directly as the alpha of the full-size overlay.
        val alpha = (source.currentValue() as Number).toFloat()
        item.drawRect(
          color = Color(PaletteColor.withAlpha(alpha, -72057594037927936L).toULong()),
          size = item.size
        )
        UnitValue
      }
      1 -> applyLayerTransform(source, receiver as GraphicsLayerScope)
      2 -> {
        val item = receiver as GraphicsLayerScope
        // The same value goes to both axes, so the scale is uniform.
        item.scaleX = (source.currentValue() as Number).toFloat()
        item.scaleY = (source.currentValue() as Number).toFloat()
        UnitValue
      }
      else -> {
        val item = receiver as ContentDrawScope
        item.drawContent()
        val value = (source.currentValue() as Number).toFloat()
        // sin(v·π) is 0 at v=0, 1 at v=0.5 and 0 at v=1, so the tint alpha peaks at 0.05. Values
        // outside 0 to 1 give a negative sine, which is clamped to 0.
        val strength = (sin(value * PI.toFloat()).toFloat() * 0.05f).coerceAtLeast(0f)
        item.drawRect(
          color = Color(PaletteColor.withAlpha(strength, -4294967296L).toULong()),
          size = item.size
        )
        // The band is 85% of the width wide and sweeps from partly off the left edge past the right edge.
        val bw = item.size.width * 0.85f
        val travel = 0.8f * bw + item.size.width
        // For a width of 100, bw is 85 and travel is 168, so x moves from -34 at v=0 to 134 at
        // v=1.
        val x = (source.currentValue() as Number).toFloat() * travel + -bw * 0.4f
        // Seven stops: the alpha rises through 0.04 and 0.12 to 0.28 at the middle stop, then
        // falls through 0.14 to 0.05.
        val colors = ListFactory.listOf(
          PaletteColor(0L),
          PaletteColor(PaletteColor.withAlpha(0.04f, -56086122492592128L)),
          PaletteColor(PaletteColor.withAlpha(0.12f, -56086122492592128L)),
          PaletteColor(PaletteColor.withAlpha(0.28f, -3951674854998016L)),
          PaletteColor(PaletteColor.withAlpha(0.14f, -590944550256640L)),
          PaletteColor(PaletteColor.withAlpha(0.05f, -56086122492592128L)),
          PaletteColor(0L)
        )
        // The gradient spans x ± bw/2, matching the drawn rectangle exactly; for x=50 and bw=85
        // that is 7.5 to 92.5.
        val half = 0.5f * bw
        val startX = x - half
        val brush: LinearGradient = Brush.horizontal(colors, startX, x + half)
        item.drawRect(
          brush = brush,
          topLeft = Offset(startX, 0f),
          size = Size(bw, item.size.height)
        )
        UnitValue
      }
    }
  }
}
