/*
 * Compose modifier helpers for the editor: one forwards pan, pinch and rotate gestures to a
 * callback, the others paint a checkerboard that shows through transparent pixels. The
 * checkerboard drawing is a DrawScope extension, so it can be called from drawBehind here or from
 * any other draw block.
 */
package com.renrevik.imagelocal.editor.widget.extension

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Cell edge in pixels, not dp, because DrawScope sizes are pixels; cells keep the same pixel size
 * on every screen density.
 */
private const val CHECKER_CELL = 24f
private val checkerLight = Color(0xFFFFFFFF)
private val checkerDark = Color(0xFFCCCCCC)

/**
 * Pan, pinch and rotate gestures, handed on as deltas. The newest callback is always used, so the
 * pointer input is not restarted when the caller passes a new lambda.
 */
@Composable
fun Modifier.gestureTransformable(
    onGesture: (zoom: Float, rotation: Float, pan: Offset) -> Unit
): Modifier {
    val currentOnGesture by rememberUpdatedState(onGesture)
    // Keyed on Unit, so the detector starts once and recomposition never restarts it.
    return pointerInput(Unit) {
        // The centroid is dropped, and the values are passed on in the callback's zoom, rotation,
        // pan order.
        detectTransformGestures { _, pan, zoom, rotation ->
            currentOnGesture(zoom, rotation, pan)
        }
    }
}

/**
 * Draws the transparency checkerboard behind the content.
 */
fun Modifier.withTransparentBackground(): Modifier = drawBehind {
    drawTransparentBackground()
}

/**
 * Fills the draw area with a light and dark checkerboard of 24 px cells.
 */
fun DrawScope.drawTransparentBackground() {
    // Cells at the right and bottom edges can run past the draw area; the clip cuts them off.
    clipRect {
        drawRect(checkerLight)
        var y = 0f
        var row = 0
        while (y < size.height) {
            // Odd rows start one cell in, and dark cells skip every other slot. With a 100 px
            // width, row 0 gets dark cells at 0, 48 and 96, and row 1 gets them at 24 and 72; the
            // cell at 96 overhangs the edge.
            var x = if (row % 2 == 0) 0f else CHECKER_CELL
            while (x < size.width) {
                drawRect(checkerDark, Offset(x, y), Size(CHECKER_CELL, CHECKER_CELL))
                x += CHECKER_CELL * 2
            }
            y += CHECKER_CELL
            row++
        }
    }
}
