package renrevik.ui.image.body.reshape.presentation.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.evrimex.colors.oppo.engine.AngleHolder
import com.evrimex.colors.oppo.engine.Alignment
import com.evrimex.colors.oppo.engine.AnyPair
import com.evrimex.colors.oppo.engine.Diagnostics
import com.evrimex.colors.oppo.engine.DragDetector
import com.evrimex.colors.oppo.engine.FloatProperty2
import androidx.compose.ui.geometry.Rect
import com.evrimex.colors.oppo.engine.SixArgFunction
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.sin
import kotlin.ranges.coerceIn

/**
 * Pointer input handler for the symmetric slim overlay.
 * On drag start it picks the handle (rotate or a side) nearest to the pointer, or the box center;
 * while dragging it moves the box, resizes it symmetrically about its center, or rotates it.
 */
class SymmetricSlimOverlayPointerHandler(
    private val density: Density,
    private val hitTolerancePx: Float,
    private val currentBoundsState: ValueHolder4<Rect>,
    private val currentCxState: ValueHolder4<Float>,
    private val currentCyState: ValueHolder4<Float>,
    private val currentWState: ValueHolder4<Float>,
    private val currentHState: ValueHolder4<Float>,
    private val currentRotState: ValueHolder4<Float>,
    private val initialDragAngle: FloatProperty2,
    private val initialRotRad: FloatProperty2,
    private val currentIntensityState: ValueHolder4<Float>,
    private val onCommitBeforeMoveState: ValueHolder4<Supplier2<UnitValue>>,
    private val activeHandle: ValueSetter<Alignment>,
    private val onUpdateSlimBoxState: ValueHolder4<SixArgFunction<Float, Float, Float, Float, Float, Float, UnitValue>>
) : PointerInputEventHandler {

    /**
     * Wires four callbacks into DragDetector.detectDrag: a drag-start hit test that picks the
     * active handle, two ClearHandleCallback instances over the same handle setter, and a per-move
     * lambda that acts on whichever handle the hit test chose.
     */
    override suspend fun PointerInputScope.invoke() {
        DragDetector.detectDrag(
            this,
            UnaryFunction { offset ->
                val bounds = currentBoundsState.value
                val boxWidth = bounds.right - bounds.left
                // A degenerate bounds rectangle skips the hit test and leaves activeHandle as it
                // was.
                if (boxWidth <= 0f) return@UnaryFunction

                val boxHeight = bounds.bottom - bounds.top
                if (boxHeight <= 0f) return@UnaryFunction

                // The center is stored as a fraction of the bounds, so with left 100, width 400
                // and cx 0.5 the center lies at 300 px.
                val cx = bounds.left + currentCxState.value * boxWidth
                val cy = bounds.top + currentCyState.value * boxHeight
                val minVisualW = with(density) { 60.dp.toPx() }
                // The box is treated as at least 60dp wide and 90dp tall for hit testing only, so
                // a tiny box still has reachable handles; the stored size is not changed.
                val physW = if (currentWState.value * boxWidth < minVisualW) {
                    minVisualW
                } else {
                    currentWState.value * boxWidth
                }

                val minVisualH = with(density) { 90.dp.toPx() }
                val physH = if (currentHState.value * boxHeight < minVisualH) {
                    minVisualH
                } else {
                    currentHState.value * boxHeight
                }

                // Pointer offset from the box center, rotated into the box's own frame.
                val offsetX = offset.x - cx
                val offsetY = offset.y - cy
                // Rotating the offset by the negative box rotation gives coordinates in the box
                // frame, for example rot π/2 and offset (0, 10) gives local (10, 0).
                val alpha = -currentRotState.value
                val cosA = cos(alpha)
                val sinA = sin(alpha)
                val localX = offsetX * cosA - offsetY * sinA
                val localY = offsetX * sinA + offsetY * cosA
                val halfW = physW / 2f
                val halfH = physH / 2f

                // Each handle's distance is measured to its point in the local frame: rotate at
                // corner (+halfW, +halfH), left and right at the side midpoints (∓halfW, 0), top
                // and bottom at (0, ∓halfH).
                val candidates = arrayOf(
                    AnyPair(Alignment.ROTATE, hypot((localX - halfW).toDouble(), (localY - halfH).toDouble()).toFloat()),
                    AnyPair(Alignment.LEFT, hypot((localX + halfW).toDouble(), (localY).toDouble()).toFloat()),
                    AnyPair(Alignment.RIGHT, hypot((localX - halfW).toDouble(), (localY).toDouble()).toFloat()),
                    AnyPair(Alignment.TOP, hypot((localX).toDouble(), (localY + halfH).toDouble()).toFloat()),
                    AnyPair(Alignment.BOTTOM, hypot((localX).toDouble(), (localY - halfH).toDouble()).toFloat())
                )
                // On equal distances minByOrNull keeps the first entry, so ROTATE wins ties.
                val closest = candidates.minByOrNull { it.distance }
                val hit = closest?.let { pair ->
                    if (pair.distance <= hitTolerancePx) {
                        // Records the pointer angle about the center and the current rotation, so
                        // later moves rotate by the change in angle rather than jumping to the
                        // absolute pointer angle.
                        if (pair.alignment == Alignment.ROTATE) {
                            (initialDragAngle as AngleHolder).angle = atan2(offsetY, offsetX)
                            (initialRotRad as AngleHolder).angle = currentRotState.value
                        }
                        pair.alignment
                    } else if (abs(localX) <= 12.dp.toPx() + halfW && abs(localY) <= 12.dp.toPx() + halfH) {
                        Alignment.CENTER
                    } else {
                        Alignment.NONE
                    }
                } ?: Alignment.NONE

                if (hit != Alignment.NONE) {
                    // A nonzero intensity triggers the commit supplier before the handle is set,
                    // on every successful hit.
                    if (abs(currentIntensityState.value) > 0.001f) {
                        onCommitBeforeMoveState.value.invoke()
                    }
                    activeHandle.value = hit
                } else {
                    activeHandle.value = Alignment.NONE
                }
            },
            ClearHandleCallback(activeHandle, 0x04),
            ClearHandleCallback(activeHandle, 0x05)
        ) { change, amount ->
            if (activeHandle.value == Alignment.NONE) return@detectDrag

            // The change is consumed only once a handle is active, so drags that start outside the
            // box still reach other handlers.
            change.consume()
            val bounds = currentBoundsState.value
            val boxWidth = bounds.right - bounds.left
            if (boxWidth <= 0f) return@detectDrag

            val boxHeight = bounds.bottom - bounds.top
            if (boxHeight <= 0f) return@detectDrag

            // Values are re-read from the holders on every move, so each step builds on the state
            // already pushed by the previous one.
            val cx = bounds.left + currentCxState.value * boxWidth
            val cy = bounds.top + currentCyState.value * boxHeight
            val offsetX = change.position.x - cx
            val offsetY = change.position.y - cy
            val alpha = -currentRotState.value
            val cosA = cos(alpha)
            val sinA = sin(alpha)
            val localX = offsetX * cosA - offsetY * sinA
            val localY = offsetX * sinA + offsetY * cosA

            var cxNew = currentCxState.value
            var cyNew = currentCyState.value
            var wNew = currentWState.value
            var hNew = currentHState.value
            var rot = currentRotState.value
            var targetIntensity = 0f

            // Branches follow the declaration order of Alignment, so reordering that enum changes
            // which gesture each handle performs.
            when (activeHandle.value.ordinal) {
                0 -> return@detectDrag
                1 -> {
                    // Moving turns the pixel drag delta into a fractional one, for example 40 px
                    // on a 400 px box adds 0.1, and clamping keeps the center inside the bounds.
                    val normAmountX = amount.x / boxWidth
                    val normAmountY = amount.y / boxHeight
                    val newAbsCx = currentCxState.value + normAmountX
                    val newAbsCy = currentCyState.value + normAmountY

                    cxNew = newAbsCx.coerceIn(0f, 1f)
                    cyNew = newAbsCy.coerceIn(0f, 1f)
                }
                2, 3 -> {
                    // The height is twice the pointer's perpendicular local distance, so it
                    // resizes symmetrically about the center, and it is never less than 40dp. For
                    // example, local y 100 on an 800 px box gives 0.25, clamped to 0.05–1.
                    val distY = max(abs(localY), with(density) { 40.dp.toPx() })
                    hNew = (distY * 2f / boxHeight).coerceIn(0.05f, 1f)
                }
                4, 5 -> {
                    // The same symmetric rule applies to width, with a 25dp floor, so 50 px local
                    // x on a 400 px box gives 0.25.
                    val distX = max(abs(localX), with(density) { 25.dp.toPx() })
                    wNew = (distX * 2f / boxWidth).coerceIn(0.05f, 1f)
                }
                6 -> {
                    // Rotation is the stored start rotation plus the change in pointer angle about
                    // the box center since drag start, with both angles taken from atan2 in the
                    // range −π to π.
                    val currentAngle = atan2(offsetY, offsetX)
                    val deltaAngle = currentAngle - (initialDragAngle as AngleHolder).angle
                    rot = (initialRotRad as AngleHolder).angle + deltaAngle
                }
                else -> {
                    // An ordinal with no branch is reported and the update is skipped.
                    Diagnostics.unreachable()
                    return@detectDrag
                }
            }

            // All six values are pushed in the order cx, cy, w, h, intensity, rot, with intensity
            // always 0 from this handler.
            onUpdateSlimBoxState.value.invoke(cxNew, cyNew, wNew, hNew, targetIntensity, rot)
        }
    }

    /**
     * Both helpers reset the handle to NONE, so later move events are ignored until a new drag
     * start picks a handle.
     */
    companion object {
        /** Clears the active handle when a drag ends. */
        @JvmStatic
        fun onDragEnd(activeHandle: ValueSetter<Alignment>) {
            activeHandle.value = Alignment.NONE
        }

        /** Clears the active handle when a drag is cancelled. */
        @JvmStatic
        fun onDragCancel(activeHandle: ValueSetter<Alignment>) {
            activeHandle.value = Alignment.NONE
        }
    }
}
