/*
 * Runs one of two pointer-gesture loops inside an AwaitPointerEventScope, chosen by constructor.
 * Kind 0 follows multi-pointer gestures and reports a scale and a centroid-based position through
 * onEvent on each event with at least two pressed pointers. When its pointers lift, it may reset
 * to an identity transform. Kind 1 follows the pointer it receives at the start: it calls
 * onDragStart, then onDrag with positions as the pointer moves, then onDragEnd once the pointer
 * lifts or disappears. Each loop dereferences only the fields its own constructor set.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PointerDragLambda {
    val kind: Int

    val onEvent: bd0<UpdateTransform, *>?
    val lastDistance: State<*>?
    val lastCentroidX: State<*>?
    val lastCentroidY: State<*>?

    val onDragStart: pd0<Float, Float, *>?
    val onDrag: pd0<Float, Float, *>?
    val onDragEnd: zc0<*>?

    constructor(
        onEvent: bd0<UpdateTransform, *>,
        lastDistance: State<*>,
        lastCentroidX: State<*>,
        lastCentroidY: State<*>) {
        this.kind = 0
        this.onEvent = onEvent
        this.lastDistance = lastDistance
        this.lastCentroidX = lastCentroidX
        this.lastCentroidY = lastCentroidY
        this.onDragStart = null
        this.onDrag = null
        this.onDragEnd = null
    }

    constructor(
        onDragStart: pd0<Float, Float, *>,
        onDrag: pd0<Float, Float, *>,
        onDragEnd: zc0<*>) {
        this.kind = 1
        this.onEvent = null
        this.lastDistance = null
        this.lastCentroidX = null
        this.lastCentroidY = null
        this.onDragStart = onDragStart
        this.onDrag = onDrag
        this.onDragEnd = onDragEnd
    }

    suspend fun invoke(awaitPointerEventScope: AwaitPointerEventScope): cg8 {
        if (this.kind == 0) {
            val onEvent = this.onEvent!!
            val lastDistance = this.lastDistance!!

            // The value resumed from sl7.anamorphic is discarded here, and the loop starts from
            // the next awaited event.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                sl7.anamorphic(awaitPointerEventScope, continuation, 2)
            }
            var pointerEvent = awaitPointerEventScope.awaitPointerEvent()

            while (true) {
                val changes = pointerEvent.anamorphic
                val arrayList = ArrayList<PointerInputChange>()

                for (elem in changes) {
                    if (elem.anamorphicBlock) {
                        arrayList.add(elem)
                    }
                }

                // Zoom and move only while at least two pointers are pressed
                if (arrayList.size >= 2) {
                    val scaleFactor: Float = il6.anamorphicChannel(pointerEvent)
                    val centroid: Long = il6.anamorphicBuffer(pointerEvent)
                    // The previous distance times the event's factor is passed with the bounds 1
                    // and 4; for example, 2.0 and 1.5 give 3.0.
                    val coerceIn = h70.anamorphicEstimator((lastDistance.value as Number).toFloat() * scaleFactor, 1.0f, 4.0f)
                    // The centroid is packed with x in the high 32 bits and y in the low 32 bits.
                    val newX: Float = java.lang.Float.intBitsToFloat((centroid shr 32).toInt())
                    val newY: Float = java.lang.Float.intBitsToFloat((centroid and 0xFFFFFFFFL).toInt())
                    onEvent.invoke(UpdateTransform(
                        coerceIn,
                        newX + (lastCentroidX!!.value as Number).toFloat(),
                        newY + (lastCentroidY!!.value as Number).toFloat()
                    ))

                    // Each change that n50.anamorphicTable accepts gets anamorphic() called on it,
                    // and the rest are left as they are.
                    for (pointerInputChange in changes) {
                        if (n50.anamorphicTable(pointerInputChange)) {
                            pointerInputChange.anamorphic()
                        }
                    }
                }

                // Any pressed pointer, even a single one, keeps the loop waiting; with one
                // pointer, events are read but nothing is reported.
                if (changes.any { it.anamorphicBlock }) {
                    pointerEvent = awaitPointerEventScope.awaitPointerEvent()
                    continue
                }

                // Snap back to the identity transform when barely zoomed
                if ((lastDistance.value as Number).toFloat() < 1.05f) {
                    onEvent.invoke(UpdateTransform(1.0f, 0.0f, 0.0f))
                }

                return cg8.anamorphic
            }
        } else {
            // The resumed value is cast to PointerInputChange. Its anamorphicBinder packs x and y the same way as
            // the centroid.
            val down = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                sl7.anamorphic(awaitPointerEventScope, continuation, 3)
            } as PointerInputChange
            onDragStart!!.invoke(
                java.lang.Float.intBitsToFloat((down.anamorphicBinder shr 32).toInt()),
                java.lang.Float.intBitsToFloat((down.anamorphicBinder and 0xFFFFFFFFL).toInt())
            )
            down.anamorphic()
            var current = down
            var pointerEvent = awaitPointerEventScope.awaitPointerEvent()

            while (true) {
                // The followed pointer is the first change that sy4.anamorphicArray matches
                // against the last tracked change's anamorphic value.
                val change = pointerEvent.anamorphic.firstOrNull { sy4.anamorphicArray(it.anamorphic, current.anamorphic) }
                if (change != null) {
                    val position = change.anamorphicBinder
                    if (change.anamorphicBlock) {
                        val delta = n50.anamorphicSynthesizer(change, false)
                        // When Offset.anamorphicBinder(delta, 0L) holds, onDrag is skipped, yet
                        // the change is still consumed and tracked below.
                        if (!Offset.anamorphicBinder(delta, 0L)) {
                            // onDrag receives the pointer's absolute position, not the delta.
                            onDrag!!.invoke(
                                java.lang.Float.intBitsToFloat((position shr 32).toInt()),
                                java.lang.Float.intBitsToFloat((position and 0xFFFFFFFFL).toInt())
                            )
                        }
                        change.anamorphic()
                        // Updating current keeps the next lookup matched to this latest change.
                        current = change
                        pointerEvent = awaitPointerEventScope.awaitPointerEvent()
                        continue
                    }
                }
                // This is reached when the tracked pointer is absent or no longer pressed, so
                // onDragEnd fires in both cases.
                onDragEnd!!.invoke()
                return cg8.anamorphic
            }
        }
    }
}
