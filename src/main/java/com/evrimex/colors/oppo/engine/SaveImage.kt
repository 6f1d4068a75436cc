/*
 * Saves an edited image by first marking the state as processing and then writing the given or
 * current bitmap through the repository. On success the state returns to idle and a celebration
 * event carries the saved Uri. Any exception instead leaves an error message in the state.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.editor.core.model.ImageEditorUiEvent

suspend fun saveImage(
    scope: ImageEditorDelegate,
    bitmap: Bitmap?,
    format: Bitmap.CompressFormat,
    quality: Int
) {
    scope.state.update { it.copy(actionState = ProcessingMessage) }

    try {
        val targetBitmap = bitmap ?: scope.processPending()
        // With no bitmap to save, the state goes back to idle and no event is sent.
        if (targetBitmap == null) {
            scope.state.update { it.copy(actionState = IdleState) }
            return
        }

        // Write the image on the IO dispatcher without being cancelled midway
        val uri: Uri = withContext(Dispatchers.IO + NonCancellable) {
            scope.binder.saveBitmap(targetBitmap, format, quality)
        }

        scope.state.update { it.copy(actionState = IdleState) }
        scope.events.emit(ImageEditorUiEvent.ShowCelebrate(uri))
    } catch (e: Exception) {
        scope.state.update { it.copy(actionState = ErrorMessage(e.message ?: "Save Error")) }
    }
}
