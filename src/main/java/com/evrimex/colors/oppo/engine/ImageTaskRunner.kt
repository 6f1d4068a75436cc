/*
 * Three suspend helpers run image work off the UI. finalizeAfter waits a given time, then clears
 * the frame source's pending delay. loadExif loads a preview bitmap and reads camera EXIF tags,
 * with fallbacks, into the view model. squeezeToSize binary-searches the compression quality so
 * the output fits a byte limit, saves the result to the gallery and reports the outcome through
 * the UI state. Both view-model helpers set processing back to IdleState once they finish or catch
 * an Exception.
 */
package com.evrimex.colors.oppo.engine

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.ui.graphics.asImageBitmap
import androidx.exifinterface.media.ExifInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import renrevik.ui.image.frame.ui.exif.ExifFrameViewModel
import renrevik.ui.image.tools.squeezer.ImageSqueezerViewModel
import java.io.ByteArrayOutputStream

suspend fun CoroutineScope.finalizeAfter(source: FrameSource, delayMs: Long) {
    Log.d("CXCP", "Finalizing $this in $delayMs ms")
    delay(delayMs)
    // This runs only after the full delay, so a coroutine cancelled during the wait leaves the
    // pending delay unchanged.
    source.setPendingDelay(0L)
}

suspend fun ExifFrameViewModel.loadExif(uri: Uri, sizeLimit: Long) {
    try {
        val origBit = loadBitmap(context, uri, SizeLimit(sizeLimit))
        previewOriginalBitmap = origBit.asImageBitmap()
        context.contentResolver.openInputStream(uri)?.use { i ->
            val exif = ExifInterface(i)
            // Trimming first makes a whitespace-only tag count as missing, so it falls back to the
            // upper-cased device manufacturer.
            originalCameraMake = exif.getAttribute(ExifInterface.TAG_MAKE)?.trim()?.ifEmpty { null } ?: Build.MANUFACTURER.uppercase()
            originalCameraModel = exif.getAttribute(ExifInterface.TAG_MODEL)?.trim()?.ifEmpty { null } ?: Build.MODEL.uppercase()
            originalFocalLength = parseFocalLength(exif.getAttribute(ExifInterface.TAG_FOCAL_LENGTH))
            // A missing F-number gives "f/1.8"; a missing ISO below likewise becomes "ISO 100".
            originalAperture = "f/" + (exif.getAttribute(ExifInterface.TAG_F_NUMBER) ?: "1.8")
            originalShutter = parseShutter(exif.getAttribute(ExifInterface.TAG_EXPOSURE_TIME))
            originalIso = "ISO " + (exif.getAttribute(ExifInterface.TAG_PHOTOGRAPHIC_SENSITIVITY) ?: "100")

            // The editable values start as copies of the originals, and the original fields keep
            // what was read from the file.
            cameraMake = originalCameraMake; cameraModel = originalCameraModel; focalLength = originalFocalLength; aperture = originalAperture; shutter = originalShutter; iso = originalIso
        }
    } catch (e: Exception) {
        val tag = (logger as TagLogger).tag
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, e.stackTraceToString())
            Log.e(tag, "Failed to load EXIF frame data")
        }
    }
    // Placed after the try/catch, so processing is reset both on success and after a caught
    // Exception.
    processing = IdleState
}

suspend fun ImageSqueezerViewModel.squeezeToSize(bitmap: Bitmap, maxBytes: Long) {
    try {
        // This stays empty unless some attempt fits, and the check after the loop relies on that
        // to detect failure.
        var result = ByteArray(0)
        val format = _uiState.value.format
        // Binary search for the highest quality whose output fits in maxBytes, at most 8 attempts
        var low = 10
        var high = 100
        var attempt = 0
        // The 91 qualities from 10 to 100 need at most 7 probes, so 8 attempts always suffice. For
        // example, if only quality 60 or lower fits, the probes are 55 (fits), 78, 66, 60 (fits),
        // 63 and 61, and the search ends with the bytes from quality 60.
        while (low <= high && attempt < 8) {
            val quality = (low + high) / 2
            val stream = ByteArrayOutputStream()
            val compressFormat = when (format) {
                OutputFormat.JPEG -> Bitmap.CompressFormat.JPEG
                // WEBP_LOSSY exists only from API 30; older versions use the plain WEBP constant.
                OutputFormat.WEBP -> if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY
                else Bitmap.CompressFormat.WEBP
            }
            bitmap.compress(compressFormat, quality, stream)
            val bytes = stream.toByteArray()
            if (bytes.size <= maxBytes) {
                result = bytes
                // A fit raises the floor to try a higher quality, while result keeps the last
                // output that fitted.
                low = quality + 1
            } else {
                high = quality - 1
            }
            attempt++
        }
        // If no quality fitted, an error message is shown and nothing is saved.
        if (result.isEmpty() || result.size > maxBytes) {
            _uiState.update {
                it.copy(
                    processing = IdleState,
                    errorMessage = "\u5df2\u89e6\u53ca\u538b\u7f29\u7269\u7406\u6781\u70b9\uff0c\u8bf7\u88c1\u526a\u539f\u56fe\u50cf\u7d20\u6216\u653e\u5bbd\u4f53\u79ef\u6b7b\u7ebf\uff01"
                )
            }
            return
        }
        // A null uri means the gallery write failed, which is reported with a separate message.
        val uri = writeToGallery(result, format)
        if (uri != null) {
            _uiState.update { it.copy(processing = IdleState, saved = true, savedUri = uri) }
            return
        }
        _uiState.update {
            it.copy(processing = IdleState, errorMessage = "\u5199\u5165\u7cfb\u7edf\u76f8\u518c\u5931\u8d25")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Any exception thrown while compressing or writing is shown with its message appended.
        _uiState.update {
            it.copy(processing = IdleState, errorMessage = "\u7cfb\u7edf\u5f02\u5e38: " + e.message)
        }
    }
}
