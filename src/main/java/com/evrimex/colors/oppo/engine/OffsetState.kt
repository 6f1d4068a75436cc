package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.foundation.gestures.DragScope

/**
 * Holds a value together with a dragged offset and the [Viewer] that maps values to offsets.
 */
class OffsetState(initialValue: Any?) {

    /** Decides whether a value without a position in the [Viewer] may still be adopted. */
    var acceptValue: (Any?) -> Boolean = { true }

    /** Serializes drags and viewer updates. */
    val mutex = MutatorMutex()

    /** The value the state currently holds. */
    val currentValue: MutableState<Any?> = mutableStateOf(initialValue)

    /** The value the state last settled on. */
    val settledValue: MutableState<Any?> = mutableStateOf(initialValue)

    /**
     * While a drag holds the mutex, the value queued by updateViewer is reported here in place of
     * currentValue.
     */
    val targetValue: State<Any?> = derivedStateOf { pendingTarget.value ?: currentValue.value }

    /** The current offset; NaN until a position has been applied. */
    val offsetState: MutableFloatState = mutableFloatStateOf(Float.NaN)

    init {
        derivedStateOf(structuralEqualityPolicy()) { offsetState.floatValue }
    }

    val lastVelocity: MutableFloatState = mutableFloatStateOf(0f)

    /** A value that could not be applied yet because [mutex] was busy. */
    val pendingTarget: MutableState<Any?> = mutableStateOf(null)

    /** Maps values to offsets. */
    val viewerState: MutableState<Viewer> = mutableStateOf<Viewer>(DefaultViewer(emptyList<Any?>(), FloatArray(0)))

    val dragScope = DragScope(this)

    /**
     * Drags towards [newValue] while holding [mutex]. If the [Viewer] has no position for it,
     * the value is adopted directly, provided [acceptValue] allows it.
     */
    suspend fun dragToValue(
        newValue: Any?,
        priority: MutatePriority,
        block: suspend DragScope.(Viewer, Any?) -> Unit,
    ) {
        // Only a DefaultViewer is supported here: any other Viewer makes this cast throw.
        if ((viewer() as DefaultViewer).accepts(newValue)) {
            try {
                mutex.mutate(priority) {
                    dragScope.block(viewer(), newValue)
                }
            } finally {
                // Runs even when the drag is cancelled or throws, so a target queued during the
                // drag is dropped once it ends.
                pendingTarget.value = null
            }
        } else if (acceptValue(newValue)) {
            settledValue.value = newValue
            currentValue.value = newValue
        }
    }

    /**
     * Moves the offset by [delta], kept within the viewer's range, and returns the change
     * that was actually applied.
     */
    fun applyDelta(delta: Float): Float {
        val newOffset = newOffsetFor(delta)
        // Taken before moveTo, which changes the offset this reads. An unset offset counts as 0,
        // as in newOffsetFor.
        val consumed = newOffset - (if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue)
        dragScope.moveTo(newOffset)
        return consumed
    }

    fun viewer(): Viewer {
        return viewerState.value
    }

    /** The offset after adding [delta], treating an unset offset as 0 and clamping to the viewer's range. */
    fun newOffsetFor(delta: Float): Float {
        val offsetState = this.offsetState
        // Example: offset 10, range 0..20, delta 15 gives 20, and applyDelta reports 10 consumed.
        return ((if (offsetState.floatValue.isNaN()) 0f else offsetState.floatValue) + delta)
            .coerceIn((viewer() as DefaultViewer).min(), (viewer() as DefaultViewer).max())
    }

    fun requireOffset(): Float {
        if (offsetState.floatValue.isNaN()) {
            fail(
                "The offset was read before being initialized. Did you access the offset in a " +
                    "phase before layout, like effects or composition?",
            )
        }

        return offsetState.floatValue
    }

    /**
     * Replaces the viewer. If no drag is running, the offset moves to the position of [newValue]
     * and the value is adopted at once; otherwise [newValue] is kept as [pendingTarget].
     */
    fun updateViewer(newViewer: Viewer, newValue: Any?) {
        // An equal viewer is a no-op, and newValue is then ignored.
        if (viewer() != newViewer) {
            viewerState.value = newViewer
            // tryMutate does not wait: it returns false at once while a drag holds the mutex.
            val locked = mutex.tryMutate {
                val position = (viewer() as DefaultViewer).measure(newValue)
                // With no position for newValue, the offset stays put, but the value is still
                // adopted below.
                if (!position.isNaN()) {
                    dragScope.moveTo(position)
                    pendingTarget.value = null
                }
                currentValue.value = newValue
                settledValue.value = newValue
            }
            if (!locked) {
                // Kept so targetValue reports it until the running drag finishes.
                pendingTarget.value = newValue
            }
        }
    }

    companion object {

        @JvmStatic
        suspend fun drag(
            state: OffsetState,
            block: suspend DragScope.(Viewer) -> Unit,
        ) {
            // Under MutatorMutex, a later mutation of equal or higher priority cancels this one.
            state.mutex.mutate(MutatePriority.Default) {
                state.dragScope.block(state.viewer())
            }
        }
    }
}
