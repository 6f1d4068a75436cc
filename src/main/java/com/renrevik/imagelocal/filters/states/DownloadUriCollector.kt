/*
 * Ends a successful save: stores the uri, closes the dialog and shows the saved toast.
 */
package com.renrevik.imagelocal.filters.states

import android.net.Uri

import com.renrevik.imagelocal.widget.ProcessDialogStatus

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadUriCollector(private val state: ImageFiltersState) {
    suspend operator fun invoke(uri: Uri) {
        state.downloadUri = uri
        state.processStatus = ProcessDialogStatus.Dismiss
        // Switches to the main thread for the toast, running inline when already there.
        withContext(Dispatchers.Main.immediate) { DownloadSavedToast(state).show() }
    }
}
