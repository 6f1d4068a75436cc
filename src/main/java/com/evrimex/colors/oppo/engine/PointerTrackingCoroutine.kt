/*
 * Drags one inner point of a curve and rebuilds its lookup table on every move. The first down
 * picks the nearest of points 1 to 3 in 0..1 space with y pointing up. Dragging then reports the
 * new list and table until all pointers lift.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.trackPointers(
    currentPoints: List<Offset>,
    onDraggingChanged: (Boolean) -> Unit,
    onPointMoved: (List<Offset>, FloatArray) -> Unit,
) {
    val width = size.width
    val height = size.height
    val down = awaitFirstDown()
    val downX = down.position.x / width
    val downY = 1f - (down.position.y / height)

    // Only the inner points can be picked; the first and last stay fixed.
    var nearestIndex = -1
    var minDistSq = Float.MAX_VALUE
    // Reads indices 0 to 4, so the list needs at least five points.
    for (i in 1..3) {
        val dx = currentPoints[i].x - downX
        val dy = currentPoints[i].y - downY
        val distSq = dx * dx + dy * dy
        // A squared distance below 0.05 means within about 0.22 normalised units; a down farther
        // from every inner point returns without consuming it.
        if (distSq < 0.05f && distSq < minDistSq) {
            nearestIndex = i
            minDistSq = distSq
        }
    }
    if (nearestIndex == -1) return

    onDraggingChanged(true)
    down.consume()

    while (true) {
        val event = awaitPointerEvent()
        val change = event.changes.firstOrNull() ?: break
        if (change.pressed) {
            change.consume()
            val touchX = change.position.x / width
            val touchY = 1f - (change.position.y / height)
            val minAllowedX = currentPoints[nearestIndex - 1].x + 0.03f
            val maxAllowedX = currentPoints[nearestIndex + 1].x - 0.03f
            // Keeps 0.03 from each neighbour so the x order holds; for example, neighbours at 0.25
            // and 0.75 clamp a touch at 0.9 to 0.72.
            val newX = touchX.coerceIn(minAllowedX, maxAllowedX)
            val newY = touchY.coerceIn(0f, 1f)

            // Copies the original points on every move, so only the dragged one differs.
            val newPoints = currentPoints.toMutableList()
            newPoints[nearestIndex] = Offset(newX, newY)
            val lut = CurveLutBuilder.build(newPoints)
            onPointMoved(newPoints, lut)
        }
        if (!event.changes.any { it.pressed }) break
    }
    onDraggingChanged(false)
}
