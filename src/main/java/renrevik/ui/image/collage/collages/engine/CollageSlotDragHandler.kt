/*
 * Tracks a long-press drag of one slot through three shared states: draggingIndex holds the slot
 * being moved, dragGlobalPosition holds the finger position in the layout's coordinate space, and
 * dropTargetIndex holds the slot under the finger. Each drag step hit-tests the finger against the
 * layout. Release hands the pair to onSwap, then both indices are reset, and a cancel resets them
 * without swapping.
 */
package renrevik.ui.image.collage.collages.engine

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.evrimex.colors.oppo.engine.CollageLayoutResult
import com.evrimex.colors.oppo.engine.SlotBounds

/**
 * Drag handler for a single slot. Long-press and drag on a slot swaps it
 * with whichever slot the finger ends up over when released.
 */
private class CollageSlotDragHandler(
    private val haptic: HapticFeedback,
    private val index: Int,
    private val slotCalc: SlotBounds,
    private val draggingIndex: MutableState<Int?>,
    private val dragGlobalPosition: MutableState<Offset>,
    private val onSwap: ((Int, Int) -> Unit)?,
    private val dropTargetIndex: MutableState<Int?>,
    private val layoutResult: CollageLayoutResult,
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // startOffset is relative to this slot, so the slot's top-left corner is added to put it
        // in the same space as the layout bounds. For example, a press at (10, 20) in a slot at
        // (100, 50) starts at (110, 70). Where slots overlap, firstOrNull picks the earliest one
        // in the list.
        detectDragGesturesAfterLongPress(
            onDragStart = { startOffset ->
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                draggingIndex.value = index
                dragGlobalPosition.value = Offset(slotCalc.left, slotCalc.top) + startOffset
            },
            onDragEnd = {
                val from = draggingIndex.value
                val to = dropTargetIndex.value
                if (from != null && to != null && to != from && onSwap != null) {
                    // The swap runs only when the drop target is a different slot. Releasing over
                    // the starting slot or outside every slot leaves the order unchanged.
                    onSwap.invoke(from, to)
                }
                draggingIndex.value = null
                dropTargetIndex.value = null
            },
            onDragCancel = {
                draggingIndex.value = null
                dropTargetIndex.value = null
            },
            onDrag = { change, dragAmount ->
                change.consume()
                val current = dragGlobalPosition.value + dragAmount
                dragGlobalPosition.value = current
                val hit = layoutResult.slots.firstOrNull { layout ->
                    layout.bounds.contains(current.x, current.y)
                }
                dropTargetIndex.value = hit?.index
            },
        )
    }
}
