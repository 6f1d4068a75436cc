/*
 * Renders a collage canvas through the engine held by CodecRegistry and returns the outcome as a
 * Result. After each OutOfMemoryError it halves the size and retries.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import java.util.concurrent.CancellationException

/**
 * 拼图画布生成器
 *
 * - 调用拼图画布引擎并将结果包装为 [Result<Bitmap>]，取消异常会重新抛出；
 * - 分配时遇到 OutOfMemoryError 则将尺寸减半重试，尺寸低于 512 时失败。
 */
suspend fun generateCanvas(
    maxSize: Int,
    context: Context,
    inputBitmaps: List<Bitmap>,
    layoutMode: CanvasPipeline,
    seed: Long,
    gridCols: Float,
    gridRows: Float,
    gridWidthRatio: Float,
    gridColWidths: List<Float>,
    globalPadding: Float,
    innerGap: Float,
    isFill: FeatureFlag,
    canvasFrame: CanvasFrame,
    isRandomOrder: Boolean
): Result<Bitmap> {
    // runCatching turns any throw into a failed Result, including the IllegalStateExceptions
    // thrown below.
    val result = runCatching {
        var attemptSize = maxSize

        while (attemptSize >= 512) {
            try {
                val bitmap = CodecRegistry.engine.renderCanvas(
                    context, inputBitmaps, layoutMode, seed,
                    gridCols, gridRows, gridWidthRatio,
                    gridColWidths, globalPadding, innerGap,
                    attemptSize, isFill, canvasFrame, isRandomOrder
                )
                return@runCatching bitmap
            } catch (oom: OutOfMemoryError) {
                // 内存不足，尺寸减半后重新申请
                System.gc()
                // Example: maxSize 2048 tries 2048, then 1024, then 512. An OOM at 512 halves the
                // size to 256 and fails.
                attemptSize /= 2
                if (attemptSize < 512) {
                    throw IllegalStateException("设备运行内存严重不足，无法分配拼图画布", oom)
                }
            }
        }
        // This line is reached only when maxSize starts below 512, because the loop body then
        // never runs.
        throw IllegalStateException("拼图画布生成失败，已超出最大降采样重试限制")
    }
    val error = result.exceptionOrNull()
    // Cancellation is rethrown instead of returned so that coroutine cancellation still
    // propagates.
    if (error is CancellationException) throw error
    return result
}
