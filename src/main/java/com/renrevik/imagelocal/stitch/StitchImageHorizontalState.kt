/*
 * Holds the state of a horizontal stitch view and renders its images into one bitmap. Drag
 * callbacks add to horizontalOffsetDp, which is kept in Dp through density. They also flag when a
 * drag passes a scroll edge. horizontalOffsetEnd then runs on animateScope: it scrolls to any
 * flagged edge and animates the offset back to zero. obtainStitchImage places each image's visible
 * canvas window side by side, using its canvasSize and drawTopLeft.
 */
package com.renrevik.imagelocal.stitch

import android.graphics.Bitmap
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animate
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.renrevik.imagelocal.editor.state.scope.toIntOffset
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class StitchImageHorizontalState(
    val horizontalImageStateList: List<HorizontalImageState>,
    private val maxWidth: Int,
    private val density: Density,
    val scrollState: ScrollState,
    private val animateScope: CoroutineScope
) : RememberObserver, StitchInterface {

    var horizontalOffsetDp: Dp by mutableStateOf(0.dp)
        private set

    /**
     * These flags are set during a drag and cleared by horizontalOffsetEnd after it scrolls to the
     * matching edge.
     */
    private var isScrollMin = false
    private var isScrollMax = false

    var horizontalBoxWidth by mutableIntStateOf(0)
    var currentIndex by mutableIntStateOf(-1)
    override var processing: Boolean by mutableStateOf(false)

    /**
     * Created only in onRemembered and cancelled and cleared in onForgotten or onAbandoned, so it
     * lives only while the state is remembered.
     */
    private var rememberScope: CoroutineScope? = null

    override fun onAbandoned() {
        // Cancel the scope to avoid any leak.
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onRemembered() {
        // Repeated onRemembered calls keep the existing scope rather than replacing a live one.
        if (rememberScope != null)  return
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    fun updateHorizontalStartOffset(offset: Float) {
        // With value 100, maxValue 300 and offset 50, the sum of 150 stays within bounds, so the
        // offset grows by 50 px converted to Dp. When maxValue is 0, the offset never changes.
        if (scrollState.value + offset <= scrollState.maxValue && scrollState.maxValue > 0) {
            horizontalOffsetDp += with(density) { offset.toDp() }
        }

        if (scrollState.value + offset < 0) {
            isScrollMin = true
        }
    }
    
    fun updateHorizontalEndOffset(offset: Float) {
        // With value 300, maxValue 300 and offset -20, the result of 320 passes, so a negative
        // offset accumulates at the end edge.
        if (scrollState.value - offset >= scrollState.maxValue && scrollState.maxValue > 0) {
            horizontalOffsetDp += with(density) { offset.toDp() }
        }

        if (scrollState.value + offset > scrollState.maxValue) {
            isScrollMax = true
        }
    }

    fun horizontalOffsetEnd() {
        animateScope.launch {
            // These steps run in order inside one coroutine, so the offset springs back only after
            // any edge scroll has finished.
            if (isScrollMin) {
                scrollState.animateScrollTo(0)
                isScrollMin = false
            }

            if (isScrollMax) {
                scrollState.animateScrollTo(scrollState.maxValue)
                isScrollMax = false
            }

            // Each animation frame writes its value into horizontalOffsetDp, and the animation is
            // skipped when the offset is already zero.
            if (horizontalOffsetDp != 0.dp) {
                animate(
                    typeConverter = Dp.VectorConverter,
                    initialValue = horizontalOffsetDp,
                    targetValue = 0.dp,
                ) { value, velocity -> horizontalOffsetDp = value }
            }
        }
    }

    override fun obtainStitchImage(): ImageBitmap {
        // Canvases of 400x300 and 500x200 give a 900x300 target: the widths are summed and the
        // tallest height is used. An empty list gives 0x0.
        val estimatedWidth = horizontalImageStateList.map { it.canvasSize }.sumOf { it.width.toDouble() }
        val estimatedHeight = horizontalImageStateList.maxOfOrNull { it.canvasSize.height } ?: 0f

        val stitchImageBitmap = ImageBitmap(
            width = estimatedWidth.roundToInt(),
            height = estimatedHeight.roundToInt()
        )

        val canvas = Canvas(stitchImageBitmap)
        val paint = Paint()

        var dstOffset = IntOffset.Zero

        horizontalImageStateList.forEach { horizontalImageState ->
            val imageBitmap = horizontalImageState.imageBitmap ?: return@forEach

            // The image is drawn from an ARGB_8888 copy rather than from the bitmap the state
            // holds.
            val bitmap = imageBitmap
                .asAndroidBitmap()
                .copy(Bitmap.Config.ARGB_8888, true)
                .asImageBitmap()

            // If an image is drawn at (-30, 0) in its canvas, the source starts at (30, 0), so the
            // visible window is copied.
            val srcOffset = -horizontalImageState.drawTopLeft.toIntOffset()
            val srcSize = IntSize(
                width = horizontalImageState.canvasSize.width.roundToInt(),
                height = horizontalImageState.canvasSize.height.roundToInt()
            )

            canvas.drawImageRect(
                image = bitmap,
                srcOffset = srcOffset,
                srcSize = srcSize,
                dstOffset = dstOffset,
                paint = paint
            )

            // x advances by this image's rounded canvas width, and y stays 0, so every image is
            // top-aligned.
            dstOffset = IntOffset(x = dstOffset.x + srcSize.width, y = 0)
        }

        return stitchImageBitmap
    }
}
