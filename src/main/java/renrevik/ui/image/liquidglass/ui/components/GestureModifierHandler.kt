/*
 * Turns drags into a new normalized watermark position along one axis chosen by shape. invoke
 * hands handleDrag to GestureDetector.detectDrag. Each drag event reads the latest state from
 * currentPosState, clamps the moved coordinate and pushes the copied state through
 * currentOnPosChange.
 */
package renrevik.ui.image.liquidglass.ui.components

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.GestureDetector
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue
import com.evrimex.colors.oppo.engine.ValueHolder4
import renrevik.ui.image.liquidglass.model.LiquidGlassShape
import renrevik.ui.image.liquidglass.model.WatermarkPositionState
import kotlin.ranges.coerceIn

/**
 * 手势修改器处理器
 */
internal class GestureModifierHandler(
    private val shape: LiquidGlassShape,
    private val imgHeightPx: Float,
    private val safeMarginY: Float,
    private val imgWidthPx: Float,
    private val safeMarginX: Float,
    private val currentPosState: ValueHolder4<WatermarkPositionState>,
    private val currentOnPosChange: ValueHolder4<UnaryFunction<WatermarkPositionState, UnitValue>>,
) : PointerInputEventHandler {
    /**
     * 处理拖拽逻辑
     */
    private fun handleDrag(change: PointerInputChange, dragAmount: Offset) {
        // Consuming the change keeps other pointer handlers from acting on the same drag.
        change.consume()
        val s = currentPosState.value.scale
        when (shape) {
            LiquidGlassShape.FULL_WIDTH -> {
                // The low 32 bits of packedValue hold the y delta. Dividing by the height, floored
                // at 1 so a zero height cannot divide by zero, turns pixels into a fraction: 40 px
                // on a 400 px image gives 0.1.
                val dY = Float.fromBits((dragAmount.packedValue and 0xffffffffL).toInt()) / Math.max(imgHeightPx, 1f)
                val hVis = s * 0.045f + safeMarginY
                val mnX = if (hVis > 0.5f) 0.5f else hVis
                val mxX = 1f - s * 0.045f - safeMarginY
                // coerceIn throws when max < min, so the max is raised to the min. For example, s
                // = 10 and safeMarginY = 0.1 give mnX 0.5 and mxX 0.45, which pins ny at 0.5.
                val mxXSafe = if (mxX < mnX) mnX else mxX
                // Example: s = 2 and safeMarginY = 0.05 give the range 0.14..0.86, so a
                // normalizedY of 0.8 plus 0.1 becomes 0.86.
                val ny = (currentPosState.value.normalizedY + dY).coerceIn(mnX, mxXSafe)
                currentOnPosChange.value.invoke(
                    currentPosState.value.let { it.copy(0.5f, ny, it.scale, false, false, null, null) }
                )
            }

            LiquidGlassShape.FULL_HEIGHT -> {
                // The high 32 bits hold the x delta. It is scaled by the width and then clamped
                // like the vertical case, using 0.055 and safeMarginX.
                val dX = Float.fromBits((dragAmount.packedValue shr 32).toInt()) / Math.max(imgWidthPx, 1f)
                val wVis = s * 0.055f + safeMarginX
                val mnY = if (wVis > 0.5f) 0.5f else wVis
                val mxY = 1f - s * 0.055f - safeMarginX
                val mxYSafe = if (mxY < mnY) mnY else mxY
                val nx = (currentPosState.value.normalizedX + dX).coerceIn(mnY, mxYSafe)
                currentOnPosChange.value.invoke(
                    currentPosState.value.let { it.copy(nx, 0.5f, it.scale, false, false, null, null) }
                )
            }
        }
    }

    override suspend fun PointerInputScope.invoke() {
        GestureDetector.detectDrag(this, ::handleDrag)
    }
}
