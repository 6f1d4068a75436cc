/*
 * Handles one manual warp brush stroke. After the first press it sets dragging, passes the
 * position to the start and current setters, and follows that pointer until it lifts or vanishes.
 * On moves, Fast calls onWarp and Recover calls onRecover, while Classic calls onRelease once at
 * the end. Points are divided by the scope size, and the brush size is divided by the width.
 * Dragging and both positions are reset at the end.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import renrevik.ui.image.beauty.ui.beauty.model.BeautyManualWarpMode

private suspend fun AwaitPointerEventScope.warpPointCoroutine(
    brushSize: Float,
    mode: BeautyManualWarpMode,
    onWarp: GestureHandler,
    onRecover: BinaryLambda<Any?, Any?, Any?>,
    dragging: ValueSetter,
    startPosition: ValueSetter,
    currentPosition: ValueSetter,
    onRelease: GestureHandler,
) {
    val width = size.width.toFloat()
    val height = size.height.toFloat()
    // The brush size becomes a fraction of width only. For example, 50 over a width of 1000 gives
    // 0.05.
    val scale = brushSize / width
    val first = awaitFirstPress()
    dragging.setValue(java.lang.Boolean.TRUE)
    setPosition(first.position, startPosition)
    currentPosition.setValue(Offset(first.position))
    first.consume()

    val tracked = ValueHolder2()
    tracked.change = first
    while (true) {
        // The stroke ends when the tracked pointer is missing from an event or is no longer
        // pressed.
        val change = awaitPointerEvent().changes.find { it.id == tracked.change.id }
            ?: break
        if (!change.pressed) {
            break
        }
        val movedPosition = deltaOf(change, false)
        // Only a non-zero delta updates the current position, fires a mode callback and consumes
        // the change.
        if (Offset(movedPosition) != Offset(0L)) {
            setPosition(change.position, currentPosition)
            when (mode) {
                BeautyManualWarpMode.Classic -> Unit
                BeautyManualWarpMode.Fast -> {
                    val lastPosition = deltaOf(change, false)
                    val u = Offset(
                        normalizeOffset(width, height, change.position)
                    )
                    val v = Offset(
                        normalizeOffset(width, height, lastPosition)
                    )
                    onWarp.invoke(u, v, scale)
                }

                BeautyManualWarpMode.Recover -> {
                    onRecover.invoke(
                        Offset(
                            normalizeOffset(width, height, change.position)
                        ),
                        scale,
                    )
                }
            }
            change.consume()
        }
        // Keeps the latest change so that the next event is matched against its id.
        tracked.change = change
    }
    if (mode == BeautyManualWarpMode.Classic) {
        // Classic mode applies the warp once, from the start point to the last point.
        val buffer = startPosition.getValue() as Offset?
        val v = buffer
        if (v != null) {
            val buffer1 = currentPosition.getValue()
            val position = buffer1 as Offset?
            if (position != null) {
                onRelease.invoke(
                    Offset(
                        normalizeOffset(width, height, v.packed)
                    ),
                    Offset(
                        normalizeOffset(width, height, position.packed)
                    ),
                    scale,
                )
            }
        }
    }
    // Clearing these setters lets the next stroke start with no leftover start or current point.
    dragging.setValue(java.lang.Boolean.FALSE)
    startPosition.setValue(null)
    currentPosition.setValue(null)
}

// Divides the packed x by width and the packed y by height.
private fun normalizeOffset(
    width: Float,
    height: Float,
    key: Long,
): Long {
    // The high 32 bits hold x and the low 32 bits hold y. For example, x 500 in a width of 1000
    // becomes 0.5 and is repacked into the same halves.
    val buffer = (key shr 32).toInt()
    val buffer1 = (key and 4294967295L).toInt()
    val factor = Float.fromBits(buffer) / width
    val offset = Float.fromBits(buffer1) / height
    val buffer2 = factor.toRawBits().toLong()
    val buffer3 = offset.toRawBits().toLong()
    return (buffer2 shl 32) or (buffer3 and 4294967295L)
}
