/*
 * Converts a picked image to a chosen format and quality, then saves the result to the shared
 * MediaStore image collection. All screen state lives in one MutableStateFlow, exposed read-only
 * as uiState, and each setter changes it with a compare-and-set retry loop. loadImage and
 * compressImage start background tasks on the IO dispatcher, and compressImage only works once
 * sourceBitmap is set. saveToGallery copies chosen EXIF tags from the loaded Uri onto the
 * converted file. It then inserts a pending MediaStore row, copies the file's bytes into it and
 * clears the pending flag, deleting the row if the copy fails.
 */
package renrevik.ui.image.tools.format

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.exifinterface.media.ExifInterface
import com.evrimex.colors.oppo.engine.BitmapEncodeTask
import androidx.lifecycle.ViewModel
import com.evrimex.colors.oppo.engine.CoroutineDispatchers
import com.evrimex.colors.oppo.engine.CubeFileWriter
import com.evrimex.colors.oppo.engine.DebugLogger
import com.evrimex.colors.oppo.engine.DefaultFormatGroup
import com.evrimex.colors.oppo.engine.FormatBase
import com.evrimex.colors.oppo.engine.IdleState
import com.evrimex.colors.oppo.engine.ImageAdjustment
import com.evrimex.colors.oppo.engine.ImageFormatSuspendJob
import com.evrimex.colors.oppo.engine.ImageFormatUiState
import com.evrimex.colors.oppo.engine.ImageInfo
import com.evrimex.colors.oppo.engine.ListHelpers
import com.evrimex.colors.oppo.engine.NamedListBase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import com.evrimex.colors.oppo.engine.StateHolderFlow
import com.evrimex.colors.oppo.engine.TaggedLogger
import com.evrimex.colors.oppo.engine.UriLoadTask
import com.evrimex.colors.oppo.engine.asReadOnly
import com.evrimex.colors.oppo.engine.launchJob
import com.evrimex.colors.oppo.engine.viewModelScopeOf
import java.io.File
import java.io.IOException

class ImageFormatViewModel(val context: Context) : ViewModel() {
    val logger: TaggedLogger = DebugLogger("ImageFormatViewModel")
    /**
     * compressImage returns without launching anything while this is null.
     */
    var sourceBitmap: Bitmap? = null


    /**
     * Every writer updates this through compareAndSet loops, so changes made at the same time from
     * IO coroutines and the UI are retried rather than overwriting each other.
     */
    val _uiState: MutableStateFlow<ImageFormatUiState> = MutableStateFlow(
        ImageFormatUiState(ImageInfo(), DefaultFormatGroup, 0, 0, "", IdleState, false, false, true, "")
    )
    val uiState: StateHolderFlow<ImageFormatUiState> = _uiState.asReadOnly()

    /**
     * Used both to skip reloading the same image and as the EXIF source in saveToGallery.
     */
    private var currentUri: Uri? = null

    /**
     * Kept so that a newer compressImage call can cancel the encode that is still running.
     */
    private var compressionJob: Job? = null

    init {
        // Runs an ImageFormatSuspendJob at construction with a last argument of 0; download
        // launches the same job type with 1.
        launchJob(viewModelScopeOf(), block = ImageFormatSuspendJob(this, null, 0))
    }

    fun loadImage(uri: Uri) {
        // The Uri is compared by equality and recorded before the load starts. Calling this again
        // with an equal Uri is therefore ignored, even if the earlier load has not finished or has
        // failed.
        if (currentUri == uri) return

        currentUri = uri

        launchJob(
            viewModelScopeOf(),
            context = CoroutineDispatchers.io,
            block = UriLoadTask(this, uri, null, 2)
        )
    }

    fun compressImage(info: ImageInfo) {
        val bitmap = sourceBitmap ?: return
        // Cancelling first means only the most recent request is meant to finish.
        compressionJob?.cancel(null)

        compressionJob = launchJob(
            viewModelScopeOf(),
            context = CoroutineDispatchers.io,
            block = BitmapEncodeTask(this, info, bitmap, null, 2)
        )
    }

    fun changeFormatGroup(group: NamedListBase) {
        val supportedFormats = group.formats
        // The group's first format becomes the selection, so switching groups always resets the
        // chosen format.
        val firstFormat = ListHelpers.firstOf(supportedFormats) as FormatBase
        do {
            val value = _uiState.value
            // The flag is derived from the list size: a group with 3 formats sets it true, and a
            // group with 1 sets it false.
            val updated = value.copy(
                imageInfo = ImageInfo(firstFormat),
                selectedGroup = group,
                hasMultipleTypesInSelectedGroup = supportedFormats.size > 1
            )
        } while (!_uiState.compareAndSet(value, updated))
    }

    fun changeFormat(format: FormatBase) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(imageInfo = ImageInfo(format))))
    }

    fun changeQuality(quality: ImageAdjustment) {
        do {
            val value = _uiState.value
            // Keeps the current format and replaces only the quality.
            val updated = value.copy(imageInfo = ImageInfo(value.imageInfo.format, quality))
        } while (!_uiState.compareAndSet(value, updated))
    }

    fun download() {
        launchJob(viewModelScopeOf(), block = ImageFormatSuspendJob(this, null, 1))
    }

    fun resetDownloadSuccess() {
        do {
            // Clears the success flag so the same result is not reported twice.
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(downloadSuccess = false)))
    }

    fun dismissProcessDialog() {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(lifecycleState = IdleState)))
    }

    fun toggleStripExif(strip: Boolean) {
        do {
            val value = _uiState.value
        } while (!_uiState.compareAndSet(value, value.copy(stripType = strip)))
    }

    @Throws(IOException::class)
    fun saveToGallery(sourcePath: String): Uri? {
        val sourceFile = File(sourcePath)

        // Lowercasing lets names such as "IMG.JPG" match both the MIME lookup and the fallback
        // table below.
        val extension = CubeFileWriter.extensionOf(sourceFile).lowercase()
        val mimeMap = MimeTypeMap.getSingleton()
        // The fallback only applies when the platform map returns null. For example, if the map
        // does not know "qoi" it becomes image/qoi, while an unknown "xyz" becomes image/jpeg.
        val mimeType = mimeMap.getMimeTypeFromExtension(extension) ?: when (extension) {
            "avif" -> "image/avif"
            "ico" -> "image/x-icon"
            "jxl" -> "image/jxl"
            "qoi" -> "image/qoi"
            else -> "image/jpeg"
        }

        // Carry selected EXIF tags from the original image over to the converted file
        if (!_uiState.value.isProcessing && currentUri != null) {
            // Any failure while reading or writing EXIF is logged and swallowed, so the save
            // continues without the metadata.
            try {
                // use closes the input stream. If the resolver returns no stream, no tags are
                // copied.
                val originalExif: ExifInterface? = context.contentResolver.openInputStream(currentUri!!).use { inputStream ->
                    if (inputStream != null) ExifInterface(inputStream) else null
                }

                if (originalExif != null) {
                    val destExif = ExifInterface(sourceFile)
                    val tags = arrayOf(
                        ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_DIGITIZED, ExifInterface.TAG_DATETIME_ORIGINAL,
                        ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
                        ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
                        ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
                        ExifInterface.TAG_F_NUMBER, ExifInterface.TAG_EXPOSURE_TIME, ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY,
                        ExifInterface.TAG_MODEL, ExifInterface.TAG_MAKE, ExifInterface.TAG_ORIENTATION
                    )

                    // The file is only rewritten when at least one of the listed tags exists in
                    // the original.
                    var restoredAnything = false
                    for (tag in tags) {
                        val value = originalExif.getAttribute(tag)
                        if (value != null) {
                            destExif.setAttribute(tag, value)
                            restoredAnything = true
                        }
                    }
                    if (restoredAnything) {
                        // This rewrites sourceFile in place, before its bytes are copied into
                        // MediaStore below.
                        destExif.saveAttributes()
                    }
                }
            } catch (e: Exception) {
                logger.wiggle {
                    exifRestoreError(e)
                }
            }
        }


        var insertedUri: Uri?
        // Fall back to PNG when the MIME type is rejected
        try {
            // If the retry with image/png also throws, that exception leaves this method. The
            // display name keeps the original extension in both cases.
            insertedUri = insertImage(this, extension, mimeType)
        } catch (e: IllegalArgumentException) {
            insertedUri = insertImage(this, extension, "image/png") }

        // When the resolver refuses the insert, nothing is copied and the caller gets null.
        if (insertedUri == null) return null

        try {
            // If the resolver returns no output stream, the copy is skipped.
            context.contentResolver.openOutputStream(insertedUri)?.use { outputStream ->
                sourceFile.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            // On Android Q and later, clearing IS_PENDING makes the finished entry visible to
            // other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
                context.contentResolver.update(insertedUri, values, null, null)
            }
        } catch (e: Exception) {
            // Removes the half-written row so no broken image stays in the gallery, then rethrows
            // so the caller sees the failure.
            context.contentResolver.delete(insertedUri, null, null)
            logger.wiggle {
                saveError(e)
            }
            throw e
        }

        return insertedUri
    }

    companion object {
        private fun insertImage(model: ImageFormatViewModel, extension: String, mimeType: String): Uri? {
            val contentValues = ContentValues().apply {
                val timestamp = System.currentTimeMillis()
                // The name is built from the current time in milliseconds, so a time of 123 with
                // extension png gives PS_123.png.
                val displayName = "PS_$timestamp.$extension"
                put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
                put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The row is inserted as pending so others cannot read it until saveToGallery
                    // finishes the copy.
                    put(MediaStore.Images.Media.IS_PENDING, 1)
                }
            }

            // Android Q and later use the primary external volume's collection; older versions use
            // EXTERNAL_CONTENT_URI.
            val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            } else {
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            }
            return model.context.contentResolver.insert(collection, contentValues)
        }

        /**
         * Builds the log text for the two logged failures in saveToGallery.
         */
        fun exifRestoreError(e: Exception): Any = "Exif restoration skipped: ${e.message}"
        fun saveError(e: Exception): Any = "Save execution failed: ${e.message}"
    }
}
