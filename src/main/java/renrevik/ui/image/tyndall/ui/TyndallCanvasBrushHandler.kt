/*
 * Turns a single-pointer drag into a brush stroke. At drag start the shared point list is cleared
 * and seeded with the mapped start position. Each move adds its mapped position and updates the
 * touch position. At drag end, any collected points go through ThrowableFormatter.buildStroke and
 * its points are passed to onBrushStroke. isTouchingCanvas is true from start until end or cancel,
 * and a cancelled drag emits nothing.
 */
package renrevik.ui.image.tyndall.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.evrimex.colors.oppo.engine.FieldFormatter
import androidx.compose.ui.geometry.Offset
import com.evrimex.colors.oppo.engine.ProjectionMapper
import com.evrimex.colors.oppo.engine.ThrowableFormatter
import com.evrimex.colors.oppo.engine.ValueSetter
import androidx.compose.foundation.gestures.detectDragGestures
import renrevik.ui.image.tyndall.engine.Point2D

/**
 * The point list comes from the caller. This handler clears it at drag start, at drag end and on
 * cancel, so it holds only the current stroke.
 */
private class TyndallCanvasBrushHandler(
    private val currentStrokePoints: SnapshotStateList<Point2D>,
    private val transform: ProjectionMapper,
    private val isTouchingCanvas: ValueSetter<Boolean>,
    private val touchPosition: ValueSetter<Offset>,
    private val onBrushStroke: (List<Point2D>) -> Unit
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        // Positions for which lookupPoint returns null are skipped. A drag that never maps to a
        // point leaves the list empty, and drag end then calls nothing.
        detectDragGestures(
            onDragStart = { offset ->
                isTouchingCanvas.value = true
                touchPosition.value = offset
                currentStrokePoints.clear()
                transform.lookupPoint(offset.packedValue)
                    ?.let { currentStrokePoints.add(it) }
            },
            onDragEnd = {
                isTouchingCanvas.value = false
                if (currentStrokePoints.isNotEmpty()) {
                    // This runs only when the list has at least one point. The list is cleared
                    // only after onBrushStroke returns.
                    ThrowableFormatter.buildStroke(currentStrokePoints).points.let { onBrushStroke(it) }
                    currentStrokePoints.clear()
                }
            },
            onDragCancel = {
                isTouchingCanvas.value = false
                currentStrokePoints.clear()
            },
            onDrag = { change, _ ->
                change.consume()
                val pos = change.packedPosition
                FieldFormatter.updateTouch(pos, touchPosition)
                transform.lookupPoint(pos)?.let { currentStrokePoints.add(it) }
            }
        )
    }
}
