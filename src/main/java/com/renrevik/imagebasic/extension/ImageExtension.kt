/*
 * Android helpers that move images between bitmaps, files, the gallery and Compose: saving to
 * MediaStore, sharing through the chooser, writing cache PNGs and decoding a uri at a bounded
 * size. Both decode-to-size functions go through decodeSampled. decodeSampled first reads only the
 * bounds via getImageSizeFromUri, picks a power-of-two sample size, then opens the uri a second
 * time to decode. tryOpenInputStream turns failures to open into null for both passes.
 */
package com.renrevik.imagebasic.extension

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.IntSize
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.math.max

/**
 * Saves the bitmap as a PNG in the gallery's Pictures folder and returns its content uri.
 * Throws when the gallery refuses the new row.
 */
fun Context.downloadImage(bitmap: Bitmap, name: String = "PS_${System.currentTimeMillis()}"): Uri {
    // The display name carries the .png extension itself; width and height are taken from the
    // bitmap.
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "$name.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        put(MediaStore.Images.Media.WIDTH, bitmap.width)
        put(MediaStore.Images.Media.HEIGHT, bitmap.height)
        // From Q on, the row gives only a folder relative to shared storage and MediaStore places
        // the file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        } else {
            // Before Q the row names the file itself.
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            dir.mkdirs()
            put(MediaStore.Images.Media.DATA, File(dir, "$name.png").absolutePath)
        }
    }
    // insert returns null when the row is refused, and error() then throws IllegalStateException.
    val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        ?: error("MediaStore insert failed")
    // use closes the stream after writing; only a null stream reaches the error. PNG is lossless,
    // so the quality argument has no effect.
    contentResolver.openOutputStream(uri)?.use {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    } ?: error("MediaStore output stream failed")
    return uri
}

/**
 * Opens the system share sheet for one image.
 */
fun Context.shareImage(uri: Uri) {
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "image/*"
        putExtra(Intent.EXTRA_STREAM, uri)
        // Lets the receiving app read the content uri through this intent.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    // NEW_TASK allows starting from a context that is not an Activity; no chooser title is given.
    startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/**
 * Writes the bitmap as a PNG into cacheDir and returns the file's absolute path.
 */
fun Context.cacheBitmap(bitmap: Bitmap): String {
    // nanoTime keeps names distinct between calls, and nothing here deletes the files.
    val file = File(cacheDir, "cache_${System.nanoTime()}.png")
    FileOutputStream(file).use {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    }
    return file.absolutePath
}

/**
 * The uri's input stream, or null when it cannot be opened.
 */
fun Context.tryOpenInputStream(uri: Uri): InputStream? {
    // Any exception from opening, such as a missing file or a denied permission, becomes null,
    // just as a null stream from the resolver does.
    return try {
        contentResolver.openInputStream(uri)
    } catch (e: Exception) {
        null
    }
}

/**
 * Reads only the image bounds; an unreadable uri gives IntSize.Zero.
 */
fun Context.getImageSizeFromUri(uri: Uri): IntSize {
    // inJustDecodeBounds fills outWidth and outHeight without allocating pixels.
    val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    tryOpenInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, options)
    }
    // A stream that could not be opened or decoded leaves non-positive sizes, which gives
    // IntSize.Zero.
    return if (options.outWidth > 0 && options.outHeight > 0) {
        IntSize(options.outWidth, options.outHeight)
    } else IntSize.Zero
}

/**
 * Decodes the image and scales it to exactly size.
 */
fun Context.uriToImageBitmapBySize(uri: Uri, size: IntSize): ImageBitmap {
    val bitmap = decodeSampled(uri, size)
    // Stretches to exactly size, so the aspect ratio changes when it differs from the image's.
    return Bitmap.createScaledBitmap(bitmap, size.width, size.height, true).asImageBitmap()
}

/**
 * Decodes the image to fit within size, keeping its aspect ratio; never scales up.
 */
fun Context.uriToImageBitmapMaxSize(uri: Uri, size: IntSize): ImageBitmap {
    val bitmap = decodeSampled(uri, size)
    // Capping at 1 is what prevents upscaling; continuing the decodeSampled example, 2000x1500
    // into 1000x1000 gives min(0.5, 0.67, 1) = 0.5, that is 1000x750.
    val scale = minOf(size.width.toFloat() / bitmap.width, size.height.toFloat() / bitmap.height, 1f)
    // Already within size: the decoded bitmap is returned unscaled.
    if (scale >= 1f) return bitmap.asImageBitmap()
    return Bitmap.createScaledBitmap(
        bitmap,
        max(1, (bitmap.width * scale).toInt()),
        max(1, (bitmap.height * scale).toInt()),
        true
    ).asImageBitmap()
}

// Subsamples by powers of two while the image stays at least as large as size.
private fun Context.decodeSampled(uri: Uri, size: IntSize): Bitmap {
    val source = getImageSizeFromUri(uri)
    var sample = 1
    // Doubles only while both sides would stay at least the target, so the later scaling step only
    // ever shrinks. Example: 4000x3000 for 1000x1000 tries 2 (2000x1500, kept), then 4 (1000x750,
    // too short), and decodes at 2.
    while (source.width / (sample * 2) >= size.width && source.height / (sample * 2) >= size.height) {
        sample *= 2
    }
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    // Opens the uri again for the real decode; a null stream or a failed decode throws
    // IllegalStateException naming the uri.
    return tryOpenInputStream(uri)?.use {
        BitmapFactory.decodeStream(it, null, options)
    } ?: error("Cannot decode $uri")
}
