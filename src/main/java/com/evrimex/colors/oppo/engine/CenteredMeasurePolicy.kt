/*
 * Compose measure policy that sizes its single child at a fixed packetWidth by packetHeight
 * whatever the incoming constraints, reports that child size as its own, and leaves placement to a
 * CenteredPlacement built from the offsets and all constructor values.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Alignment

class CenteredMeasurePolicy(
    val packetWidth: Int,
    val packetHeight: Int,
    val bounds: LayoutBounds,
    val index: Int,
    val pipeline: RenderPipeline,
    val alignment: Alignment,
    val valueSetter: ValueSetter,
) : GestureHandler {

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult {
        // Fixed constraints force the child to exactly this size; the parent's constraints play no
        // part in sizing it.
        val childConstraints = Constraints.fixed(packetWidth, packetHeight)
        val placeable: Placeable = measurable.measure(childConstraints)

        // 计算居中位置
        val packedWidth = constraints.maxWidth
        val packedHeight = constraints.maxHeight
        // An offset is nonzero only when the child exceeds the maximum: child 300 with maxWidth
        // 200 gives (300-200)/2 = 50, while maxWidth 400 gives -50, clamped to 0.
        val centerX = ((placeable.width - packedWidth) / 2).coerceAtLeast(0)
        val centerY = ((placeable.height - packedHeight) / 2).coerceAtLeast(0)

        // 固定内容尺寸
        return layout(
            placeable.width,
            placeable.height,
            placementBlock = CenteredPlacement(
                placeable,
                centerX,
                centerY,
                constraints,
                packetWidth,
                packetHeight,
                bounds,
                index,
                pipeline,
                alignment,
                valueSetter,
            )
        )
    }
}
