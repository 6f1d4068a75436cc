/*
 * Holds one image loaded at a fixed width and the top and bottom crop offsets for it, all as
 * Compose state. As a RememberObserver, it starts loading the image when remembered and cancels
 * the load when forgotten or abandoned. The update methods move the offsets, clamp them, and pass
 * the applied delta to a callback. canvasSize and drawTopLeft derive the visible region from the
 * offsets.
 */
package com.renrevik.imagelocal.stitch

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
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

class VerticalImageState(
    private val context: Context,
    private val uri: Uri,
    private val maxWidth: Int
) : RememberObserver {

    private var rememberScope: CoroutineScope? = null
    var imageBitmap: ImageBitmap? by mutableStateOf(null)
        private set
    val draggableHeight = 50f
    // two drag handles plus a 10px gap
    private val minCanvasHeight = draggableHeight * 2 + 10f
    var topOffset by mutableFloatStateOf(0f)
    var bottomOffset by mutableFloatStateOf(0f)
    /**
     * Height shrinks as topOffset grows or bottomOffset goes negative; it is Size.Zero until the
     * bitmap loads.
     */
    val canvasSize by derivedStateOf {
        imageBitmap?.let { imageBitmap ->
            Size(imageBitmap.width.toFloat(), imageBitmap.height.toFloat() - topOffset + bottomOffset)
        } ?: Size.Zero
    }
    /**
     * Shifts drawing up by topOffset, so the cropped top part lies above the canvas.
     */
    val drawTopLeft by derivedStateOf { Offset(0f, -topOffset) }

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        // Stops a repeated onRemembered from starting a second load.
        if (rememberScope != null) return
        val newRememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        rememberScope = newRememberScope
        newRememberScope.launch {
            val size = context.getImageSizeFromUri(uri).run {
                // Keeps the aspect ratio: a 2000x1000 source with maxWidth 500 gives 500x250.
                IntSize(maxWidth, (height.toFloat() / width * maxWidth).toInt())
            }
            imageBitmap = context.uriToImageBitmapBySize(uri, size)
        }
    }

    fun updateTopOffset(offset: Float, onVerticalTopOffset: (Float) -> Unit) {
        // topOffset never goes below 0; the callback gets only the delta that brings it back to 0.
        if (topOffset + offset <= 0f) {
            onVerticalTopOffset(0f - topOffset)
            topOffset = 0f
        } else {// 限制图片高度 >= minCanvasHeight
            var realDelta = offset
            // With height 300 and offset 250, 300-250 is under 110, so realDelta becomes 190 and
            // the height stays at 110.
            if (canvasSize.height - offset < minCanvasHeight) realDelta = canvasSize.height - minCanvasHeight
            onVerticalTopOffset(realDelta)
            topOffset += realDelta
        }
    }

    fun updateBottomOffset(offset: Float, onVerticalEndOffset: (Float) -> Unit) {
        // bottomOffset never goes above 0; with height 300, an offset of -250 is clamped to -190.
        if (bottomOffset + offset >= 0f) {
            onVerticalEndOffset(0f - bottomOffset)
            bottomOffset = 0f
        } else {// 限制图片高度 >= minCanvasHeight
            var realDelta = offset
            if (canvasSize.height + offset < minCanvasHeight) realDelta = -(canvasSize.height - minCanvasHeight)
            onVerticalEndOffset(realDelta)
            bottomOffset += realDelta
        }
    }
}
