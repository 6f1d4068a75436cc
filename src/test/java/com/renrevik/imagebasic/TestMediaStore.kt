package com.renrevik.imagebasic

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * The gallery for picker and camera tests: Robolectric has no MediaStore provider, so this keeps
 * each row in memory and each image as a file, answers the picker's query newest first, and opens
 * the files for reading and writing.
 */
class TestMediaStore : ContentProvider() {

    private val rows = mutableListOf<ContentValues>()

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = rows.size.toLong() + 1
        val row = ContentValues(values ?: ContentValues())
        row.put(MediaStore.Images.Media._ID, id)
        if (!row.containsKey(MediaStore.Images.Media.DATE_ADDED)) {
            row.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
        }
        if (!row.containsKey(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)) {
            val path = row.getAsString(MediaStore.Images.Media.RELATIVE_PATH) ?: ""
            row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, path.trim('/').substringAfterLast('/'))
        }
        val file = File(context!!.cacheDir, "media_$id")
        row.put(MediaStore.Images.Media.DATA, file.absolutePath)
        rows += row
        val rowUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
        // Robolectric's resolver reads and writes through registered streams, not file descriptors.
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(rowUri) { FileOutputStream(file) }
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(rowUri) { FileInputStream(file) }
        return rowUri
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val columns = projection ?: rows.flatMap { it.keySet() }.distinct().toTypedArray()
        val id = uri.lastPathSegment?.toLongOrNull()
        var found = rows.filter { id == null || it.getAsLong(MediaStore.Images.Media._ID) == id }
        if (sortOrder?.contains("DESC") == true) {
            found = found.sortedByDescending { it.getAsLong(MediaStore.Images.Media.DATE_ADDED) }
        }
        return MatrixCursor(columns).apply {
            found.forEach { row -> addRow(columns.map { row.get(it) }) }
        }
    }

    // Rows are opened through their registered streams; anything else is not in the gallery.
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = throw FileNotFoundException(uri.toString())

    override fun getType(uri: Uri): String = "image/png"

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        if (rows.removeAll { it.getAsLong(MediaStore.Images.Media._ID) == ContentUris.parseId(uri) }) 1 else 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    /** Every saved row, in insert order. */
    fun savedRows(): List<ContentValues> = rows.toList()

    companion object {
        fun install(): TestMediaStore =
            Robolectric.setupContentProvider(TestMediaStore::class.java, MediaStore.AUTHORITY)

        /** Puts a user's photo of the given pixels (row by row) into the gallery and returns its uri. */
        fun putPhoto(
            context: Context,
            folder: String,
            dateAdded: Long,
            width: Int,
            height: Int,
            pixels: IntArray = IntArray(width * height) { 0xFF3366CC.toInt() }
        ): Uri {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_$dateAdded.png")
                put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, folder)
                put(MediaStore.Images.Media.DATE_ADDED, dateAdded)
            }
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            context.contentResolver.openOutputStream(uri)!!.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return uri
        }
    }
}
