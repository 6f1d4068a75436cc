/*
 * Holds the state for stacking several images vertically into one picture: the per-image states,
 * the shared scroll position, and an extra drag offset that is shown beyond the scroll bounds.
 * Drag callbacks add to verticalOffsetDp and set the boundary flags. verticalOffsetEnd is meant to
 * follow each drag, so it can animate the scroll back inside its bounds, clear the flags and bring
 * the offset back to zero. obtainStitchImage draws every image that has a bitmap onto one new
 * bitmap, from top to bottom. A coroutine scope also lives for as long as the object stays
 * remembered by Compose.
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
import androidx.compose.ui.unit.round
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 垂直拼接图片的状态类
 */
class StitchImageVerticalState(
    val verticalImageStateList: List<VerticalImageState>,
    private val density: Density,
    val scrollState: ScrollState,
    private val animateScope: CoroutineScope
) : RememberObserver,StitchInterface{
    override var processing: Boolean by mutableStateOf(false)
    /**
     * Starts at -1, which matches no list index.
     */
    var currentIndex by mutableIntStateOf(-1)

    /**
     * 上下滑动偏移量
     */
    var verticalOffsetDp by mutableStateOf(0.dp)
        /**
         * Only the update functions and verticalOffsetEnd change this value.
         */
        private set

    /**
     * 是否滚动越过边界
     */
    private var isScrollMin = false
    /**
     * These flags are set during a drag and cleared only in verticalOffsetEnd, after its scroll
     * animation ends.
     */
    private var isScrollMax = false

    /**
     * 跟随记忆周期的协程作用域
     */
    private var rememberScope: CoroutineScope? = null

    override fun onRemembered() {
        // Keeps a live scope if the object is remembered again.
        if (rememberScope != null) return
        rememberScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    override fun onForgotten() {
        rememberScope?.cancel()
        rememberScope = null
    }

    override fun onAbandoned() {
        rememberScope?.cancel()
        rememberScope = null
    }

    /**
     * 底部下滑.要往上滚动
     */
    fun updateVerticalTopOffset(offset: Float) {
        // The offset is added only when the new position stays at or below maxValue. For example,
        // value 100, max 500 and offset 50 give 150, so 50 px is added as dp. When maxValue is 0,
        // nothing is added.
        if (scrollState.value + offset <= scrollState.maxValue && scrollState.maxValue > 0) {
            verticalOffsetDp += with(density) { offset.toDp() }
        }
        if (scrollState.value + offset < 0) {
            isScrollMin = true
        }
    }

    /**
     * 底部上滑.要往下滚动
     */
    fun updateVerticalBottomOffset(offset: Float) {
        // This adds the offset when value minus offset reaches maxValue. For example, value 500,
        // max 500 and offset -30 give 530, so -30 px is added.
        if (scrollState.value - offset >= scrollState.maxValue && scrollState.maxValue > 0) {
            verticalOffsetDp += with(density) { offset.toDp() }
        }
        if (scrollState.value + offset > scrollState.maxValue) {
            isScrollMax = true
        }
    }

    /**
     * 操作结束(恢复初始位置)
     */
    fun verticalOffsetEnd() {
        // The steps run in order in one coroutine, and animateScrollTo suspends until it finishes.
        // So the scroll is corrected first and the offset animation comes after it.
        animateScope.launch {
            if (isScrollMin) {
                scrollState.animateScrollTo(0)
                isScrollMin = false
            }
            if (isScrollMax) {
                scrollState.animateScrollTo(scrollState.maxValue)
                isScrollMax = false
            }
            if (verticalOffsetDp != 0.dp) {
                // Each animation frame writes its value back, easing the offset from where it is
                // now down to 0.dp.
                animate(Dp.VectorConverter, verticalOffsetDp, 0.dp) { value, _ ->
                    verticalOffsetDp = value
                }
            }
        }
    }

    /**
     * 获取拼接后的图片
     */
    override fun obtainStitchImage(): ImageBitmap {
        // With an empty list the width is 0f. Narrower images leave empty space to their right.
        val width = verticalImageStateList.maxOfOrNull { it.canvasSize.width } ?: 0f
        val height = verticalImageStateList.sumOf { it.canvasSize.height.toDouble() }

        // For canvases of 300x200 and 250x400, the output is 300x600.
        val outputImage = ImageBitmap(width.roundToInt(), height.roundToInt())
        val canvas = Canvas(outputImage)
        val paint = Paint()

        var offsetY = IntOffset.Zero
        verticalImageStateList.forEach {
            // An entry without a bitmap is skipped and does not move offsetY, but its height still
            // counts in the output size.
            val image = it.imageBitmap ?: return@forEach
            // The bitmap is first copied into a mutable ARGB_8888 bitmap, and the copy is what
            // gets drawn.
            val combImage = image
                .asAndroidBitmap()
                .copy(Bitmap.Config.ARGB_8888, true)
                .asImageBitmap()
            val imageWidth = it.canvasSize.width.roundToInt()
            val imageHeight = it.canvasSize.height.roundToInt()
            // The source region starts at the negated drawTopLeft, so a drawTopLeft of (-40, 0)
            // reads from x = 40.
            canvas.drawImageRect(
                image = combImage,
                srcOffset = -it.drawTopLeft.round(),
                srcSize = IntSize(imageWidth, imageHeight),
                dstOffset = offsetY,
                paint = paint
            )
            // The next image starts right under this one. In the example above, the second image
            // starts at y = 200.
            offsetY = offsetY.copy(y = offsetY.y + imageHeight)
        }
        return outputImage
    }
}
