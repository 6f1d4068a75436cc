/*
 * Runs one drag gesture from first down to its end. Once the pointer passes touch slop, it reports
 * start and a first drag carrying the over-slop amount, then forwards further deltas through the
 * drag loop, and finally reports end or cancel. variant 0 picks the primary slop detector and drag
 * loop; any other value picks the secondary pair.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

internal class PointerDragCoroutine(
    private val onDragStart: UnaryFunction<Offset, Unit>,
    private val onDrag: BinaryLambda<PointerInputChange, Float, Unit>,
    private val onDragEnd: Supplier2<Unit>,
    private val onDragCancel: Supplier2<Unit>,
    private val variant: Byte
) {

    internal suspend fun run(scope: AwaitPointerEventScope): Unit {
        // The slop wait is keyed to this down's id and pointer type.
        val down = scope.awaitFirstPointerDown()
        val overSlop = FloatHolder()

        // The variant selects which slop detector and which drag loop are used
        val drag = if (variant.toInt() == 0) {
            scope.awaitPrimarySlop(down.id, down.type, SlopReachedCallback(overSlop, 0))
        } else {
            scope.awaitSecondarySlop(down.id, down.type, SlopReachedCallback(overSlop, 1))
        }
        // On a null result the gesture ends here and none of the four callbacks fire.
        if (drag == null) {
            return
        }

        // Start is reported at the position where slop was passed, not at the first down.
        onDragStart.invoke(Offset(drag.position))
        // overSlop is read only after the slop wait, so it holds whatever SlopReachedCallback
        // stored during that wait.
        onDrag.invoke(drag, overSlop.value)

        val completed = if (variant.toInt() == 0) {
            scope.dragPrimary(drag.id, DragDeltaCallback(onDrag, 1))
        } else {
            scope.dragSecondary(drag.id, DragDeltaCallback(onDrag, 2))
        }

        // Exactly one of end or cancel runs, chosen by the drag loop's result.
        if (completed) {
            onDragEnd.invoke()
        } else {
            onDragCancel.invoke()
        }
    }
}
