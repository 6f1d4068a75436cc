/*
 * Builds a brush stroke from raw touch events. A down event starts a BrushLine whose Path begins
 * at the touch point, each move extends that Path and records the point, and an up event hands a
 * copy of the line holding every recorded point to onLineFinished. The points list, the
 * currentLine holder and the redraw counter are shared with the caller and written on every
 * handled event. When onLineFinished is null, onTouchStart, onTouchMove and onTouchEnd report the
 * gesture instead.
 */
package com.evrimex.colors.oppo.engine

import android.view.MotionEvent
import androidx.compose.ui.graphics.Color
import renrevik.ui.image.editor.core.model.BrushCapStyle
import renrevik.ui.image.editor.core.model.BrushLine
import androidx.compose.ui.graphics.Path

/**
 * Brush settings are copied into each new BrushLine at touch down, so they stay fixed for the
 * whole stroke. This handler clears points at the start and end of every stroke.
 */
class BrushStrokeHandler(
    @JvmField val points: MutableList<ColorValue>,
    @JvmField val color: Color,
    @JvmField val brushSize: Float,
    @JvmField val strength: Float,
    @JvmField val capStyle: BrushCapStyle,
    @JvmField val opacity: Float,
    @JvmField val smartPaste: Boolean,
    @JvmField val inverted: Boolean,
    @JvmField val onLineFinished: UnaryFunction<Any?, Any?>?,
    @JvmField val onTouchStart: Function2<Any?, Any?, Any?>,
    @JvmField val onTouchMove: Function2<Any?, Any?, Any?>,
    @JvmField val onTouchEnd: Action,
    @JvmField val currentLine: ValueSetter,
    @JvmField val redrawCounter: FloatState,
) : UnaryFunction<Any?, Any?> {
    /**
     * Takes a MotionEvent and returns true for down, move, up and cancel, which marks the event as
     * consumed. Any other action value returns false and changes no state.
     */
    override fun invoke(arg: Any?): Any {
        val motionEvent = arg as MotionEvent
        val eventList = points
        val callback = onLineFinished
        val brushLineValueSetter = currentLine
        val commitCounter = redrawCounter

        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clear any stale events and store the first one
                eventList.clear()
                // Packs x's float bits into the high 32 bits and y's into the low 32. The mask
                // matters when y is negative: -1f has raw bits 0xBF800000, which would sign-extend
                // to 0xFFFFFFFFBF800000 and overwrite x's bits when the two halves are ORed.
                eventList += ColorValue(
                    (motionEvent.x.toRawBits().toLong() shl 32) or (motionEvent.y.toRawBits().toLong() and 0xffffffffL)
                )

                // Start a new line at the touch point
                val path = Path()
                path.moveTo(motionEvent.x, motionEvent.y)
                // The lineTo to the same point gives the new path a segment from the very first
                // touch, before any move arrives.
                path.lineTo(motionEvent.x, motionEvent.y)
                val startPoints = SingleLists.of(
                    ColorValue(
                        (motionEvent.x.toRawBits().toLong() shl 32) or (motionEvent.y.toRawBits().toLong() and 0xffffffffL)
                    )
                )
                val brushLine = BrushLine(
                    path,
                    startPoints,
                    color,
                    brushSize,
                    strength,
                    capStyle,
                    opacity,
                    smartPaste,
                    inverted,
                )

                brushLineValueSetter.value = brushLine
                // Enforce recomposition
                IntStateUpdates.increase(commitCounter as MutableCounterState, 1)

                if (callback == null) {
                    onTouchStart.invoke(motionEvent.x, motionEvent.y)
                }

                true
            }

            // The Path is changed in place, so the held BrushLine reference stays the same and
            // only the counter increment signals the change. With no current line, only the point
            // is recorded.
            MotionEvent.ACTION_MOVE -> {
                // Add new event
                eventList += ColorValue(
                    (motionEvent.x.toRawBits().toLong() shl 32) or (motionEvent.y.toRawBits().toLong() and 0xffffffffL)
                )

                // Extend current line with the new event
                (brushLineValueSetter.value as BrushLine?)?.also { brushLine ->
                    brushLine.path.lineTo(motionEvent.x, motionEvent.y)
                    // Enforce recomposition
                    IntStateUpdates.increase(commitCounter as MutableCounterState, 1)
                }
                if (callback == null) {
                    onTouchMove.invoke(motionEvent.x, motionEvent.y)
                }
                true
            }

            MotionEvent.ACTION_UP -> {
                // The live line is taken and cleared, then copied with a snapshot of the recorded
                // points. The copy must happen before eventList.clear() below, or the finished
                // line would carry no points.
                val brushLine = (brushLineValueSetter.value as BrushLine?).also {
                    // Stop previous line
                    brushLineValueSetter.value = null
                }?.copy(
                    points = ListCopies.copyOf(eventList)
                )

                // Clear line points
                eventList.clear()
                // Enforce recomposition
                IntStateUpdates.increase(commitCounter as MutableCounterState, 1)
                // If onLineFinished is set but no line was in progress, onTouchEnd still runs.
                if (brushLine != null && callback != null) {
                    callback.invoke(brushLine)
                } else {
                    onTouchEnd.invoke()
                }
                true
            }

            // Cancel discards the line without reporting it to onLineFinished.
            MotionEvent.ACTION_CANCEL -> {
                brushLineValueSetter.value = null
                // Clear line points
                eventList.clear()
                // Enforce recomposition
                IntStateUpdates.increase(commitCounter as MutableCounterState, 1)

                if (callback == null) {
                    onTouchEnd.invoke()
                }
                true
            }

            else -> false
        }
    }
}
