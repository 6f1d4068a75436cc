/*
 * Wraps two drawing routines behind one invoke, picked by the kind each constructor sets. Kind 0
 * strokes an outline with a brush, offset by the detector rectangle's left and top, then clears a
 * slightly enlarged path from it. Kind 1 forwards the captured content scope, node, width, config
 * and rectangle to a shared-bounds helper, with p1 as the draw scope.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.animation.SharedBoundsNode
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

class PathEffectDrawer : com.evrimex.colors.oppo.engine.UnaryFunction<Any?, Any?> {
  // 0: outlined path with a cleared inner fill, 1: shared bounds content drawing
  val kind: Byte

  val engine: Any?

  val estimator: Any?

  val width: Float

  val factor: Any?

  val detector: IntRectOffset

  constructor (drawScope: ContentDrawScope, rect: SharedBoundsNode, width: Float, zl: TimeoutConfig2,
      detector: IntRectOffset) {
    this.kind = 1
    this.engine = drawScope
    this.estimator = rect
    this.width = width
    this.factor = zl
    this.detector = detector
  }

  constructor (detector: IntRectOffset, outline: Outline.Generic, brush: Brush, width: Float, path: Path) {
    this.kind = 0
    this.detector = detector
    this.engine = outline
    this.estimator = brush
    this.width = width
    this.factor = path
  }

  public override fun invoke(p1: Any?): Any? {
    when (kind.toInt()) {
      0 -> {
        val outline = engine as Outline.Generic
        val brush = estimator as Brush
        val path = factor as Path
        val scope = p1 as DrawScope
        // Shifting by the negated left and top moves drawing to the rectangle's own origin, and
        // the outer finally undoes the shift even if drawing throws.
        val dx = -detector.left
        val dy = -detector.top
        scope.drawContext.transform.translate(dx, dy)
        try {
          // A stroke is centered on its path, so doubling width puts a band of width on each side
          // of the outline.
          scope.drawPath(outline.path, brush, style = Stroke(width = width * 2.0f))
          // Grow the cleared path by one pixel in each direction around the center
          val scaleX = (scope.size.width + 1.0f) / scope.size.width
          val scaleY = (scope.size.height + 1.0f) / scope.size.height
          val center = scope.center
          val drawContext = scope.drawContext
          val previousSize = drawContext.size
          // Save and restore limit the scale to the clearing draw, and the saved size is written
          // back afterward.
          drawContext.canvas.save()
          try {
            drawContext.transform.scale(scaleX, scaleY, center)
            scope.drawPath(path, brush, blendMode = BlendMode.Clear)
          } finally {
            drawContext.canvas.restore()
            drawContext.size = previousSize
          }
        } finally {
          scope.drawContext.transform.translate(-dx, -dy)
        }
        return UnitValue.INSTANCE
      }
      else -> return SharedBoundsNode.anamorphicChannel(engine as ContentDrawScope, estimator as SharedBoundsNode,
          width, factor as TimeoutConfig2, detector, p1 as DrawScope)
    }
  }
}
