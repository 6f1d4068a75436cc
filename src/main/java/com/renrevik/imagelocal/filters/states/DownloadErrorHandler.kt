/*
 * Turns a failed save flow into an error message in the dialog; the error is not logged or
 * rethrown, and nothing is emitted.
 */
package com.renrevik.imagelocal.filters.states

import android.net.Uri

import com.renrevik.imagelocal.widget.ProcessDialogStatus

import kotlinx.coroutines.flow.FlowCollector

internal class DownloadErrorHandler(private val state: ImageFiltersState) {
    suspend operator fun invoke(collector: FlowCollector<Uri>, throwable: Throwable) {
        state.processStatus = ProcessDialogStatus.Message("图片保存出现问题")
    }
}
