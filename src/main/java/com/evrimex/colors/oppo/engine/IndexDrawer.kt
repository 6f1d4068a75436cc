/*
 * Bundles five graphics callbacks behind one invoke, chosen by kind, with width as a captured
 * float and target as the object each branch casts and uses. Kinds 0 and 1 write scale, rotation,
 * translation or transform origin into a graphics layer. Kind 2 registers list items, kind 3
 * erases a zigzag stroke from a draw scope, and other kinds forward to a placement helper.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.TabIndicatorOffsetNode
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable

class IndexDrawer : com.evrimex.colors.oppo.engine.UnaryFunction<Any?, Any?> {
  val kind: Byte

  val width: Float

  val target: Any?

  constructor (width: Float, target: Any?, kind: Byte) {
    this.kind = kind
    this.width = width
    this.target = target
  }

  constructor (target: Any?, width: Float, kind: Byte) {
    this.kind = kind
    this.target = target
    this.width = width
  }

  public override fun invoke(p1: Any?): Any {
    when (kind.toInt()) {
      0 -> {
        val ks = target as SheetController
        val scope = p1 as GraphicsLayerScope
        val offset = ks.dragState.offsetState.floatValue()
        val height = scope.size.height
        // Origin y is (offset + height) / height, which divides by height, hence the NaN and zero
        // guard; offset -100 with height 400 gives 0.75.
        if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
          scope.scaleX = SheetScale.scaleX(width, scope)
          scope.scaleY = SheetScale.scaleY(width, scope)
          scope.transformOrigin = TransformOrigins.create(0.5f, (offset + height) / height)
        }
        return UnitValue.INSTANCE
      }
      1 -> {
        val transform = target as GestureTransform
        val scope = p1 as GraphicsLayerScope
        scope.scaleX = width
        scope.scaleY = width
        scope.rotationZ = transform.rotation.floatValue()
        val offsetState = transform.offset
        // The offset is stored as a packed Long: the high 32 bits hold the x float's bits and the
        // low 32 bits hold the y float's.
        scope.translationX = Float.fromBits(((offsetState.value as ColorValue).packedValue shr 32).toInt())
        scope.translationY = Float.fromBits(((offsetState.value as ColorValue).packedValue and 0xffffffffL).toInt())
        return UnitValue.INSTANCE
      }
      2 -> {
        val bd = target as UnaryFunction<Any?, Any?>
        val vk = p1 as LazyListScope
        val items = ItemSource.ENTRIES
        val size = items.size
        val selector = ListSelector(items, 22.toByte())
        val row = ItemRowComposable(items, width, bd)
        val unit = TrackedComposable(-1117249557, true, row)
        (vk as ItemListContent).items(size, null, selector, unit)
        return UnitValue.INSTANCE
      }
      3 -> {
        val path: Path = target as AndroidPath
        val scope = p1 as DrawScope
        val size = scope.size
        val pathWidth = size.width
        val pathHeight = size.height
        // Zigzag from the top-left to the bottom-right corner
        path.reset()
        path.moveTo(0.0f, 0.0f)
        val third = pathHeight / 3.0f
        path.lineTo(pathWidth, third)
        path.lineTo(0.0f, third * 2.0f)
        path.lineTo(pathWidth, pathHeight)
        val effect = PathEffectFactory.create(1.0f)
        val stroke = Stroke(width = width, cap = StrokeCap.Round, join = StrokeJoin.Round, pathEffect = effect)
        // BlendMode.Clear makes the pixels under the stroke transparent instead of painting them
        // white, cutting the zigzag out of earlier content.
        scope.drawPath(path, Color.White, style = stroke, blendMode = BlendMode.Clear)
        return UnitValue.INSTANCE
      }
      else -> return TabIndicatorOffsetNode.anamorphicBinder(target as Placeable, width,
          p1 as Placeable.PlacementScope)
    }
  }
}
