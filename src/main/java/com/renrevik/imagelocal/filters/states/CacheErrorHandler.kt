/*
 * Handles a failed caching flow by logging the stack trace and replacing the dialog with an error
 * message; nothing is emitted downstream.
 */
package com.renrevik.imagelocal.filters.states

import com.renrevik.imagelocal.widget.ProcessDialogStatus

import kotlinx.coroutines.flow.FlowCollector

internal class CacheErrorHandler(private val state: ImageFiltersState) {
    suspend operator fun invoke(collector: FlowCollector<String>, throwable: Throwable) {
        state.logger.error { throwable.stackTraceToString() }
        state.processStatus = ProcessDialogStatus.Message("照片解析出现问题")
    }
}
