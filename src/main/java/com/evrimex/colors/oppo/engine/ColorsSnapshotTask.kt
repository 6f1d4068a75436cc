/*
 * Runs one snapshot-generation pass and reports its progress through the shared UI state. It first
 * switches the status to a progress message. It then sizes the capture so the long side is 256 and
 * asks the snapshot repository to create the snapshot with a bitmap-capture callback. Only on
 * success does it set the status to Done and invoke the completion action. Any exception is logged
 * and handed to the state holder instead.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

internal class ColorsSnapshotTask(
    private val stateHolder: ColorsStateHolder,
    private val state: ImageColorsUiState,
    private val loader: SnapshotLoader,
    private val uri: Uri,
    private val uriString: String,
    private val processOrder: CompletionAction,
    private val snapshotDao: SnapshotDao
) {

    // ==========================================
    // 快照生成协程
    // ==========================================
    suspend operator fun invoke() {
        try {
            // 将 UI 状态切换为生成中
            stateHolder.uiState.update {
                it.copy(status = LoadingStatus.Running.Progress("正在生成快照..."))
            }

            // 获取纵横比（无图片时按 1:1）并计算尺寸
            val ratio = state.image?.aspectRatio ?: 1.0f
            // Ratio 2.0 gives width 256 and height targetSize(128f), ratio 0.5 gives width
            // targetSize(128f) and height 256, and exactly 1.0 takes the else branch.
            val (targetWidth, targetHeight) = if (ratio > 1.0f) {
                // 横版底图：定宽 256，动态测算高度
                Pair(256, ThrowableFormatter.targetSize(256f / ratio))
            } else {
                // 竖版/正方形底图：定高 256，动态测算宽度
                Pair(ThrowableFormatter.targetSize(256f * ratio), 256)
            }

            val callback = CaptureBitmapCoroutine(this.loader, this.uri, targetWidth, targetHeight, this.snapshotDao)
            // getOrThrow turns a failed Result into an exception, so the catch block runs and both
            // Done and processOrder are skipped.
            this.loader.snapshotRepository.createSnapshot(this.uri.toString(), this.uriString, state, callback).getOrThrow()

            // 回归正常浏览态
            stateHolder.uiState.update { it.copy(status = LoadingStatus.Done) }
            processOrder.invoke()
        } catch (e: Exception) {
            AppLogger.log(message = ErrorMessageProvider(e, 13))
            this.stateHolder.invoke(LambdaSwitchFunction(e, 21))
        }
    }

}
