/*
 * Holds three callbacks chosen by kind. Kind 0 sets bottom-sheet anchor positions on a ColorState,
 * and kind 1 forwards placement to a helper. Any other kind paints a radial gradient with a 7x7
 * dot grid that marks a point given by width and height.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.style.StyleInnerNode
import androidx.compose.material3.SheetValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

class KernelDrawer : com.evrimex.colors.oppo.engine.UnaryFunction<Any?, Any?> {
  val kind: Byte

  val width: Float

  val target: Any?

  val height: Float

  constructor (width: Float, w: SheetController, height: Float) {
    this.kind = 0
    this.width = width
    this.target = w
    this.height = height
  }

  constructor (w: Any?, width: Float, height: Float, kind: Byte) {
    this.kind = kind
    this.target = w
    this.width = width
    this.height = height
  }

  public override fun invoke(p1: Any?): Any {
    when (kind.toInt()) {
      0 -> {
        val ks = target as SheetController
        val g = p1 as ColorState
        // Here width is the full extent and height the sheet content. Width 1000 and height 300
        // give Hidden 1000, PartiallyExpanded 700 and Expanded 700, while height 800 gives 1000,
        // 500 and 200.
        g.anchor(SheetValue.Hidden, width)
        val values = ks.availableValues
        val partial = SheetValue.PartiallyExpanded
        if (values.contains(partial)) {
          g.anchor(partial, width - min(width / 2.0f, height))
        }

        // Zero height skips the Expanded anchor, and the max keeps the anchor from going negative
        // when height exceeds width.
        if (height != 0.0f) {
          val expanded = max(0.0f, width - height)
          g.anchor(SheetValue.Expanded, expanded)
        }

        return UnitValue.INSTANCE
      }
      1 -> return StyleInnerNode.anamorphicBinder(target as Placeable, width, height, p1 as Placeable.PlacementScope)
      else -> {
        val list = target as List<Color>
        val scope = p1 as DrawScope
        val areaWidth = scope.size.width
        val areaHeight = scope.size.height
        val brush = Brush.radialGradient(list, Offset(0.7f * areaWidth, 0.2f * areaHeight), 1.2f * areaWidth)
        scope.drawRect(brush)
        val stepX = areaWidth / 8.0f
        val stepY = areaHeight / 8.0f
        // Width and height are coordinates in -1..1 mapped onto grid steps, with height inverted
        // so that 1 is the top: width 0 and height 1 give column 4 and row 0, which is clamped to
        // 1.
        val column = (MathUtils.round((width + 1.0f) / 2.0f * 8.0f)).coerceIn(1, 7)
        val row = (MathUtils.round((1.0f - height) / 2.0f * 8.0f)).coerceIn(1, 7)
        // 7x7 dot grid; the selected column and row are drawn opaque, their crossing point larger
        for (i in 1 until 8) {
          for (j in 1 until 8) {
            val x = i * stepX
            val y = j * stepY
            val selected = i == column && j == row
            val highlighted = i == column || j == row
            val radius = if (selected) with(scope) { 2.4f.dp.toPx() } else with(scope) { 1.0f.dp.toPx() }
            var color = Color.White
            if (!highlighted) {
              color = Argb.withAlpha(0.22f, Color.White)
            }
            scope.drawCircle(color, radius, Offset(x, y))
          }
        }

        return UnitValue.INSTANCE
      }
    }
  }
}
