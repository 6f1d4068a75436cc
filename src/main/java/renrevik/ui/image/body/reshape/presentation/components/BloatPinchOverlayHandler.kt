/*
 * Lets the user move and resize a circular region whose center and radius are stored as fractions
 * of the current image bounds. onDown tests the press against a handle on the circle's edge and
 * against the circle's interior. If either is hit, it commits any nonzero intensity and records
 * the target in handleMode. onMove reads that mode and reports the new center or radius through
 * the update callback, always with intensity zero. Drag end or cancel sets the mode back to NONE.
 * Every value is read from its holder on each event.
 */
package renrevik.ui.image.body.reshape.presentation.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.DragHandle
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import com.evrimex.colors.oppo.engine.detectDrag
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

private class BloatPinchOverlayHandler(
    private val density: Density,
    private val angle45: Float,
    private val hitTolerancePx: Float,
    private val currentBoundsState: ValueHolder4<Rect>,
    private val currentCxState: ValueHolder4<Float>,
    private val currentCyState: ValueHolder4<Float>,
    private val currentRadiusState: ValueHolder4<Float>,
    private val currentIntensityState: ValueHolder4<Float>,
    private val onCommitBeforeMoveState: ValueHolder4<() -> Unit>,
    private val handleMode: ValueSetter<DragHandle>,
    private val onUpdateBloatPinchState: ValueHolder4<(cx: Float, cy: Float, radius: Float, intensity: Float) -> Unit>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The pixel center comes from the normalized values. For example, bounds left 100, width
        // 400 and cx 0.5 give x 300. The hit radius is half the width times the radius fraction,
        // clamped to 20 to 250 dp.
        detectDrag(
            onDown = { down ->
                val b = currentBoundsState.value
                if (b.right - b.left <= 0f || b.bottom - b.top <= 0f) return@detectDrag
                val cxPx = b.left + currentCxState.value * (b.right - b.left)
                val cyPx = b.top + currentCyState.value * (b.bottom - b.top)
                val baseR = (currentRadiusState.value * ((b.right - b.left) / 2f)).coerceIn(
                    with(density) { 20.dp.toPx() },
                    with(density) { 250.dp.toPx() }
                )
                // The scale handle sits on the circle at the given angle
                val innerX = cxPx + baseR * cos(angle45)
                val innerY = cyPx + baseR * sin(angle45)
                val dInner = hypot(down.x - innerX, down.y - innerY)
                val dCenter = hypot(down.x - cxPx, down.y - cyPx)
                val m = when {
                    // The handle is tested first, so a press near it starts a scale drag even
                    // though it also lies inside the circle.
                    dInner <= hitTolerancePx -> DragHandle.SCALE_HANDLE
                    // The circle is widened by the tolerance, so a press just outside the edge
                    // still moves the center.
                    dCenter <= baseR + hitTolerancePx -> DragHandle.CENTER
                    else -> DragHandle.NONE
                }
                if (m != DragHandle.NONE) {
                    // Move updates send intensity 0, so a nonzero intensity is committed first.
                    if (abs(currentIntensityState.value) > 0.001f) onCommitBeforeMoveState.value.invoke()
                    handleMode.value = m

                } else {
                    handleMode.value = DragHandle.NONE

                }
            },
            onDragEnd = {
                handleMode.value = DragHandle.NONE

            },
            onDragCancel = {
                handleMode.value = DragHandle.NONE

            },
            onMove = onMove@ { evt, dragAmount ->
                val pos = evt.position
                        // Drags that began on neither target are not consumed and return here.
                        if (handleMode.value == DragHandle.NONE) return@onMove
                        evt.consume()
                val b = currentBoundsState.value
                if (b.right - b.left <= 0f || b.bottom - b.top <= 0f) return@onMove
                val cx = currentCxState.value
                val cy = currentCyState.value
                val maxR = currentRadiusState.value
                val cxPx = b.left + cx * (b.right - b.left)
                val cyPx = b.top + cy * (b.bottom - b.top)
                when (handleMode.value) {
                    DragHandle.CENTER -> {
                        // Pixel deltas become fractions of the bounds. For example, 40 px on a 400
                        // px width moves cx by 0.1, and the result is clamped to 0..1.
                        val changeX = dragAmount.x / (b.right - b.left)
                        val changeY = dragAmount.y / (b.bottom - b.top)
                        val newCx = (cx + changeX).coerceIn(0f, 1f)
                        val newCy = (cy + changeY).coerceIn(0f, 1f)
                        onUpdateBloatPinchState.value.invoke(newCx, newCy, maxR, 0f)
                    }

                    DragHandle.SCALE_HANDLE -> {
                        // Unlike onDown, there is no dp clamp here. The radius fraction is the
                        // pointer's distance from the center over half the width. For example, 100
                        // px on a 400 px width gives 0.5, kept within 0.02..1.
                        val baseR = (b.right - b.left) / 2f
                        val dist = hypot(pos.x - cxPx, pos.y - cyPx)
                        val newRadius = (dist / baseR).coerceIn(0.02f, 1f)
                        onUpdateBloatPinchState.value.invoke(cx, cy, newRadius, 0f)
                    }

                    DragHandle.NONE -> Unit
                }
            }
        )
    }
}
