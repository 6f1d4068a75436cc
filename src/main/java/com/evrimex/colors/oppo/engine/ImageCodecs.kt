/*
 * Saves bitmaps and existing files as images, and reads image sizes and bitmaps from content URIs.
 * Each save entry point picks an extension and MIME type, wraps its source in a writer task, and
 * runs a SaveImageTask on the IO dispatcher, returning that task's untyped result. Reading a size
 * opens the URI twice, once for EXIF orientation and once for the decoded bounds. Loading a bitmap
 * builds a new image loader for every request.
 */
package com.evrimex.colors.oppo.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import androidx.compose.ui.unit.IntSize
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.InputStream
import coil3.request.allowHardware

object ImageCodecs {

    suspend fun processBitmap(context: Context, bitmap: Bitmap): Any {
        // Unlike the save paths below, this path chooses no extension or MIME type and only runs
        // the bitmap task on the IO dispatcher.
        return withContext(Dispatchers.IO, BitmapTask(context, bitmap, null, 15.toByte()))
    }

    suspend fun processFilePath(context: Context, path: String, displayName: String): Any? {
        val file = File(path)
        // A file with no extension is treated as PNG, so "scan" gives "png" and "image/png". An
        // unknown extension such as "xyz" keeps its own name but falls back to "image/png".
        val ext = file.extension.ifEmpty { "png" }
        val mime = android.webkit.MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(ext) ?: "image/png"

        val writer = FileWriteTask(context, file, null, 0.toByte())
        // No relative path is passed here, while processFile forwards its relativePath.
        return withContext(Dispatchers.IO, SaveImageTask(displayName, ext, context, writer, mime, null, null))
    }

    suspend fun compressBitmap(
        context: Context,
        original: Bitmap,
        displayName: String? = null,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 95,
        relativePath: String? = null
    ): Any? {
        // API 30 and later have separate lossless and lossy WEBP formats; older versions have only
        // the single WEBP format.
        val isWebp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            format == Bitmap.CompressFormat.WEBP_LOSSLESS || format == Bitmap.CompressFormat.WEBP_LOSSY
        } else {
            format == Bitmap.CompressFormat.WEBP
        }
        
        val isPng = format == Bitmap.CompressFormat.PNG
        // PNG gives "png" and "image/png", either WEBP gives "webp" and "image/webp", and every
        // other format falls through to "jpg" and "image/jpeg".
        val ext = if (isPng) "png" else if (isWebp) "webp" else "jpg"
        val finalMime = if (isPng) "image/png" else if (isWebp) "image/webp" else "image/jpeg"

        val writer = BitmapWriteTask(1.toByte(), quality, null, context, original, format)
        return withContext(Dispatchers.IO, SaveImageTask(displayName, ext, context, writer, finalMime, relativePath, null))
    }

    /**
     * These are matched as substrings of the lowercased MIME type, so "raw" accepts any type that
     * contains it, and both TIFF types count as raw.
     */
    private val RAW_MIME_TYPES = listOf(
        "x-sony-arw", "x-adobe-dng", "x-canon-cr2", "x-canon-cr3",
        "x-nikon-nef", "x-panasonic-raw", "x-olympus-orf", "x-pentax-pef",
        "x-hasselblad-3fr", "image/tiff", "image/x-tiff", "raw"
    )

    /**
     * These are matched as suffixes of the lowercased file name, dot included.
     */
    private val RAW_EXTENSIONS = listOf(
        ".arw", ".dng", ".nef", ".raf", ".cr3", ".cr2", ".crw", ".nrw",
        ".orf", ".rw2", ".pef", ".ptx", ".srw", ".rwl", ".3fr", ".fff", ".iiq",
        ".raw", ".tiff", ".tif"
    )

    /**
     * A null argument becomes an empty string, which matches no pattern. For example, a null MIME
     * type with "IMG.DNG" lowercases to "img.dng", which ends with ".dng", so the result is true.
     */
    fun isRawFile(mimeType: String?, fileName: String?): Boolean {
        val mime = mimeType?.lowercase() ?: ""
        val name = fileName?.lowercase() ?: ""
        return RAW_MIME_TYPES.any { mime.contains(it) } || RAW_EXTENSIONS.any { name.endsWith(it) }
    }

    suspend fun processFile(context: Context, file: File, displayName: String, relativePath: String?): Any? {
        // A file with no extension defaults to JPEG here, whereas processFilePath defaults to PNG.
        val ext = file.extension.ifEmpty { "jpg" }
        val mime = android.webkit.MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(ext) ?: "image/jpeg"

        val writer = FileWriteTask(context, file, null, 1.toByte())
        return withContext(Dispatchers.IO, SaveImageTask(displayName, ext, context, writer, mime, relativePath, null))
    }

    val isAndroid10OrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    /**
     * Any exception thrown while opening the URI becomes null, so callers only have to handle
     * null.
     */
    fun openStream(context: Context, uri: Uri): InputStream? = runCatching {
        context.contentResolver.openInputStream(uri)
    }.getOrNull()

    // Returns the displayed size packed as width in the high 32 bits and height in the low 32 bits, or 0 if unreadable.
    fun readImageSize(context: Context, uri: Uri): Long {
        // A new stream is opened for each read because the block below uses up and closes the one
        // it gets. If either open fails, the size is 0.
        val orient = openStream(context, uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: return 0L

        val opts = openStream(context, uri)?.use {
            BitmapFactory.Options().apply { inJustDecodeBounds = true }
                .also { opt -> BitmapFactory.decodeStream(it, null, opt) }
        } ?: return 0L

        // For a 4000x3000 bounds decode with ROTATE_90, the high bits hold 3000 and the low bits
        // hold 4000.
        val w = opts.outWidth; val h = opts.outHeight
        // Rotated images swap width and height
        return if (orient == ExifInterface.ORIENTATION_ROTATE_90 || orient == ExifInterface.ORIENTATION_ROTATE_270) (w.toLong() and 0xffffffffL) or (h.toLong() shl 32)
        else (h.toLong() and 0xffffffffL) or (w.toLong() shl 32)
    }

    /**
     * maxSize.packedValue holds the width in its high 32 bits and the height in its low 32 bits,
     * which are unpacked below for size().
     */
    suspend fun loadImage(context: Context, uri: Uri, maxSize: IntSize?): Bitmap? {
        val request = if (maxSize == null) {
            val builder = ImageRequestBuilder(context)
            builder.data = uri
            // Hardware bitmaps are turned off for this request, as they are in the sized branch.
            builder.allowHardware(false)
            builder.build()
        } else {
            val builder = ImageRequestBuilder(context)
            builder.data = uri
            val l = maxSize.packedValue
            builder.size((l shr 32).toInt(), (l and 0xffffffffL).toInt())
            builder.scale = ScaleOptions.FIT
            builder.allowHardware(false)
            builder.build()
        }
        // Only the last of the five component lists gets an entry, a single lazily wrapped
        // ImageSourceFactory.
        val loaderBuilder = ShaderRenderer(context, 6.toByte())
        val decoderFactories = ArrayList<Any>()
        decoderFactories.add(LazyFactory(ImageSourceFactory(), 0.toByte()))
        loaderBuilder.components = ComponentTable(
            ListUtils.toImmutableList(ArrayList<Any>()), ListUtils.toImmutableList(ArrayList<Any>()),
            ListUtils.toImmutableList(ArrayList<Any>()), ListUtils.toImmutableList(ArrayList<Any>()),
            ListUtils.toImmutableList(decoderFactories)
        )
        val result = loaderBuilder.build().execute(request)
        // A failed load rethrows the loader's throwable instead of returning null.
        return when (result) { is SuccessResult -> ImageConversions.toBitmap(result.image); is ErrorResult -> throw result.throwable }
    }
}
