/*
 * Decodes a Uri through BitmapStorage at a requested PackedSize. loadFrame writes the image and
 * its initial zoom into the frame view model's state flow, and removeBackground hands the image to
 * a callback.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import renrevik.ui.image.aigc.viewmodel.RemoveBackgroundViewModel
import renrevik.ui.image.frame.frame.ImageFrameViewModel
import kotlin.math.roundToInt

/**
 * 图片帧装载与抠图原图解码。
 */
class RemoveBackgroundLoader {

    /**
     * 装载原图：解码 → 算初始缩放 → 写回 frameImages[currentIndex] →
     * 下一帧尚无图时把 currentIndex 移到下一帧。解码失败则提示并结束装载状态。
     */
    suspend fun loadFrame(model: ImageFrameViewModel, uri: Uri) {
        val outState = model._uiState
        val cur = outState.value
        // If currentIndex has no frame, the method returns without decoding and without touching
        // state.
        val frame = ListLookup.itemAtOrNull(cur.currentIndex, cur.frames) as ImageFrameBox? ?: return
        val w = (frame.width * 2f).roundToInt()
        val h = (frame.height * 2f).roundToInt()
        // The width goes in the high 32 bits and the height in the low 32 bits. The mask stops a
        // sign-extended height from overwriting the width. E.g. a 100x50 frame requests (200 shl
        // 32) or 100.
        val packed = (w.toLong() shl 32) or (h.toLong() and 0xFFFFFFFFL)
        val androidBitmap = try {
            BitmapStorage.loadBitmap(model.context, uri, PackedSize(packed)).asImageBitmap()
        } catch (t: Throwable) {
            AccountService.showMessage(model.context, "照片找不到或已损坏")
            clearFrame(outState)
            return
        }

        // 按帧宽适配缩放；内容高度不足帧高时再放大到填满帧高
        val fitZoom = frame.width / androidBitmap.width
        val contentHeight = androidBitmap.height * fitZoom
        val safeZoom = if (contentHeight < frame.height) {
            frame.height / (androidBitmap.height * fitZoom)
        } else 1f

        // update reruns this lambda if another write lands first, so it has to stay free of side
        // effects. The stored aspect ratio is clamped to 0.1..10.
        outState.update { old ->
            val updatedBlock = old.frameImages.toMutableMap().apply {
                set(
                    old.currentIndex,
                    ImageFrameTranslation(
                        androidBitmap,
                        (androidBitmap.width.toFloat() / androidBitmap.height).coerceIn(0.1f, 10f),
                        safeZoom,
                        0f,
                        Offset.Zero
                    )
                )
            }
            // E.g. with four frames, at index 1 and with no image yet for index 2, the cursor
            // moves to 2. On the last frame, or when the next image already exists, it stays.
            val newCurrentFrame = if (old.currentIndex < old.frames.lastIndex && updatedBlock[old.currentIndex + 1] == null) {
                old.currentIndex + 1
            } else old.currentIndex
            old.copy(
                isLoading = CoroutineStatus, frameImages = updatedBlock, currentIndex = newCurrentFrame
            )
        }
    }

    /**
     * 解码抠图用的原图并交给 [emit]。
     */
    suspend fun removeBackground(
        model: RemoveBackgroundViewModel,
        targetSize: Long,
        emit: suspend (ImageBitmap) -> Unit
    ) {
        val ctx = model.application
        val bitmap = BitmapStorage.loadBitmap(
            ctx,
            model.imageUri,
            PackedSize(targetSize)
        )
        emit(bitmap.asImageBitmap())
    }

    private fun clearFrame(outState: MutableStateFlow<ImageFrameUiState>) {
        // The loop retries compareAndSet until no other write slips in between the read and the
        // set, and it changes only isLoading.
        while (true) {
            val old = outState.value
            if (outState.compareAndSet(
                    old, old.copy(isLoading = CoroutineStatus)
                )
            ) break
        }
    }
}
