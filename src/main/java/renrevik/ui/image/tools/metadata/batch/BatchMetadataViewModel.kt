/*
 * Keeps the state of a batch metadata-clearing screen in a StateFlow of BatchState that the UI
 * observes. initImages turns picked URIs into Pending items, startBatchClear marks the batch
 * running and passes the work to BatchClearRange on the IO dispatcher, and updateItemStatus
 * rewrites one item at a time. clearExifForImage strips every MetadataField tag from a cached copy
 * of one image and saves that copy through MediaSaver.
 */
package renrevik.ui.image.tools.metadata.batch

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evrimex.colors.oppo.engine.BatchClearRange
import com.evrimex.colors.oppo.engine.BatchState
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.ImageItem
import com.evrimex.colors.oppo.engine.ItemStatus
import com.evrimex.colors.oppo.engine.MediaSaver
import com.evrimex.colors.oppo.engine.MetadataField
import com.evrimex.colors.oppo.engine.TaggedLogger
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BatchMetadataViewModel(
    private val context: Context
) : ViewModel() {

    private val logger: TaggedLogger = DebugLogger("BatchMetadataViewModel")

    /**
     * Starts with no items, not running and both counters at zero.
     */
    private val _uiState = MutableStateFlow(BatchState(emptyList(), false, 0, 0))
    val uiState: StateFlow<BatchState> = _uiState.asStateFlow()

    fun initImages(uris: List<Uri>) {
        val items = uris.map { uri ->
            ImageItem(
                uri = uri,
                fileName = resolveFileName(uri),
                status = ItemStatus.Pending,
                errorMessage = null
            )
        }
        _uiState.update { it.copy(items = items) }
    }

    private fun resolveFileName(uri: Uri): String {
        // A null cursor, an empty result, a missing display-name column or a null value all give
        // the same fallback name.
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (nameIndex >= 0) {
                    return cursor.getString(nameIndex) ?: "未知文件"
                }
            }
        }
        return "未知文件"
    }

    fun startBatchClear() {
        // A second start while a batch is running is ignored.
        if (_uiState.value.isRunning) return

        // Every item goes back to Pending so a rerun starts fresh, though each item's errorMessage
        // is kept.
        _uiState.update { current ->
            val pendingItems = current.items.map { it.copy(status = ItemStatus.Pending) }
            BatchState(pendingItems, true, 0, 0)
        }

        viewModelScope.launch(Dispatchers.IO, block = BatchClearRange(this))
    }

    fun updateItemStatus(index: Int, status: ItemStatus, errorMessage: String? = null) {
        _uiState.update { current ->
            val newItems = current.items.toMutableList()
            // An index outside the list throws IndexOutOfBoundsException. The default null
            // errorMessage clears any earlier error on that item.
            newItems[index] = newItems[index].copy(status = status, errorMessage = errorMessage)
            current.copy(items = newItems)
        }
    }

    suspend fun clearExifForImage(uri: Uri, index: Int) {
        val mimeType = context.contentResolver.getType(uri)
        // For example, image/png gives the extension png. A missing or unmapped type falls back to
        // jpg.
        val ext = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) } ?: "jpg"
        val cacheDir = context.externalCacheDir
        // The timestamp plus the index keeps temp names apart between items of one batch.
        val tempFile = File(cacheDir, "batch_clear_${System.currentTimeMillis()}_$index.$ext")

        // Work on a temporary copy so the source image stays untouched
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(tempFile).use { outputStream ->
                inputStream.copyTo(outputStream, DEFAULT_BUFFER_SIZE)
            }
        } ?: error("无法读取文件")

        val exif = ExifInterface(tempFile.absolutePath)

        // Every tag of every metadata field gets removed
        val allTags = MetadataField.entries
            .flatMap { it.tags }

        // Setting an attribute to null removes that tag, and saveAttributes then rewrites the temp
        // file without it.
        allTags.forEach { def ->
            exif.setAttribute(def.tagName, null)
        }
        exif.saveAttributes()

        val targetFileName = "cleared_${System.currentTimeMillis()}_$index"
        MediaSaver.saveImage(
            context = context,
            sourcePath = tempFile.absolutePath,
            targetFileName = targetFileName
        )
        // Only the temp copy is deleted, and the source URI is never written.
        tempFile.delete()
    }
}
