/*
 * Logs a failed filter run with its full stack trace and replaces the progress dialog with a
 * message instead of dismissing it.
 */
package com.renrevik.imagelocal.filters.states

import androidx.compose.ui.graphics.ImageBitmap

import com.renrevik.imagelocal.widget.ProcessDialogStatus

import kotlinx.coroutines.flow.FlowCollector

/**
 * 处理滤镜解析失败
 */
private class ImageFiltersStateUpdateFilterErrorHandler(
    private val state: ImageFiltersState
) {

    suspend fun handle(collector: FlowCollector<ImageBitmap>, e: Throwable) {
        state.logger.error { e.stackTraceToString() }
        state.processStatus = ProcessDialogStatus.Message("滤镜解析出现问题")
    }

}
