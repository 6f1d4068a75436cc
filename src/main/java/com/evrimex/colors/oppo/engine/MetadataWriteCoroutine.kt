/*
 * Writes EXIF changes to a cached copy of the view model's image, then exports that copy as a new
 * image. In clear mode every tag from exifTags is set to null; otherwise only the items marked as
 * edited, taken from all categories, are written. After the attributes are saved, the copy is
 * exported under a mode prefix plus the current time in milliseconds, and the ui state is swapped
 * to hold the exported uri. If there is no cached copy or any exception occurs, the state is
 * swapped without a uri.
 */
package com.evrimex.colors.oppo.engine

import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import renrevik.ui.image.tools.metadata.MetadataEditorViewModel

class MetadataWriteCoroutine(
    val viewModel: MetadataEditorViewModel,
    private val clearMode: Boolean,
) {

    // Clears or rewrites the EXIF tags of a cached copy, exports it and publishes the resulting uri
    suspend fun invokeSuspend() {
        // Every state update in this run uses this same IDLE state.
        val anamorphic1 = CoordinatorState.IDLE
        try {
            val file = viewModel.copyToCache()
            if (file == null) {
                setUiStateNoFile(anamorphic1)
                return
            }

            val ei = ExifInterface(file.absolutePath)
            if (clearMode) {
                MetadataEditorViewModel.Companion.exifTags().forEach { key ->
                    ei.setAttribute(key, null)
                }
            } else {
                val list = mutableListOf<MetadataItem>()
                viewModel._uiState.value.categories.forEach { metadataCategory ->
                    list.addAll(metadataCategory.items)
                }
                list.filter { it.isEdited() }.forEach { attributeData ->
                    ei.setAttribute(attributeData.tag, attributeData.value)
                }
            }
            // Nothing is written to the file until this call, so the edits made above exist only
            // in memory before it.
            ei.saveAttributes()

            val str = if (clearMode) "metadata_cleared_" else "metadata_edited_"
            val localUri = ImageExporter.export(
                viewModel.context,
                file.absolutePath,
                "$str${System.currentTimeMillis()}",
            )
            setUiStateWithUri(anamorphic1, localUri)
            // This runs only after the export and the state swap succeed, so an exception earlier
            // skips it.
            file.delete()
        } catch (e: Exception) {
            LoggerExtensions.log(viewModel.logger, null, ErrorMessageProvider(e, (if (clearMode) 6 else 8).toByte()), 1)
            setUiStateNoFile(anamorphic1)
        }
    }

    /**
     * Each attempt copies the latest value, so a concurrent change makes the loop retry instead of
     * being lost.
     */
    private final fun setUiStateNoFile(anamorphic1: CoordinatorState) {
        val dz = viewModel._uiState
        do {
            val value = dz.value
        } while (!dz.compareAndSet(value, ImageDocument.copy(value, null, anamorphic1, null, null, null, null, null, 125)))
    }

    private final fun setUiStateWithUri(anamorphic1: CoordinatorState, uri: Uri) {
        val dz = viewModel._uiState
        do {
            val value = dz.value
        } while (!dz.compareAndSet(value, ImageDocument.copy(value, null, anamorphic1, uri, null, null, null, null, 121)))
    }
}
