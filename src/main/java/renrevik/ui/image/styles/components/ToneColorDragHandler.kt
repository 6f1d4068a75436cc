/*
 * Maps drags across a two-dimensional tone and color area. Each consumed change's x and y go
 * through computePoint with the area's pixel size to become a tone and color pair. That pair goes
 * to the current callback and to applyHapticPosition along with the last haptic node.
 */
package renrevik.ui.image.styles.components

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.BinaryLambda
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.applyHapticPosition
import com.evrimex.colors.oppo.engine.computePoint
import com.evrimex.colors.oppo.engine.mapPointer

internal class ToneColorDragHandler(
    private val currentGestureEnd: ValueHolder4<Supplier2<Unit>?>,
    private val widthPx: Float,
    private val heightPx: Float,
    private val currentToneColorChanged: ValueHolder4<BinaryLambda<Float, Float, Unit>>,
    private val haptic: HapticFeedback,
    private val lastHapticNode: ValueSetter<Pair<Float, Float>?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The holder is read when the drag ends, not when the handler starts, so the action set at
        // that moment runs. A null value makes ending a no-op.
        val onEnd: () -> Unit = { currentGestureEnd.value?.invoke() }
        // Ending and cancelling share one action, so an interrupted drag finishes the same way as
        // a completed one.
        mapPointer(
            onDragEnd = onEnd,
            onDragCancel = onEnd,
            onDrag = { change, amount ->
                change.consume()
                val touchX = change.position.x
                val touchY = change.position.y
                val pos = computePoint(widthPx, heightPx, touchX, touchY)
                val tone = pos.first
                val color = pos.second
                currentToneColorChanged.value.invoke(tone, color)
                applyHapticPosition(haptic, lastHapticNode, tone, color)
            }
        )
    }
}
