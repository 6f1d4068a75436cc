/*
 * Holds the image editor's shared UI state and event flows. Its helpers decode a downsampled
 * bitmap through Coil, read the current bitmap on the IO dispatcher, clear the active mode, and
 * push a new edit onto a bounded undo history. Top-level functions such as saveImage reach the
 * state, events and repository through this delegate.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import coil3.ImageLoader
import com.evrimex.colors.oppo.engine.ErrorResult
import com.evrimex.colors.oppo.engine.ImageRequest
import coil3.request.SuccessResult
import coil3.request.allowHardware
import com.evrimex.colors.oppo.engine.Precision
import coil3.size.Scale
import coil3.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import renrevik.ui.image.editor.core.model.EditSnapshot
import renrevik.ui.image.editor.core.model.ImageEditorUiEvent
import renrevik.ui.image.editor.core.model.ImageEditorUiState
import renrevik.ui.image.editor.core.model.NoneModeState

/**
 * state is the one source that every method reads and updates, and events carries one-off signals
 * such as the save celebration.
 */
class ImageEditorDelegate(
    val state: MutableStateFlow<ImageEditorUiState>,
    val events: MutableSharedFlow<ImageEditorUiEvent>,
    val binder: ImageRepository,
    val context: Context
) {
    var buffer: String? = null

    /**
     * Returns a bitmap scaled to fit inside a size by size box, or null after reporting when Coil
     * does not succeed. A result that is not an ErrorResult is reported with a null throwable.
     */
    suspend fun decodeSampled(path: String, size: Int): Bitmap? {
        val request = ImageRequest.Builder(context)
            .data(path)
            .size(size, size)
            .scale(Scale.FIT)
            .precision(Precision.INEXACT)
            .allowHardware(false)
            .build()
        val imageLoader = ImageLoader.Builder(context)
            .components { add(zr2()) }
            .build()
        val result = imageLoader.execute(request)
        if (result is SuccessResult) {
            return result.image.toBitmap()
        }
        val error = (result as? ErrorResult)?.throwable
        ja4.anamorphicFrame("Failed to decode sampled bitmap from $path", error)
        return null
    }

    /**
     * Nothing is computed here: the bitmap already in state is returned, or null when none is
     * loaded.
     */
    suspend fun processPending(): Bitmap? =
        withContext(Dispatchers.IO) {
            state.value.currentBitmap
        }

    fun resetMode() = state.update { it.copy(modeState = NoneModeState) }

    fun pushSnapshot(bitmap: Bitmap) {
        // The mode is read once before the update, so the snapshot keeps the mode that was active
        // at call time.
        val modeState = state.value.modeState
        // Dropped bitmaps are recycled only after the update has stored its state, as a retried
        // lambda may keep entries that an earlier attempt dropped.
        val dropped = ArrayList<Bitmap>()
        state.update { current ->
            dropped.clear()
            val historyPointer = current.historyPointer
            val editHistory = current.editHistory
            val start = historyPointer + 1
            // Recycle the bitmaps of the redo entries that are dropped
            if (start < editHistory.size) {
                val size = editHistory.size
                for (index in start until size) {
                    val snapshot = editHistory[index]
                    // The incoming bitmap and the one on screen are never recycled, even when a
                    // dropped entry shares them.
                    if (snapshot.bitmap !== bitmap && snapshot.bitmap !== current.currentBitmap &&
                        !snapshot.bitmap.isRecycled
                    ) {
                        dropped.add(snapshot.bitmap)
                    }
                }
            }
            val trimmed = ArrayList(editHistory.take(start))
            // Keep the history below 15 entries, oldest first out
            while (trimmed.size >= 15) {
                val snapshot = trimmed.removeAt(0)
                if (snapshot.bitmap !== bitmap && snapshot.bitmap !== current.currentBitmap &&
                    !snapshot.bitmap.isRecycled
                ) {
                    dropped.add(snapshot.bitmap)
                }
            }
            // With five entries and a pointer of 2, entries 3 and 4 are dropped, the new snapshot
            // becomes index 3, and the pointer moves to it. A full history of 15 loses its oldest
            // entry, so the list never holds more than 15.
            val newHistory = trimmed + EditSnapshot(bitmap, modeState)
            current.copy(
                currentBitmap = bitmap,
                editHistory = newHistory,
                historyPointer = newHistory.size - 1,
                actionState = IdleState
            )
        }
        dropped.forEach { it.recycle() }
    }
}
