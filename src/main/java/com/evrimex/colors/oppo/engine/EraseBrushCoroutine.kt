/*
 * Erases brush-painted regions of an image and records which recognized text lines were erased. It
 * shows a progress message, renders the surface to a bitmap, builds a mask from the brush strokes,
 * and passes both to the image service's cleaner. On success it scales the result back to the
 * source size if needed and saves it to cache. It then builds a new snapshot and applies it on the
 * main dispatcher. A failed result or a thrown error replaces the status with an error message,
 * while cancellation is rethrown.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.evrimex.colors.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.textreplace.domain.model.CleanerBrushLine
import renrevik.ui.image.textreplace.domain.model.ReplaceSnapshot
import renrevik.ui.image.textreplace.domain.usecase.MaskGenerator
import renrevik.ui.image.textreplace.model.TextReplaceMode
import renrevik.ui.image.textreplace.vm.TextReplaceViewModel

/**
 * 擦除模式（橡皮擦）：根据涂抹笔触生成遮罩，调用 AI 擦除，并在主线程回写新的快照。
 */
suspend fun eraseBrushCoroutine(
    model: TextReplaceViewModel,
    surface: PixelSurface,
    brushes: List<CleanerBrushLine>
) {
    // This is the live state holder, not a copy, so each later read of value sees updates made in
    // the meantime.
    val oldState = model._uiState
    val brushMsg = model.getString(
        R.string.image_text_replace_brush_erasing,
        "正在擦除涂抹区域…"
    )
    oldState.update { state ->
        state.copy(
            processingStatus = ProcessingMessage(brushMsg)
        )
    }
    try {
        // 1. 获取底层图片
        val originalBitmap = surface.toBitmap()
        // The source size is captured once, so the mask, the resize check and the updater all use
        // the same dimensions.
        val bmpW = originalBitmap.width
        val bmpH = originalBitmap.height

        // 2. 根据画笔笔触生成遮罩
        val mask = MaskGenerator.generateBrushCleanerMask(
            bmpW,
            bmpH,
            brushes
        )

        // 3. 执行 AI 擦除修复
        val imageService = model.imageService
        val inpaintedResult = imageService.cleaner(
            originalBitmap,
            mask
        )

        if (inpaintedResult.isSuccess) {
            var inpaintedBitmap = inpaintedResult.getOrThrow()

            // 尺寸校准
            if (inpaintedBitmap.width != bmpW || inpaintedBitmap.height != bmpH) {
                // Scaling realigns the result with the mask and the OCR boxes; for example, a
                // 512x512 result for a 1024x768 source is stretched to 1024x768.
                val stretched = Bitmap.createScaledBitmap(inpaintedBitmap, bmpW, bmpH, true)
                // The old bitmap is recycled only when scaling returned a different object, so the
                // bitmap still in use is never recycled.
                if (stretched != inpaintedBitmap) inpaintedBitmap.recycle()
                inpaintedBitmap = stretched
            }

            val newBg = inpaintedBitmap.asImageBitmap()

            // 保存擦除后的背景图
            val backgroundPath = saveBitmapToCache(model.context, inpaintedBitmap)

            // 标记被笔触覆盖的 OCR 文字行为已擦除
            val previousErased = oldState.value.erasedOcrIds.toMutableSet()
            // The set copied above keeps ids that were erased earlier, and adding an id that is
            // already there changes nothing.
            val newOcrAnalysis = oldState.value.ocrAnalysis

            val ocrLines = newOcrAnalysis.lines

            // 笔触包围盒与文字行包围盒相交即视为已擦除
            ocrLines.forEach { line ->
                val bb = line.boundingBox

                var isUnderBrush = false
                for (b in brushes) {
                    val bbPath = b.path.bounds
                    // The comparisons are strict, so boxes that only touch do not count: a brush
                    // right edge of 100 against a line left edge of 100 gives false.
                    val intersectsX = bbPath.left < bb.right && bb.left < bbPath.right
                    val intersectsY = bbPath.top < bb.bottom && bb.top < bbPath.bottom

                    if (intersectsX && intersectsY) {
                        isUnderBrush = true
                        // One overlapping stroke is enough, so the remaining strokes are skipped.
                        break
                    }
                }

                if (isUnderBrush) {
                    previousErased.add(line.id)
                }
            }

            // 打包新应用快照
            val oldSnapshot = oldState.value
            // Text layers carry over unchanged; only the background path and the erased ids differ
            // from the old state.
            val newSnapshot = ReplaceSnapshot(
                backgroundPath,
                oldSnapshot.textLayers,
                previousErased,
                -1,
                TextReplaceMode.SmartLayerEdit
            )

            // 下发主线程回写
            val mainDispatcher = model.mainDispatcher
            val dispatchRunnable = TextReplaceSnapshotUpdater(
                model = model,
                snapshot = newSnapshot,
                bmpW = bmpW,
                bmpH = bmpH,
                newBg = newBg,
                previousErased = previousErased
            )
            // This suspends until the updater has run on the main dispatcher.
            withContext(mainDispatcher) {
                dispatchRunnable.run()
            }

        } else {
            // AI 擦除失败
            val exception = inpaintedResult.exceptionOrNull()
            val msg = model.getString(R.string.image_text_replace_process_failed, "擦除失败，请稍后重试")
            // The exception message is shown unless TextUtils.isDigit accepts it or it is null, in
            // which case the localized fallback is shown instead.
            val finalErrorMsg = exception?.message?.takeIf { !TextUtils.isDigit(it) } ?: msg

            oldState.update { it.copy(
                processingStatus = MessageHolder(finalErrorMsg)
            ) }
        }

    } catch (e: CancellationException) {
        // 取消异常继续向上抛出
        throw e
    } catch (e: Throwable) {
        // Any other error, such as one from bitmap rendering, mask building or saving, is logged
        // and reported the same way as a failed result.
        ErrorLogger.log("涂抹擦除处理异常", e)
        val msg = model.getString(R.string.image_text_replace_process_failed, "擦除失败，请稍后重试")
        val finalErrorMsg = e.message?.takeIf { !TextUtils.isDigit(it) } ?: msg

        oldState.update { it.copy(
            processingStatus = MessageHolder(finalErrorMsg)
        ) }
    }
}
