/*
 * Follows one pointer gesture from first press to release and sends it to the view model as a
 * start, a series of updates and an end. Each position is divided by size's width and height and
 * then multiplied by the erase mask bitmap's dimensions. The id state holds the raw position of
 * the tracked pointer while it is down and is reset to null after the end call.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

class CinemagraphOverlayDrawer(
    private val state: CinemagraphUiState,
    private val viewModel: CinemagraphViewModel,
    private val size: OverlayType,
    private val component: OverlayNode,
    private val id: MutableState<Offset?>,
) {
    suspend fun AwaitPointerEventScope.draw() {
        val down = awaitFirstDown()
        val overlayEraseMaskBitmap = state.overlaysState.overlayEraseMaskBitmap
        // When no erase mask bitmap exists, both dimensions fall back to 512; for example, x = 100
        // with a size width of 400 maps to 128.
        var maskHeight = 512.0f
        val maskWidth = overlayEraseMaskBitmap?.width?.toFloat() ?: 512.0f
        val overlayEraseMaskBitmap1 = state.overlaysState.overlayEraseMaskBitmap
        if (overlayEraseMaskBitmap1 != null) {
            maskHeight = overlayEraseMaskBitmap1.height.toFloat()
        }
        val downPosition = down.position
        // Map the pointer position from the canvas into mask bitmap coordinates
        val start = Offset(
            downPosition.x / size.width * maskWidth,
            downPosition.y / size.height * maskHeight,
        )
        viewModel.startOverlayDrawing(
            start,
            this@CinemagraphOverlayDrawer.size == OverlayType.OVERLAY_ERASE,
            size.width,
        )
        id.value = downPosition
        // Consuming the press keeps other pointer handlers from reacting to it.
        down.consume()
        do {
            val event = awaitPointerEvent()
            // Only changes with the first pointer's id are followed, so any other fingers are
            // ignored.
            val change = event.changes.firstOrNull { it.id == down.id }
            change?.consume()
            if (change != null && change.pressed) {
                val position = change.position
                viewModel.updateOverlayDrawing(
                    Offset(
                        position.x / size.width * maskWidth,
                        position.y / size.height * maskHeight,
                    ),
                    component.id,
                )
                CursorPositions.set(position, id)
            }
        } while (event.changes.any { it.id == down.id && it.pressed })
        viewModel.endOverlayDrawing()
        id.value = null
    }
}
