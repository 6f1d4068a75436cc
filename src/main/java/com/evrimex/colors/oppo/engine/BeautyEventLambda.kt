/*
 * Adapts a two-argument callback into a beauty edit, with kind choosing how the arguments are
 * read. Kind 0 reads an Offset and a Float and emits a ManualWarp copy carrying a Recover event.
 * Any other kind reads a list of Offsets and a Float and emits a Wrinkle copy carrying a Path
 * event. The stored processType must match the branch, or the cast throws ClassCastException.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import renrevik.ui.image.beauty.ui.beauty.model.BeautyProcessType
import renrevik.ui.image.beauty.ui.beauty.model.ManualWarpEvent
import renrevik.ui.image.beauty.ui.beauty.model.WrinkleEvent

class BeautyEventLambda(
    val callback: (BeautyProcessType) -> Unit,
    val processType: BeautyProcessType,
    val kind: Byte,
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind.toInt()) {
            0 -> {
                val offset = first as Offset
                val floatValue = second as Float
                callback.invoke(
                    (processType as BeautyProcessType.ManualWarp).copy(
                        event = ManualWarpEvent.Recover(offset.x, offset.y, floatValue)
                    )
                )
            }

            else -> {
                val iterable = first as List<*>
                val floatValue2 = second as Float
                // Flatten the path points into x, y pairs.
                val colorValue = ArrayList<Float>()
                // Two points (1, 2) and (3, 4) give [1, 2, 3, 4], and an empty list gives an empty
                // path. An element that is not an Offset throws ClassCastException.
                for (point in iterable) {
                    val offset = point as Offset
                    colorValue.addAll(listOf(offset.x, offset.y))
                }
                callback.invoke(
                    (processType as BeautyProcessType.Wrinkle).copy(
                        event = WrinkleEvent.Path(colorValue, floatValue2)
                    )
                )
            }
        }
    }
}
