/*
 * Loads an image scaled to maxHeight and lets its left and right edges be trimmed by dragging.
 * While the state is remembered, a main-thread scope decodes the bitmap and is cancelled on forget
 * or abandon. startOffset and endOffset hold the trims, and canvasSize and drawTopLeft are derived
 * from them so a canvas shows only the kept strip. The two update methods clamp each drag and
 * report the applied delta to a callback.
 */
package com.renrevik.imagelocal.stitch

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.IntSize
import com.renrevik.imagebasic.extension.getImageSizeFromUri
import com.renrevik.imagebasic.extension.uriToImageBitmapBySize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class HorizontalImageState(
    private val context: Context,
    private val uri: Uri,
    private val maxHeight: Int
): RememberObserver {

    /**
     * Null whenever the state is not remembered; onRemembered returns early if a scope already
     * exists, so the load starts at most once.
     */
    private var rememberScope: CoroutineScope? = null

    var imageBitmap: ImageBitmap? by mutableStateOf(null)
        private set

    val draggableWidth = 50f
    /**
     * Pixels trimmed from the left, kept at zero or above; endOffset is trimmed from the right and
     * kept at zero or below.
     */
    private var startOffset by mutableFloatStateOf(0f)
    private var endOffset by mutableFloatStateOf(0f)
    // Leaves room for both drag handles plus a small gap
    private val minCanvasWidth = draggableWidth * 2 + 10f

    /**
     * For a 400 px wide bitmap with startOffset 30 and endOffset -20, the width is 400 - 30 - 20 =
     * 350.
     */
    private val canvasSizeState = derivedStateOf {
        imageBitmap?.let {
            Size(
                width = it.width - startOffset + endOffset,
                height = it.height.toFloat()
            )
        } ?: Size.Zero
    }

    val canvasSize: Size get() = canvasSizeState.value

    /**
     * Drawing the bitmap startOffset pixels to the left pushes the trimmed part outside the
     * canvas.
     */
    private val drawTopLeftState = derivedStateOf {
        Offset(
            x = - startOffset,
            y = 0f
        )
    }

    val drawTopLeft: Offset get() = drawTopLeftState.value

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        if (rememberScope != null) return

        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        rememberScope = scope

        scope.launch {
            val imageSize = context.getImageSizeFromUri(uri)
            // Keeps the aspect ratio: a 3000x2000 image with maxHeight 600 loads at 900x600.
            val loadSize = IntSize(
                width = ((imageSize.width.toFloat() / imageSize.height) * maxHeight).toInt(),
                height = maxHeight
            )

            imageBitmap = context.uriToImageBitmapBySize(uri, loadSize)
        }
    }

    /**
     * A positive offset trims more from the left. Example: with startOffset 20, an offset of -50
     * clamps to -20, so the callback gets -20 and startOffset becomes 0.
     */
    fun updateStartOffset(offset: Float, onHorizontalStartOffset: (Float) -> Unit) {
        if ((startOffset + offset) <= 0) {
            onHorizontalStartOffset(0f - startOffset)
            startOffset = 0f
        } else {
            // Stops the canvas at minCanvasWidth (110): a width of 150 with offset 60 applies only
            // 40.
            if ((canvasSize.width - offset) < minCanvasWidth) {
                val updateOffset = canvasSize.width - minCanvasWidth
                onHorizontalStartOffset(updateOffset)
                startOffset += updateOffset
            } else {
                onHorizontalStartOffset(offset)
                startOffset += offset
            }
        }
    }

    /**
     * Mirrors updateStartOffset: a negative offset trims more from the right, and endOffset is
     * clamped to zero at most.
     */
    fun updateEndOffset(offset: Float, onHorizontalEndOffset: (Float) -> Unit) {
        if ((endOffset + offset) >= 0) {
            onHorizontalEndOffset(0f - endOffset)
            endOffset = 0f
        } else {
            if ((canvasSize.width + offset) < minCanvasWidth) {
                // Negative, so that adding it to endOffset leaves exactly minCanvasWidth.
                val updateOffset = -(canvasSize.width - minCanvasWidth)
                onHorizontalEndOffset(updateOffset)
                endOffset += updateOffset
            } else {
                onHorizontalEndOffset(offset)
                endOffset += offset
            }
        }
    }

}
