/*
 * Decodes a RAW image into a preview bitmap through the native LibRaw wrapper and tries up to
 * three ways to reach the file. It first resolves a real file path from the metadata URI, the
 * configured URI string or the source's file. Next it opens a file descriptor through the content
 * resolver, and last it copies the source stream into a temp file. Every attempt goes through
 * decodeWithLibRaw, which holds one shared lock for the whole native session. It prefers the
 * embedded thumbnail, sampled, rotated and capped, and falls back to a sized demosaic of the
 * sensor data.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import coil3.size.Size
import java.io.ByteArrayInputStream
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okio.buffer
import okio.sink
import renrevik.infra.raw.decoder.RawDecoder

class RawPreviewDecoder(
    private val imageSource: ImageRequest3,
    private val options: ConfigLoader
) : DecodeSource {

    companion object {
        // Shared by all instances so that only one native LibRaw decode runs at a time
        private val decodeLock = IoDispatcher2()

        /**
         * Caps either side at 3072 and keeps the aspect ratio, so 4000x3000 becomes 3072x2304.
         * Bitmaps with the HARDWARE config are returned untouched.
         */
        private fun scaleDown(bitmap: Bitmap): Bitmap {
            if (bitmap.config == Bitmap.Config.HARDWARE) {
                return bitmap
            }
            val width = bitmap.width
            val height = bitmap.height
            if (width > 3072 || height > 3072) {
                val scale = min(3072f / width.toFloat(), 3072f / height.toFloat())
                val targetW = (width * scale).toInt().coerceAtLeast(1)
                val targetH = (height * scale).toInt().coerceAtLeast(1)
                Log.w("LibRawPreviewDecoder", "⚠️ Bitmap size too large ($width x $height). Scaling down to ${targetW} x ${targetH} to avoid Canvas OOM.")
                val scaled = Bitmap.createScaledBitmap(bitmap, targetW, targetH, true)
                // createScaledBitmap can hand back the same instance when the size does not
                // change, so the input is recycled only when a new bitmap was made. Otherwise the
                // returned bitmap would be recycled.
                if (scaled != bitmap) {
                    bitmap.recycle()
                }
                return scaled
            }
            return bitmap
        }
    }

    override suspend fun decode(): Any? {
        // The metadata URI takes priority over options.uriString, and the source's own file path
        // is used only when neither resolves to a path.
        val metadataUri = (imageSource.metadata as? MetadataHolder)?.uri?.value
        val physicalPath = resolvePath(metadataUri ?: options.uriString)
            ?: imageSource.fileOrNull()?.path?.asString()

        if (physicalPath != null) {
            val decoded = decodeWithLibRaw(physicalPath)
            if (decoded != null) {
                return decoded
            }
            Log.w("LibRawPreviewDecoder", "⚠️ [Physical Path Decode Failed] returned null. Falling back to Channel B (FD) / Channel C...")
        }

        val uri = parseUri(metadataUri ?: options.uriString)
        if (uri != null && (uri.scheme == "content" || uri.scheme == "file")) {
            val pfd = try {
                options.context.contentResolver.openFileDescriptor(uri, "r")
            } catch (e: Exception) {
                Log.e("LibRawPreviewDecoder", "Failed to open FD for Uri: $uri, error: ${e.message}")
                null
            }

            // A null result from the descriptor decode is returned as is, so the temp-file copy
            // below runs only when the scheme does not match or the descriptor could not be
            // opened.
            if (pfd != null) {
                try {
                    val fd = pfd.fd
                    return decodeWithLibRaw(fd = fd)
                } finally {
                    try {
                        pfd.close()
                    } catch (e: Exception) {
                        // Ignore
                    }
                }
            }
        }

        Log.w("LibRawPreviewDecoder", "🍇 Channel C: Fallback temp file stream read via Okio pipe.")
        // The temp file sits in the cache directory and is deleted in the finally block whether
        // the copy or the decode succeeds or fails.
        val tempFile = withContext(Dispatchers.IO) {
            File.createTempFile("raw_preview", null, options.context.cacheDir)
        }
        try {
            withContext(Dispatchers.IO) {
                tempFile.sink().buffer().use { it.writeAll(imageSource.source()) }
            }
            return decodeWithLibRaw(tempFile.absolutePath)
        } catch (e: Exception) {
            Log.e("LibRawPreviewDecoder", "Channel C fallback error: ${e.message}")
            return null
        } finally {
            try {
                tempFile.delete()
            } catch (e: Exception) {
                // Ignore
            }
        }
    }

    private fun resolvePath(source: String?): String? {
        return if (source == null) {
            null
        } else if (source.isBlank()) {
            null
        } else {
            var cleanPath = source
            if (cleanPath.contains("?", false)) {
                cleanPath = cleanPath.substringBefore("?")
            }
            when {
                cleanPath.hasPrefix("/", false) -> {
                    cleanPath
                }
                cleanPath.hasPrefix("file://", false) -> {
                    cleanPath.removePrefix("file://")
                }
                cleanPath.hasPrefix("content://", false) -> {
                    resolveContentPath(cleanPath)
                }
                else -> null
            }
        }
    }

    /**
     * Reads the "_data" column of the first row and gives null when there is no row, the column is
     * missing or the query throws.
     */
    private fun resolveContentPath(source: String): String? {
        return try {
            val uri = Uri.parse(source)
            val cursor = options.context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
            cursor?.use {
                if (it.moveToFirst()) {
                    val index = it.getColumnIndex("_data")
                    if (index != -1) {
                        it.getString(index)
                    } else null
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            Log.e("LibRawPreviewDecoder", "resolvePhysicalPath error: ${e.message}")
            null
        }
    }

    /**
     * Any exception from parsing becomes null, so decode simply skips the descriptor path.
     */
    private fun parseUri(source: String?): Uri? {
        return if (source == null) {
            null
        } else {
            try {
                Uri.parse(source)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * A descriptor of zero or more wins over path. The lock is released in the finally block even
     * when a return inside the use block leaves early. That matters because every other instance
     * waits on the same lock.
     */
    suspend fun decodeWithLibRaw(path: String? = null, fd: Int = -1): DecodedStream? {
        val lock = decodeLock
        lock.lock()
        try {
            RawDecoder().use { rawDecoder ->
                val result: Any = if (fd >= 0) {
                    rawDecoder.openFd(fd)
                } else if (path != null) {
                    rawDecoder.openFile(path)
                } else {
                    Unit
                }

                // A result of 0 means the file opened. When neither fd nor path is given, result
                // is Unit, which is not 0, so the method returns null here.
                if (result != 0) {
                    Log.e("LibRawPreviewDecoder", "Failed to open RAW resource. Error: $result")
                    return null
                }

                var targetWidth = 0
                var targetHeight = 0

                // Sizes whose width or height is not a Dimension count as 0 and fall back to the
                // display metrics.
                if (options.size != Size.ORIGINAL) {
                    val m = options.size
                    targetWidth = (m.width as? Dimension)?.px ?: 0
                    targetHeight = (m.height as? Dimension)?.px ?: 0
                }

                val metrics = options.context.resources.displayMetrics
                val finalTargetWidth = if (targetWidth > 0) targetWidth else metrics.widthPixels
                // Both sides are capped at 1500. With a 1080x2400 display and no requested size
                // the targets become 1080 by 1500.
                val cappedTargetWidth = if (finalTargetWidth > 1500) 1500 else finalTargetWidth
                val finalTargetHeight = if (targetHeight > 0) targetHeight else metrics.heightPixels
                val cappedTargetHeight = if (finalTargetHeight > 1500) 1500 else finalTargetHeight
                val finalTW = cappedTargetWidth
                val finalTH = cappedTargetHeight

                val dims = rawDecoder.dimensions ?: return null
                val rawW = dims[0]
                val rawH = dims[1]

                try {
                    val thumbBytes = rawDecoder.unpackThumbnail()
                    if (thumbBytes != null) {
                        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                        BitmapFactory.decodeByteArray(thumbBytes, 0, thumbBytes.size, options)
                        var thumbW = options.outWidth
                        var thumbH = options.outHeight
                        // rawDecoder.rotationDegree is the default, and the thumbnail's EXIF
                        // orientation replaces it only when it maps to 90, 180 or 270.
                        var rotation = rawDecoder.rotationDegree

                        try {
                            val exif = ExifInterface(ByteArrayInputStream(thumbBytes))
                            val exifOrientation = exif.getAttributeInt("Orientation", 1)
                            val exifRot = when (exifOrientation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                                else -> 0
                            }
                            if (exifRot > 0) {
                                rotation = exifRot
                            }
                        } catch (e: Exception) {
                            Log.w("LibRawPreviewDecoder", "Thumbnail EXIF rotation parse failed: ${e.message}")
                        }

                        // Width and height are swapped for quarter turns so the sample size
                        // compares the bounds in their final orientation against the targets.
                        if (rotation == 90 || rotation == 270) {
                            val temp = thumbW
                            thumbW = thumbH
                            thumbH = temp
                        }

                        val thumbOptions = BitmapFactory.Options().apply {
                            // A software config is used when the bitmap must be rotated through a
                            // Matrix copy. Unrotated thumbnails may be hardware bitmaps, which
                            // scaleDown leaves alone.
                            inPreferredConfig = if (rotation > 0) Bitmap.Config.ARGB_8888 else Bitmap.Config.HARDWARE
                            if (thumbW > 0 && thumbH > 0) {
                                var sampleSize = 1
                                if (thumbH > finalTH || thumbW > finalTW) {
                                    val halfH = thumbH / 2
                                    val halfW = thumbW / 2
                                    // Doubling goes on while either half side, divided by the
                                    // sample size, is still at or above its target. For a
                                    // 6000x4000 thumbnail and 1500x1500 targets the halves are
                                    // 3000 and 2000, and the sample size goes 1, 2, 4, stopping at
                                    // 4 (750 and 500).
                                    while (halfH / sampleSize >= finalTH || halfW / sampleSize >= finalTW) {
                                        sampleSize *= 2
                                    }
                                }
                                inSampleSize = sampleSize
                            }
                        }

                        val fastBitmap = BitmapFactory.decodeByteArray(thumbBytes, 0, thumbBytes.size, thumbOptions)
                        if (fastBitmap != null) {
                            var outputBitmap = fastBitmap
                            if (rotation > 0) {
                                val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
                                val rotated = Bitmap.createBitmap(fastBitmap, 0, 0, fastBitmap.width, fastBitmap.height, matrix, true)
                                // Without this check the source would be recycled when
                                // createBitmap returns the same instance.
                                if (rotated == fastBitmap) {
                                    outputBitmap = rotated
                                } else {
                                    fastBitmap.recycle()
                                    outputBitmap = rotated
                                }
                            }
                            val scaled = scaleDown(outputBitmap)
                            // The second argument is true when the thumbnail was sampled or the
                            // returned bitmap is a different object. A rotated thumbnail therefore
                            // sets it even when no pixels were dropped.
                            return DecodedStream(
                                BitmapHolder(scaled),
                                thumbOptions.inSampleSize > 1 || scaled != fastBitmap
                            )
                        }
                    }
                } catch (e: Exception) {
                    Log.e("LibRawPreviewDecoder", "LibRaw unpackThumbnail error: ${e.message}")
                }

                // Half-size demosaic needs an explicit requested size, not the display fallback.
                // For a 6000x4000 sensor and an 800x600 request the halves 3000x2000 are big
                // enough, so useHalf is true.
                val useHalf = targetWidth > 0 && targetHeight > 0 &&
                             rawW > 0 && rawH > 0 &&
                             (rawW / 2) >= targetWidth && (rawH / 2) >= targetHeight

                val bitmapW = if (useHalf) rawW / 2 else rawW
                val bitmapH = if (useHalf) rawH / 2 else rawH

                val maxSide = 1500
                // The longer side is capped at 1500. In the example above, 3000x2000 scales by 0.5
                // to 1500x1000, and the native call fills that preallocated bitmap.
                val scale = if (maxOf(bitmapW, bitmapH) > maxSide) {
                    maxSide.toFloat() / maxOf(bitmapW, bitmapH).toFloat()
                } else 1f

                val finalW = if (scale < 1f) (bitmapW * scale).toInt().coerceAtLeast(1) else bitmapW
                val finalH = if (scale < 1f) (bitmapH * scale).toInt().coerceAtLeast(1) else bitmapH

                val bitmap = Bitmap.createBitmap(finalW, finalH, Bitmap.Config.ARGB_8888)
                // The bitmap is freed on a nonzero error code before returning, so a failed
                // demosaic leaves no allocation behind.
                val errCode = rawDecoder.demosaicToBitmap(bitmap, useHalf, 0)
                if (errCode != 0) {
                    Log.e("LibRawPreviewDecoder", "Demosaic JNI failed: $errCode")
                    bitmap.recycle()
                    return null
                }

                val scaled = scaleDown(bitmap)
                // The flag is true when half size was used, the width differs from the sensor
                // width, or scaleDown made a new bitmap.
                return DecodedStream(
                    BitmapHolder(scaled),
                    useHalf || bitmap.width != rawW || scaled != bitmap
                )
            }
        } catch (e: Throwable) {
            Log.e("LibRawPreviewDecoder", "🍇 decodeWithLibRaw fatal error: ${e.message}", e)
        } finally {
            lock.unlock(null)
        }
        return null
    }
}
