/*
 * Shows a short toast confirming the image was saved to the gallery.
 */
package com.renrevik.imagelocal.filters.states

import android.widget.Toast

internal class DownloadSavedToast(private val state: ImageFiltersState) {
    fun show() {
        Toast.makeText(state.context, "图片已保存至相册", Toast.LENGTH_SHORT).show()
    }
}
