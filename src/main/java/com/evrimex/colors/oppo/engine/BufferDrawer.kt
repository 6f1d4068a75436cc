/*
 * Packs one of five behaviors into a single-argument function object. invoke switches on kind,
 * casts the captured first, second, third and width values to the types that branch needs, and
 * treats p1 as the scope or input it acts on. Kinds 0 and 1 forward to static helpers, kind 2
 * places items, and kind 3 writes paragraph bounding boxes into a shared float array. Any other
 * kind draws an anchor marker. Kind 3 changes the counter and accumulator it captured, so
 * successive calls must arrive in paragraph order.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.dp
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import java.io.Serializable
import java.util.ArrayList

class BufferDrawer : com.evrimex.colors.oppo.engine.UnaryFunction<Any?, Any?> {
  /**
   * Selects the branch in invoke; the first constructor fixes it at 4, which falls to the
   * marker-drawing else branch.
   */
  val kind: Byte

  /**
   * Read as a packed text range in kind 3 and as the marker's packed color bits in the else
   * branch.
   */
  val width: Long

  val first: Any?

  val second: Any?

  val third: Any?

  constructor (state: CinemagraphUiState, width: Long, mx: FloatParam, mx1: FloatParam) {
    this.kind = 4
    this.first = state
    this.width = width
    this.second = mx
    this.third = mx1
  }

  constructor (first: Any?, second: Serializable?, width: Long, third: Any?, kind: Byte) {
    this.kind = kind
    this.first = first
    this.second = second
    this.width = width
    this.third = third
  }

  constructor (kind: Byte, width: Long, first: Any?, second: Any?, third: Any?) {
    this.kind = kind
    this.width = width
    this.first = first
    this.second = second
    this.third = third
  }

  public override fun invoke(p1: Any?): Any {
    when (kind.toInt()) {
      0 -> return BorderModifierNode.anamorphicBuffer(first as IntRectOffset, second as FloatHolder2, width,
          third as BorderDrawCache, p1 as ContentDrawScope)
      1 -> return DragAndDropNode.anamorphicCell(width, first as WindowNode, second as TagHolder, third as Action,
          p1 as DragAndDropNode)
      2 -> {
        val holder = first as LayoutStateHolder
        val placeables = second as ArrayList<*>
        val measureScope = third as LazyLayoutMeasureScopeImpl
        (p1 as Placeable.PlacementScope).withMotionFrameOfReferencePlacement(
            ItemPlacement(placeables, width, measureScope))
        // Reads the state value after placement
        holder.state.valueState.value
        return UnitValue.INSTANCE
      }
      3 -> {
        val fs = first as FloatArray
        val cp = second as IntCounter
        val bp = third as FloatAccumulator
        val slice = p1 as ParagraphSlice
        val paragraph = slice.paragraph
        // Clamps the slice to the requested range: start is the larger of the two starts and end
        // the smaller of the two ends, so slice 10..30 with range 5..20 gives 10..20, and both are
        // then made paragraph-local.
        val start = if (slice.startIndex > TextRangeBits.min(width)) slice.startIndex else TextRangeBits.min(width)
        val end = if (slice.endIndex >= TextRangeBits.max(width)) TextRangeBits.max(width) else slice.endIndex
        val range = TextRangeFactory.create(slice.toLocalIndex(start), slice.toLocalIndex(end))
        paragraph.fillBoundingBoxes(range, fs, cp.value)
        // Each character takes four floats from the cursor on: with cursor 8 and a three-character
        // range, limit is 20 and boxes start at 8, 12 and 16.
        val limit = TextRangeBits.length(range) * 4 + cp.value
        // Shift the top and bottom of each box by the height of the preceding paragraphs
        var index = cp.value
        while (index < limit) {
          val top = index + 1
          val offset = bp.value
          fs[top] = fs[top] + offset
          fs[index + 3] += offset
          index += 4
        }

        // Advancing the cursor and the height offset lets the next paragraph's call append its
        // boxes after and below this one's.
        cp.value = limit
        bp.value = paragraph.height + bp.value
        return UnitValue.INSTANCE
      }
      else -> {
        val state = first as CinemagraphUiState
        val mx = second as FloatParam
        val mx1 = third as FloatParam
        val scope = p1 as DrawScope
        // The fractions scale the draw area, so 0.5 and 0.5 put the center in the middle.
        val fractionX = (mx as CellValue2).floatValue()
        val centerX = scope.size.width * fractionX
        val fractionY = (mx1 as CellValue2).floatValue()
        val centerY = scope.size.height * fractionY
        val center = Offset(centerX, centerY)
        val anchorRadius = state.effectsState.anchorRadius
        // The outer ring's radius is relative to height, while the inner ring is a fixed 6 dp;
        // both are stroked 2 dp wide.
        val radius = scope.size.height * anchorRadius
        val color = Color(width.toULong())
        scope.drawCircle(Argb.withAlpha(0.8f, color), radius, center,
            style = Stroke(width = with(scope) { 2.0f.dp.toPx() }))
        scope.drawCircle(color, with(scope) { 6.0f.dp.toPx() }, center,
            style = Stroke(width = with(scope) { 2.0f.dp.toPx() }))
        return UnitValue.INSTANCE
      }
    }
  }
}
