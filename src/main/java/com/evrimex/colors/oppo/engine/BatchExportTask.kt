/*
 * Renders each URI's image with one shared recipe and saves it in the given format and quality,
 * one image at a time. Before each image it publishes the image's 1-based position into the UI
 * state. Any exception for an image is logged and counted, and the loop continues. The
 * caller-owned counters are only incremented, never reset.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.gl.HeadlessGlobalRenderPipeline
import renrevik.ui.image.colors.core.model.dto.GlobalEditRecipe
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

class BatchExportTask(
    val uris: List<Uri>,
    val uiState: MutableStateFlow<ImageColorsUiState>,
    val exporter: BatchExporter,
    val renderPipeline: HeadlessGlobalRenderPipeline,
    val recipe: GlobalEditRecipe,
    val format: Bitmap.CompressFormat,
    val quality: Int,
    val successCount: Ref.IntRef,
    val failureCount: Ref.IntRef,
) {
    suspend fun run() {
        for ((index, uri) in uris.withIndex()) {
            // 更新导出进度
            uiState.update {
                // Third of five URIs: index 2 gives progress 3 of 5.
                it.copy(
                    exportProgress = ExportProgress(index + 1, uris.size, uri)
                )
            }
            try {
                // 优先使用加载器解码，失败时回退到直接解码
                val source = exporter.bitmapLoader.load(uri, 8192).getOrElse {
                    decodeBitmap(exporter.context, uri, null)
                }
                val processed = renderPipeline.processImage(source, recipe)
                try {
                    saveBitmap(exporter.context, processed, null, format, quality)
                } finally {
                    // 无论保存是否成功都释放位图
                    if (processed !== source && !processed.isRecycled) {
                        processed.recycle()
                    }
                    if (!source.isRecycled) {
                        source.recycle()
                    }
                }
                // Skipped when saving throws; that image is then counted as a failure after its
                // bitmaps are freed.
                successCount.element++
            } catch (e: Exception) {
                // 单项失败只记录并计数，不影响其他图片
                val tag = AppLogger.tag
                if (Log.isLoggable(tag, Log.ERROR)) {
                    Log.e(tag, e.stackTraceToString())
                    Log.e(tag, "批量导出渲染单个图片项失败: $uri")
                }
                failureCount.element++
            }
        }
    }
}
