/*
 * Turns pointer gestures over a timeline of `duration` milliseconds into trim-start, trim-end or
 * seek changes. invoke converts the dp thresholds to pixels, wraps the four private methods in
 * lambdas and hands them to DragDetector.detectDrags. On press, onPressed picks a target (0 start
 * handle, 1 end handle, 2 playhead) through TrimStates.setActiveHandle and seeds dragPositionX and
 * liveDragMs. Each move then adds the received float to dragPositionX, clamps it and reports live
 * milliseconds through notifyScrubbing. A release commits through the callback holders; release
 * and cancel both clear the shared drag state to null and -1, and lastHitEdge tracks the last
 * bound reached so haptics fire once per arrival.
 */
package renrevik.ui.image.colors.professional.components.widgets.video

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import com.evrimex.colors.oppo.engine.AnyPair
import com.evrimex.colors.oppo.engine.BinaryLambda
import com.evrimex.colors.oppo.engine.CounterState
import com.evrimex.colors.oppo.engine.DragDetector
import com.evrimex.colors.oppo.engine.IntegerValueSource
import com.evrimex.colors.oppo.engine.MathUtils
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.Supplier2
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue
import com.evrimex.colors.oppo.engine.ValueHolder4
import com.evrimex.colors.oppo.engine.ValueSetter
import kotlin.math.abs
import kotlin.ranges.coerceIn
import com.evrimex.colors.oppo.engine.setValue

internal class DragScrubberHandler(
    private val duration: Long,
    private val notifyScrubbing: BinaryLambda<Int, Long, UnitValue>,
    private val haptic: HapticFeedback,
    private val posUpdated: ValueHolder4<Long>,
    private val trimStartUpdated: ValueHolder4<Long>,
    private val trimEndUpdated: ValueHolder4<Long>,
    private val activeDragHandle: IntegerValueSource,
    private val dragPositionX: ValueSetter<Float?>,
    private val liveDragMs: ValueSetter<Long?>,
    private val onTrimStartUpdated: ValueHolder4<UnaryFunction<Long, UnitValue>>,
    private val onSeekUpdated: ValueHolder4<UnaryFunction<Long, UnitValue>>,
    private val onTrimEndUpdated: ValueHolder4<UnaryFunction<Long, UnitValue>>,
    private val lastHitEdge: IntegerValueSource,
    private val onScrubbingChangedUpdated: ValueHolder4<BinaryLambda<Boolean, String?, UnitValue>>,
) : PointerInputEventHandler {
    /**
     * Chooses the target by testing four cases in a fixed order, so earlier cases win when several
     * match. f is the 28dp edge margin and f1 the 36dp hit radius. Example at density 1: with
     * width 1000 px, trimStart 0 and a touch at x = 20, both the touch and startX are within 28 px
     * of the left edge, so the start handle is grabbed without any distance comparison.
     */
    private fun onPressed(
        l: Long,
        scope: PointerInputScope,
        f: Float,
        pd: BinaryLambda<Int, Long, UnitValue>,
        zp: HapticFeedback,
        f1: Float,
        f2: ValueHolder4<Long>,
        f3: ValueHolder4<Long>,
        f4: ValueHolder4<Long>,
        rx: IntegerValueSource,
        az: ValueSetter<Float?>,
        az1: ValueSetter<Long?>,
        u: Offset
    ): UnitValue {
        val width = scope.size.width.toFloat()
        // Maps each millisecond value to pixels as a fraction of the duration; for example,
        // position 2500 of 10000 ms on a 1000 px view gives 250 px.
        val posX = (f2.value.toFloat() / l).coerceIn(0.0f, 1f) * width
        val startX = (TrimStates.readTrimStart(f3).toFloat() / l).coerceIn(0.0f, 1f) * width
        val endX = (TrimStates.readTrimEnd(f4).toFloat() / l).coerceIn(0.0f, 1f) * width

        // The x coordinate is stored in the upper 32 bits of the packed offset
        val x = Float.fromBits((u.packedValue shr 32).toInt())

        val dPos = abs(x - posX)
        val dEnd = abs(x - endX)
        val dStart = abs(x - startX)

        // Edge zones come first, so a handle pinned at the left or right border is still grabbed
        // when the touch lands in the border strip, even if the playhead is nearer.
        if (x <= f && startX <= f) {
            TrimStates.setActiveHandle(0, rx)
            az.setValue(startX)
            az1.setValue(f3.value)
            pd.invoke(0, f3.value)
            zp.performHapticFeedback_CdsT49E(0)
        } else if (x >= width - f && endX >= width - f) {
            TrimStates.setActiveHandle(1, rx)
            az.setValue(endX)
            az1.setValue(f4.value)
            pd.invoke(1, f4.value)
            zp.performHapticFeedback_CdsT49E(0)
        } else if (dStart < f1 && dStart <= with(scope) { 4.0f.dp.toPx() } + dEnd && dStart <= with(scope) { 12.0f.dp.toPx() } + dPos) {
            TrimStates.setActiveHandle(0, rx)
            az.setValue(startX)
            az1.setValue(f3.value)
            pd.invoke(0, f3.value)
            zp.performHapticFeedback_CdsT49E(0)
        } else if (dEnd < f1 && dEnd <= with(scope) { 12.0f.dp.toPx() } + dPos) {
            TrimStates.setActiveHandle(1, rx)
            az.setValue(endX)
            az1.setValue(f4.value)
            pd.invoke(1, f4.value)
            zp.performHapticFeedback_CdsT49E(0)
        } else {
            // Seek target: the touch fraction times the duration, clamped into the trim range.
            // Example: x = 600 on 1000 px with 10000 ms gives 6000, kept between trimStart and
            // trimEnd. This case uses a different haptic constant than the handle grabs.
            TrimStates.setActiveHandle(2, rx)
            az.setValue(x)
            val frame = MathUtils.clampLong(
                ((x / width).coerceIn(0.0f, 1.0f) * l).toLong(),
                f3.value,
                f4.value
            )
            az1.setValue(frame)
            pd.invoke(2, frame)
            zp.performHapticFeedback_CdsT49E(9)
        }
        return UnitValue.INSTANCE
    }

    /**
     * Commits the final drag position through the matching callback holder, then clears all drag
     * state whether or not a position existed.
     */
    private fun onDragEnd(
        az: ValueSetter<Float?>,
        scope: PointerInputScope,
        l: Long,
        rx: IntegerValueSource,
        f: ValueHolder4<Long>,
        f1: ValueHolder4<UnaryFunction<Long, UnitValue>>,
        f2: ValueHolder4<UnaryFunction<Long, UnitValue>>,
        f3: ValueHolder4<Long>,
        f4: ValueHolder4<UnaryFunction<Long, UnitValue>>,
        az1: ValueSetter<Long?>,
        rx1: IntegerValueSource,
        f5: ValueHolder4<BinaryLambda<Boolean, String?, UnitValue>>
    ): UnitValue {
        val value = az.value
        if (value != null) {
            val width = scope.size.width.toFloat()
            // A zero width maps to 0 ms instead of dividing by zero.
            var l1 = ((if (width > 0.0f) (value / width).coerceIn(0.0f, 1f) else 0.0f) * l).toLong()
            // activeDragHandle must be a CounterState here, or the cast throws.
            when ((rx as CounterState).currentCell()) {
                0 -> {
                    // The start handle stays at least 100 ms before the trim end and never below
                    // 0; for example, with trimEnd 5000, a drop at 4950 commits 4900. Seek is sent
                    // as well, so the playhead follows the handle.
                    val l2 = TrimStates.readTrimEnd(f) - 100L
                    if (l1 > l2) l1 = l2
                    if (l1 < 0) l1 = 0L
                    f1.value.invoke(l1)
                    f2.value.invoke(l1)
                }
                1 -> {
                    // The end handle stays at least 100 ms after the trim start and no later than
                    // the duration; for example, with trimStart 2000, a drop at 2050 commits 2100.
                    val l2 = TrimStates.readTrimStart(f3) + 100L
                    if (l1 < l2) l1 = l2
                    var lv = l
                    if (l1 <= lv) lv = l1
                    f4.value.invoke(lv)
                    f2.value.invoke(lv)
                }
                2 -> {
                    val frame = MathUtils.clampLong(l1, TrimStates.readTrimStart(f3), TrimStates.readTrimEnd(f))
                    f2.value.invoke(frame)
                }
            }
        }
        // The reset runs after the commits, and the scrubbing-changed callback is told false last,
        // once the handle, position and edge state are already cleared.
        az.setValue(null)
        TrimStates.setActiveHandle(-1, rx)
        az1.setValue(null)
        (rx1 as CounterState).setCell(-1)
        f5.value.invoke(false, null)
        return UnitValue.INSTANCE
    }

    /**
     * Clears the same state as onDragEnd but commits nothing, so an aborted drag leaves the trims
     * and the seek position unchanged.
     */
    private fun onDragCancel(
        az: ValueSetter<Float?>,
        rx: IntegerValueSource,
        az1: ValueSetter<Long?>,
        rx1: IntegerValueSource,
        f: ValueHolder4<BinaryLambda<Boolean, String?, UnitValue>>
    ): UnitValue {
        az.setValue(null)
        TrimStates.setActiveHandle(-1, rx)
        az1.setValue(null)
        (rx1 as CounterState).setCell(-1)
        f.value.invoke(false, null)
        return UnitValue.INSTANCE
    }

    private fun onDragMove(
        scope: PointerInputScope,
        l: Long,
        pd: BinaryLambda<Int, Long, UnitValue>,
        zp: HapticFeedback,
        az: ValueSetter<Float?>,
        rx: IntegerValueSource,
        f: ValueHolder4<Long>,
        f1: ValueHolder4<Long>,
        az1: ValueSetter<Long?>,
        rx1: IntegerValueSource,
        uy: PointerInputChange,
        f2: Float
    ): UnitValue {
        // Consuming the change marks the event as handled for other pointer handlers.
        uy.consume()
        val width = scope.size.width.toFloat()
        // With no stored position the drag starts from x = 0.
        val current = az.value ?: 0.0f
        val x = (current + f2)
        val clampedX = x.coerceIn(0.0f, width)
        az.setValue(clampedX)

        val l1 = ((if (width > 0.0f) (clampedX / width).coerceIn(0.0f, 1f) else 0.0f) * l).toLong()

        // Bounds per target match the clamps onDragEnd applies. Start handle: [0, trimEnd - 100],
        // with the upper bound floored at 0. End handle: [trimStart + 100, duration], with the
        // lower bound capped at the duration. Seek: [trimStart, trimEnd].
        val bounds: AnyPair<Long, Long> = when ((rx as CounterState).currentCell()) {
            0 -> {
                val l2 = TrimStates.readTrimEnd(f) - 100L
                AnyPair(0L, if (l2 >= 0) l2 else 0L)
            }
            1 -> {
                val l2 = TrimStates.readTrimStart(f1) + 100L
                AnyPair(if (l2 > l) l else l2, l)
            }
            else -> {
                AnyPair(TrimStates.readTrimStart(f1), TrimStates.readTrimEnd(f))
            }
        }

        val low = bounds.first as Long
        val high = bounds.second as Long
        val frame = MathUtils.clampLong(l1, low, high)
        az1.setValue(frame)
        // Live preview only; nothing is committed until release.
        pd.invoke(rx.currentCell(), frame)

        // 0 = at the lower bound, 1 = at the upper bound, -1 = in between
        val atTarget = when {
            frame <= low -> 0
            frame < high -> -1
            else -> 1
        }

        // Haptics fire only on reaching a bound that differs from the last recorded one. Example:
        // a start handle pushed past trimEnd - 100 gives 1 and vibrates once; further moves stay
        // at 1 and stay silent. Moving back inside stores -1, so hitting the same edge again
        // vibrates again.
        if (atTarget != -1 && atTarget != (rx1 as CounterState).currentCell()) {
            zp.performHapticFeedback_CdsT49E(0)
        }
        (rx1 as CounterState).setCell(atTarget)
        return UnitValue.INSTANCE
    }

    override suspend fun PointerInputScope.invoke() {
        val scope = this
        // The 36dp value becomes the hit radius (f1) and the 28dp value the edge margin (f) in
        // onPressed.
        val toPxStart = 36.0f.dp.toPx()
        val toPxEnd = 28.0f.dp.toPx()
        val l = duration

        val onPress: UnaryFunction<Offset, UnitValue> =
            UnaryFunction { u: Offset ->
                onPressed(
                    l = l,
                    scope = scope,
                    f = toPxEnd,
                    pd = notifyScrubbing,
                    zp = haptic,
                    f1 = toPxStart,
                    f2 = posUpdated,
                    f3 = trimStartUpdated,
                    f4 = trimEndUpdated,
                    rx = activeDragHandle,
                    az = dragPositionX,
                    az1 = liveDragMs,
                    u = u,
                )
            }

        val onRelease: Supplier2<UnitValue> =
            Supplier2 {
                onDragEnd(
                    az = dragPositionX,
                    scope = scope,
                    l = l,
                    rx = activeDragHandle,
                    f = trimEndUpdated,
                    f1 = onTrimStartUpdated,
                    f2 = onSeekUpdated,
                    f3 = trimStartUpdated,
                    f4 = onTrimEndUpdated,
                    az1 = liveDragMs,
                    rx1 = lastHitEdge,
                    f5 = onScrubbingChangedUpdated,
                )
            }

        val onCancel: Supplier2<UnitValue> =
            Supplier2 {
                onDragCancel(
                    az = dragPositionX,
                    rx = activeDragHandle,
                    az1 = liveDragMs,
                    rx1 = lastHitEdge,
                    f = onScrubbingChangedUpdated,
                )
            }

        val onMove: BinaryLambda<PointerInputChange, Float, UnitValue> =
            BinaryLambda { uy, f12 ->
                onDragMove(
                    scope = scope,
                    l = l,
                    pd = notifyScrubbing,
                    zp = haptic,
                    az = dragPositionX,
                    rx = activeDragHandle,
                    f = trimEndUpdated,
                    f1 = trimStartUpdated,
                    az1 = liveDragMs,
                    rx1 = lastHitEdge,
                    uy = uy,
                    f2 = f12,
                )
            }


        // All four callbacks share the holders captured above, so press, move, release and cancel
        // see each other's updates to the handle, position and edge state.
        DragDetector.detectDrags(
            scope,
            onPress,
            onRelease,
            onCancel,
            onMove
        )
    }
}
