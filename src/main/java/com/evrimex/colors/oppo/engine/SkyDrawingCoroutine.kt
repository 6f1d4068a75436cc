/*
 * Builds a pointer handler for drawing on the sky mask. It waits for a press, scales the position
 * from view size to mask-bitmap size (512 by 512 when there is no debug bitmap) and starts drawing
 * in the view model. Each later event from the same pointer id sends a scaled position with the
 * current brush value. Lifting or losing that pointer ends the drawing and clears the cursor.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import renrevik.ui.motion.editor.cinemagraph.domain.model.CinemagraphUiState
import renrevik.ui.motion.editor.cinemagraph.ui.CinemagraphViewModel

fun skyDrawingCoroutine(
    state: CinemagraphUiState,
    viewModel: CinemagraphViewModel,
    tool: SkyTool,
    brushSize: Long,
    brush: BrushHolder,
    cursor: ValueSetter,
): suspend AwaitPointerEventScope.() -> Unit = {
    val first = awaitDown() as PointerInputChange
    // Pointer positions are scaled from the view size to the mask size
    val imgWidth = state.skyState.debugMaskBitmap?.width?.toFloat() ?: 512f
    val imgHeight = state.skyState.debugMaskBitmap?.height?.toFloat() ?: 512f
    val downPosition = first.position
    val viewY = Float.fromBits((downPosition and 0xffffffffL).toInt()) / size.height * imgHeight
    val viewX = Float.fromBits((downPosition shr 32).toInt()) / size.width * imgWidth
    val start = viewX.toRawBits().toLong() shl 32 or (viewY.toRawBits().toLong() and 0xffffffffL)
    viewModel.startSkyDrawing(
        ColorValue(start),
        tool == SkyTool.SKY_ERASE,
        (brushSize shr 32).toInt()
    )
    cursor.setValue(ColorValue(downPosition))
    first.consume()
    do {
        // Drawing goes on while an event still holds this pointer id pressed; an event without it
        // ends the loop.
        val event = awaitPointerEvent() as PointerEvent
        // Matching by id ignores any other pointers that touch down during the stroke.
        val uy = event.changes.firstOrNull { PointerHelper.sameId(it.id, first.id) }
        uy?.consume()
        // A release event is consumed but sends no update.
        if (uy != null && uy.pressed) {
            val position = uy.position
            // With view width 1080 and mask width 512, x = 540 maps to 540 / 1080 * 512 = 256.
            val x = Float.fromBits((position shr 32).toInt()) / size.width * imgWidth
            val y = Float.fromBits((position and 0xffffffffL).toInt()) / size.height * imgHeight
            viewModel.updateSkyDrawing(
                ColorValue(x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 0xffffffffL)),
                brush.value
            )
            // The cursor follows the raw view position, not the mask-scaled one.
            ParamLabelFormatter.storePosition(position, cursor)
        }
    } while (event.changes.any { PointerHelper.sameId(it.id, first.id) && it.pressed })
    viewModel.endSkyDrawing()
    cursor.setValue(null)
}
