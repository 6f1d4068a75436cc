/*
 * Turns each pointer change reported by PointerAwaiter into a seek time: the x position is taken
 * as a fraction of the view width, scaled to the duration and clamped into the trim range. It
 * keeps no drag state of its own.
 */
package renrevik.ui.image.colors.professional.components.widgets.video

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.MathUtils
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.PointerAwaiter
import com.evrimex.colors.oppo.engine.UnaryFunction
import com.evrimex.colors.oppo.engine.UnitValue
import com.evrimex.colors.oppo.engine.ValueHolder4
import kotlin.ranges.coerceIn

internal class SeekDragHandler(
    private val duration: Long,
    private val onSeekUpdated: ValueHolder4<UnaryFunction<Long, UnitValue>>,
    private val trimStartUpdated: ValueHolder4<Long>,
    private val trimEndUpdated: ValueHolder4<Long>,
) : PointerInputEventHandler {
    private fun onSeekDrag(
        scope: PointerInputScope,
        l: Long,
        f: ValueHolder4<UnaryFunction<Long, UnitValue>>,
        f1: ValueHolder4<Long>,
        f2: ValueHolder4<Long>,
        u: Offset
    ): UnitValue {
        val width = scope.size.width.toFloat()
        // A zero-width layout sends no seek at all.
        if (width > 0.0f) {
            // The x coordinate is stored in the upper 32 bits of the packed offset
            val x = Float.fromBits((u.packedValue shr 32).toInt())
            // Example: x = 300 on 1200 px with 8000 ms gives 2000, then clamped between trimStart
            // and trimEnd.
            val l1 = ((x / width).coerceIn(0.0f, 1f) * l).toLong()
            // The callback is read from its holder on every change, so the latest one receives the
            // time.
            f.value.invoke(
                MathUtils.clampLong(
                    l1,
                    TrimStates.readTrimStart(f1),
                    TrimStates.readTrimEnd(f2)
                )
            )
        }
        return UnitValue.INSTANCE
    }

    override suspend fun PointerInputScope.invoke() {
        val scope = this
        val l = duration
        PointerAwaiter.awaitChanges(
            inputScope = scope,
            onDrag = UnaryFunction<Offset, UnitValue> { u ->
                onSeekDrag(
                    scope,
                    l,
                    onSeekUpdated,
                    trimStartUpdated,
                    trimEndUpdated,
                    u
                )
            },
        )
    }
}
