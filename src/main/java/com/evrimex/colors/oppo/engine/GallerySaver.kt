/*
 * Builds a MediaStore row holding the display name, MIME type and pixel size, inserts it, then
 * compresses the bitmap into the row's output stream. If the write fails, the row is deleted
 * before the error is thrown. All of this, compression included, runs on the IO dispatcher, so the
 * caller's thread is not held while the bitmap is encoded.
 */
package com.evrimex.colors.oppo.engine

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves a bitmap into the system gallery through MediaStore, on the IO dispatcher.
 * Callers pass the encoding and quality they export with; a null file name becomes a timestamp,
 * and the folder defaults to the gallery's Pictures folder (CardExportEngine passes its own
 * "Pictures/..." subfolder). Returns the new image's content uri; throws when the gallery
 * refuses the row or the stream (CardExportEngine turns that into Result.failure).
 */
object GallerySaver {

    suspend fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        fileName: String?,
        format: Bitmap.CompressFormat,
        quality: Int,
        relativePath: String = Environment.DIRECTORY_PICTURES
    ): Uri = withContext(Dispatchers.IO) {
        // The timestamp is in milliseconds, so two unnamed saves within the same millisecond get
        // the same name.
        val name = fileName ?: "IMG_${System.currentTimeMillis()}"
        val extension = extensionOf(format)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name.$extension")
            // The MIME subtype is the extension, except for jpg. JPEG gives image/jpeg, PNG gives
            // image/png, and every other format, including the WEBP kinds, gives image/webp.
            put(MediaStore.Images.Media.MIME_TYPE, "image/${if (extension == "jpg") "jpeg" else extension}")
            put(MediaStore.Images.Media.WIDTH, bitmap.width)
            put(MediaStore.Images.Media.HEIGHT, bitmap.height)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, relativePath)
            } else {
                // Before Q the row names the file itself.
                @Suppress("DEPRECATION")
                val dir = File(Environment.getExternalStorageDirectory(), relativePath)
                dir.mkdirs()
                @Suppress("DEPRECATION")
                put(MediaStore.Images.Media.DATA, File(dir, "$name.$extension").absolutePath)
            }
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: error("MediaStore insert failed")
        val written = try {
            // A null stream and a false from compress both count as not written. Any exception
            // while opening or writing also becomes false, so every write failure takes the delete
            // path below.
            resolver.openOutputStream(uri)?.use { bitmap.compress(format, quality, it) } ?: false
        } catch (e: Exception) {
            false
        }
        if (!written) {
            // A row without its pixels would show as a broken image in the gallery.
            resolver.delete(uri, null, null)
            error("MediaStore output stream failed")
        }
        uri
    }

    private fun extensionOf(format: Bitmap.CompressFormat): String = when (format) {
        Bitmap.CompressFormat.JPEG -> "jpg"
        Bitmap.CompressFormat.PNG -> "png"
        else -> "webp"
    }
}
