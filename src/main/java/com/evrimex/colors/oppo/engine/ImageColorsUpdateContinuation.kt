/*
 * Puts a new bitmap into the image-colors UI state, then launches an ImageColorsTask on the task
 * host with the standard task configuration. The task gets the same state flow and controller, so
 * it keeps working against the state that now holds this bitmap.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import renrevik.ui.image.colors.core.model.state.ImageColorsUiState

/**
 * 后台协程体：将 Bitmap 写入 UI 状态，再启动后续任务。
 */
internal suspend fun imageColorsUpdateContinuation(
    state: MutableStateFlow<ImageColorsUiState>,
    taskHost: TaskHost,
    controller: ImageColorsController,
    bitmap: Bitmap,
) {
    // The state is updated before the task is launched, so the task starts from a state that
    // already contains this image.
    state.update { it.copy(image = ImageColorsUiState.Image(bitmap)) }
    val task = ImageColorsTask(bitmap, state, controller, null)
    AsyncTasks.launchTask(
        taskHost,
        TaskConfig.standard,
        SuspendAction(1, null, 0),
        SuspendConsumer(2, null, 4),
        SuspendConsumer(2, null, 5),
        SuspendAction(1, null, 1),
        task,
    )
}
