/*
 * Toggles smart subject erase on the view model's 512x512 mask along one of three paths: turning
 * off restores the saved mask, turning on reuses a cached subject mask of matching size, and
 * otherwise the segmenter runs and its category mask is resampled. Each path that changes
 * maskBytes then calls syncMaskBytesToBitmap, records the mask in historyManager, and only then
 * updates UI flags inside withContext(mainDispatcher). preSmartEraseMaskBackup and
 * cachedSubjectMask stay on the view model between calls.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import com.google.mediapipe.framework.image.ByteBufferExtractor
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.atmosphere.vm.AtmosphereViewModel

/**
 * 切换智能主体抠图：已开启时恢复开启前的蒙版；
 * 未开启时优先使用缓存的主体蒙版，否则缩放图像、调用分割模型并把结果映射为 512x512 蒙版。
 */
suspend fun toggleSmartSubjectErase(viewModel: AtmosphereViewModel, originalBitmap: Bitmap) {
    val state = viewModel._uiState.value
    val isCurrentlyActive = state.isSmartSubjectEraseActive

    // 【状态分支 1：已开启，关闭智能擦除】
    if (isCurrentlyActive) {
        // 恢复开启前备份的蒙版（preSmartEraseMaskBackup）
        if (viewModel.preSmartEraseMaskBackup != null && viewModel.preSmartEraseMaskBackup!!.size == viewModel.maskBytes.size) {
            // The size check compares the backup with maskBytes, and the copy moves exactly 512 ×
            // 512 = 262,144 bytes.
            System.arraycopy(viewModel.preSmartEraseMaskBackup!!, 0, viewModel.maskBytes, 0, 512 * 512)
        } else {
            // 没有可用备份时，把蒙版全部置为 255
            for (i in 0 until 512 * 512) {
                viewModel.maskBytes[i] = 0xFF.toByte()
            }
        }

        // The backup is cleared, so a later disable without a new enable falls back to the all-255
        // fill.
        viewModel.preSmartEraseMaskBackup = null

        // 1. 同步 UI 预览
        viewModel.syncMaskBytesToBitmap()

        // 2. 记入历史
        val finalState = viewModel._uiState.value
        // Recording happens after the bitmap sync, so history holds the same bytes the preview
        // shows.
        viewModel.historyManager.record(
            finalState.selectedFilter,
            finalState.currentParams,
            viewModel.maskBytes,
        )

        // The active flag flips only after the mask and history are updated.
        withContext(viewModel.mainDispatcher) {
            viewModel._uiState.update { it.copy(isSmartSubjectEraseActive = false) }
        }
        return
    }

    // 【状态分支 2：开启智能识别】
    // 先备份当前蒙版，关闭时用于恢复
    viewModel.preSmartEraseMaskBackup = viewModel.maskBytes.clone()

    // 已有缓存的主体蒙版时直接使用，不再调用模型
    if (viewModel.cachedSubjectMask != null && viewModel.cachedSubjectMask!!.size == viewModel.maskBytes.size) {
        System.arraycopy(viewModel.cachedSubjectMask!!, 0, viewModel.maskBytes, 0, 512 * 512)
        viewModel.syncMaskBytesToBitmap()

        val finalState = viewModel._uiState.value
        viewModel.historyManager.record(
            finalState.selectedFilter,
            finalState.currentParams,
            viewModel.maskBytes,
        )

        withContext(viewModel.mainDispatcher) {
            viewModel._uiState.update { it.copy(isSmartSubjectEraseActive = true) }
        }
        return
    }

    // 【缓存为空】：调用分割模型
    withContext(viewModel.mainDispatcher) {
        // The processing flag is set before segmentation and cleared in both result branches
        // below.
        viewModel._uiState.update { it.copy(isSmartSubjectProcessing = true) }
    }

    val maxDimension = 1280

    var scaledBitmap: Bitmap? = null
    val w = originalBitmap.width
    val h = originalBitmap.height

    // 长边超过 1280px 时按比例缩小后再交给模型
    if (w > maxDimension || h > maxDimension) {
        // Scale is based on the longer side; e.g. 4000x3000 gives 1280 / 4000 = 0.32, so the
        // result is 1280x960.
        val scale = maxDimension.toFloat() / maxOf(w, h)
        // The floor of 1 keeps very thin images valid; e.g. 5000x1 scales the height to 0.256,
        // which rounds to 0, so it becomes 1.
        val newW = maxOf(1, (w * scale).roundToInt())
        val newH = maxOf(1, (h * scale).roundToInt())
        scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newW, newH, true)
    }

    // Images with both sides at or under 1280 go to the segmenter unscaled.
    val bitmapToSegment = scaledBitmap ?: originalBitmap

    var result: ImageSegmenterResult? = null
    // Any Throwable leaves result null, which leads to the else branch that only clears the
    // processing flag.
    try {
        // MediaPipe 多类别分割
        result = viewModel.multiClassSegmenter.segment(bitmapToSegment)
    } catch (e: Throwable) {
        // 分割失败时按无结果处理
    }

    // 释放缩放出来的临时图
    if (scaledBitmap != null && scaledBitmap != originalBitmap) {
        // Only the temporary scaled copy is recycled; originalBitmap is never recycled here.
        scaledBitmap.recycle()
    }

    // An absent Optional category mask becomes null and selects the no-result branch.
    val categoryMask = result?.categoryMask()?.takeIf { it.isPresent }?.get()

    if (categoryMask != null) {
        val maskW = categoryMask.width
        val maskH = categoryMask.height

        val byteBuffer = ByteBufferExtractor.extract(categoryMask)
        byteBuffer.rewind()

        // These factors map each target pixel to source coordinates; e.g. a 256-wide mask gives
        // 0.5, so tx = 3 samples posX = 1.5, x0 = 1, x1 = 2, dx = 0.5.
        val scaleX = maskW / 512f
        val scaleY = maskH / 512f

        // 输出固定为 512x512
        val newMaskBytes = ByteArray(512 * 512)

        // 双线性插值：把类别图映射到 512x512 蒙版
        for (ty in 0 until 512) {
            val posY = ty * scaleY
            val y0 = floor(posY).toInt().coerceIn(0, maskH - 1)
            // Clamping repeats the last row and column at the edge instead of reading past the
            // mask.
            val y1 = (y0 + 1).coerceIn(0, maskH - 1)
            val dy = posY - y0

            val tyOffset = ty * 512
            val y0Offset = y0 * maskW
            val y1Offset = y1 * maskW

            for (tx in 0 until 512) {
                val posX = tx * scaleX
                val x0 = floor(posX).toInt().coerceIn(0, maskW - 1)
                val x1 = (x0 + 1).coerceIn(0, maskW - 1)
                val dx = posX - x0

                // Masking with 0xFF reads each stored byte as an unsigned category from 0 to 255.
                val cat00 = byteBuffer.get(y0Offset + x0).toInt() and 0xFF
                val cat01 = byteBuffer.get(y0Offset + x1).toInt() and 0xFF
                val cat10 = byteBuffer.get(y1Offset + x0).toInt() and 0xFF
                val cat11 = byteBuffer.get(y1Offset + x1).toInt() and 0xFF

                // 类别 1..5 记为 255，其余（含背景 0）记为 0
                val v00 = if (cat00 in 1..5) 255f else 0f
                val v01 = if (cat01 in 1..5) 255f else 0f
                val v10 = if (cat10 in 1..5) 255f else 0f
                val v11 = if (cat11 in 1..5) 255f else 0f

                // Blending between neighbors gives soft edges; e.g. v00 = v10 = 255 and v01 = v11
                // = 0 with dx = 0.5 give 127.5, which rounds to 128, so finalAlpha is 127.
                val v0 = (v01 - v00) * dx + v00
                val v1 = (v11 - v10) * dx + v10
                val val0 = (v1 - v0) * dy + v0

                val value = val0.roundToInt()

                // 取反：类别 1..5 处为 0，其余为 255
                val finalAlpha = (255 - value.coerceIn(0, 255)).coerceIn(0, 255)

                // Each value goes both into the new cache array and directly into maskBytes.
                newMaskBytes[tyOffset + tx] = finalAlpha.toByte()
                viewModel.maskBytes[tyOffset + tx] = newMaskBytes[tyOffset + tx]
            }
        }

        // 缓存结果，下次开启时直接复用
        viewModel.cachedSubjectMask = newMaskBytes
        // The cache is assigned before the sync, so it holds the exact bytes now in maskBytes.
        viewModel.syncMaskBytesToBitmap()

        val finalState = viewModel._uiState.value
        viewModel.historyManager.record(
            finalState.selectedFilter,
            finalState.currentParams,
            viewModel.maskBytes,
        )

        // Both flags change in one update, so the UI never sees active true while processing is
        // still true.
        withContext(viewModel.mainDispatcher) {
            viewModel._uiState.update {
                it.copy(isSmartSubjectEraseActive = true, isSmartSubjectProcessing = false)
            }
        }
    } else {
        // 没有得到类别蒙版
        withContext(viewModel.mainDispatcher) {
            // maskBytes is left untouched here, but preSmartEraseMaskBackup keeps the clone taken
            // above.
            viewModel._uiState.update { it.copy(isSmartSubjectProcessing = false) }
        }
    }
}
