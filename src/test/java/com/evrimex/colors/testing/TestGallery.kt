/*
 * An in-memory MediaStore provider. install registers it under MediaStore.AUTHORITY and resets the
 * rows and the id counter held in the companion, so rows outlive provider instances but not
 * installs. photo and insert both go through add, which assigns the next id, fills in a missing
 * DATE_ADDED and BUCKET_DISPLAY_NAME, backs the row with a cache file and registers stream
 * suppliers for its uri. query, openFile and delete find rows by the id at the end of the uri,
 * while saved, savedRows, savedBitmaps and savedPixels read back the rows the app inserted.
 */
package com.evrimex.colors.testing

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * The gallery for tests: Robolectric has no MediaStore provider, so this keeps each row in memory
 * and each image as a file. The test's photos are listed to the picker (newest first when asked);
 * what the app inserts is kept as saved rows for the test to read back.
 */
class TestGallery : ContentProvider() {

    override fun onCreate(): Boolean = true

    /**
     * The values are copied before add writes _ID, DATE_ADDED and DATA into them, so the caller's
     * ContentValues stays as passed. A null set becomes an empty row.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri = add(ContentValues(values ?: ContentValues()), saved = true)

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // Without a projection, the columns are the union of every row's keys; a row lacking a key
        // reports null in that column.
        val columns = projection ?: rows.flatMap { it.values.keySet() }.distinct().toTypedArray()
        // A uri ending in a number selects that row only, while the collection uri returns every
        // row. selection and selectionArgs play no part.
        val id = uri.lastPathSegment?.toLongOrNull()
        var found = rows.filter { id == null || it.id == id }
        // Only a sort order containing "DESC" changes the order, putting the largest DATE_ADDED
        // first; otherwise rows keep insert order.
        if (sortOrder?.contains("DESC") == true) {
            found = found.sortedByDescending { it.values.getAsLong(MediaStore.Images.Media.DATE_ADDED) }
        }
        return MatrixCursor(columns).apply {
            found.forEach { row -> addRow(columns.map { row.values.get(it) }) }
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // parseId throws NumberFormatException for a uri without a numeric last segment; an
        // unknown id throws FileNotFoundException.
        val row = rows.find { it.id == ContentUris.parseId(uri) } ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(row.file, ParcelFileDescriptor.parseMode(mode))
    }

    override fun getType(uri: Uri): String = "image/png"

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (rows.removeAll { it.id == ContentUris.parseId(uri) }) 1 else 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    private class Row(val id: Long, val values: ContentValues, val file: File, val saved: Boolean)

    companion object {
        private val rows = mutableListOf<Row>()
        /**
         * Ids start at 1 after each install and never repeat within one install.
         */
        private var nextId = 1L

        /** Display name and file of every image the app saved, in order. */
        val saved get() = rows.filter { it.saved }.map { it.values.getAsString(MediaStore.Images.Media.DISPLAY_NAME).orEmpty() to it.file }

        fun install(): TestGallery {
            rows.clear()
            nextId = 1L
            return Robolectric.setupContentProvider(TestGallery::class.java, MediaStore.AUTHORITY)
        }

        /** Every row the app saved, in insert order. */
        fun savedRows(): List<ContentValues> = rows.filter { it.saved }.map { it.values }

        fun savedBitmaps(): List<Bitmap> = saved.map { BitmapFactory.decodeFile(it.second.absolutePath) }

        fun savedPixels(index: Int): IntArray = BitmapFactory.decodeFile(saved[index].second.absolutePath).pixels()

        /** Puts a user's photo of the given pixels (row by row) into the gallery and returns its uri. */
        fun photo(
            context: Context,
            width: Int,
            height: Int,
            pixels: IntArray = IntArray(width * height) { 0xFF3366CC.toInt() },
            folder: String = "Camera",
            dateAdded: Long = 1_700_000_000L
        ): Uri {
            val values = ContentValues().apply {
                // The name uses the id the row is about to receive; for example, the first photo
                // after install is photo_1.png.
                put(MediaStore.Images.Media.DISPLAY_NAME, "photo_$nextId.png")
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder)
                put(MediaStore.Images.Media.DATE_ADDED, dateAdded)
            }
            val uri = add(values, saved = false)
            // This write goes through the output stream supplier that add registered for the uri.
            context.contentResolver.openOutputStream(uri)!!.use {
                bitmap(width, height, pixels).compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return uri
        }

        /** A photo of the given pixels (row by row) kept outside the gallery, as a file uri. */
        fun file(context: Context, width: Int, height: Int, pixels: IntArray): Uri {
            val file = File.createTempFile("photo", ".png", context.cacheDir)
            file.outputStream().use { bitmap(width, height, pixels).compress(Bitmap.CompressFormat.PNG, 100, it) }
            return Uri.fromFile(file)
        }

        /** A photo whose pixels come from [pixel] at each (x, y), kept outside the gallery, as a file uri. */
        fun file(context: Context, width: Int, height: Int, pixel: (x: Int, y: Int) -> Int): Uri =
            file(context, width, height, IntArray(width * height) { pixel(it % width, it / width) })

        // Robolectric's resolver reads and writes through registered streams, not file descriptors.
        private fun add(values: ContentValues, saved: Boolean): Uri {
            val id = nextId++
            val context = RuntimeEnvironment.getApplication()
            val file = File.createTempFile("gallery_$id", ".png", context.cacheDir)
            values.put(MediaStore.Images.Media._ID, id)
            if (!values.containsKey(MediaStore.Images.Media.DATE_ADDED)) {
                // DATE_ADDED is stored in seconds, as MediaStore keeps it.
                values.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
            }
            if (!values.containsKey(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) {
                // Example: a RELATIVE_PATH of "Pictures/Colors/" gives the bucket "Colors"; with
                // no path, the bucket is an empty string.
                val path = values.getAsString(MediaStore.Images.Media.RELATIVE_PATH) ?: ""
                values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, path.trim('/').substringAfterLast('/'))
            }
            values.put(MediaStore.Images.Media.DATA, file.absolutePath)
            rows += Row(id, values, file, saved)
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            val resolver = shadowOf(context.contentResolver)
            // Each open gets a fresh stream on the same file, so every write replaces the file's
            // contents.
            resolver.registerOutputStreamSupplier(uri) { FileOutputStream(file) }
            resolver.registerInputStreamSupplier(uri) { FileInputStream(file) }
            return uri
        }
    }
}

/**
 * pixels are ARGB ints, row by row, and must hold at least width × height values.
 */
fun bitmap(width: Int, height: Int, pixels: IntArray): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, width, 0, 0, width, height) }

/**
 * The inverse of bitmap: returns the ARGB ints row by row, width × height of them.
 */
fun Bitmap.pixels(): IntArray = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
