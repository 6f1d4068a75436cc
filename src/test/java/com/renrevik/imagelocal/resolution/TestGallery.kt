package com.renrevik.imagelocal.resolution

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * The gallery for tools tests: a MediaStore provider that keeps each image as a file. The test's
 * photos are listed to the picker; what the app inserts is kept in [saved] for the test to read.
 */
class TestGallery : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        add(values?.getAsString(MediaStore.Images.Media.DISPLAY_NAME) ?: "", File.createTempFile("gallery", ".png"), saved = true)

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val columns = projection ?: arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.DISPLAY_NAME)
        return MatrixCursor(columns).apply {
            rows.forEachIndexed { index, row ->
                addRow(columns.map { column ->
                    when (column) {
                        MediaStore.Images.ImageColumns._ID -> index + 1L
                        MediaStore.Images.ImageColumns.DISPLAY_NAME -> row.name
                        MediaStore.Images.ImageColumns.DATE_ADDED -> 1_700_000_000L
                        else -> "Test"
                    }
                })
            }
        }
    }

    override fun getType(uri: Uri): String = "image/png"
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    private class Row(val name: String, val file: File, val saved: Boolean)

    companion object {
        private val rows = mutableListOf<Row>()

        /** Display name and file of every image the app saved, in order. */
        val saved get() = rows.filter { it.saved }.map { it.name to it.file }

        fun install() {
            rows.clear()
            Robolectric.setupContentProvider(TestGallery::class.java, MediaStore.AUTHORITY)
        }

        fun savedBitmaps(): List<Bitmap> = saved.map { BitmapFactory.decodeFile(it.second.absolutePath) }

        /** Puts a photo of the given pixels (row by row) into the gallery and returns its uri. */
        fun photo(context: Context, width: Int, height: Int, pixels: IntArray): Uri =
            add("photo_${rows.size + 1}.png", pngFile(context, width, height, pixels), saved = false)

        /** A photo kept outside the gallery, as a file uri. */
        fun file(context: Context, width: Int, height: Int, pixels: IntArray): Uri =
            Uri.fromFile(pngFile(context, width, height, pixels))

        private fun pngFile(context: Context, width: Int, height: Int, pixels: IntArray): File {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            val file = File.createTempFile("photo", ".png", context.cacheDir)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return file
        }

        // Robolectric's resolver streams through registered suppliers rather than file descriptors.
        private fun add(name: String, file: File, saved: Boolean): Uri {
            rows += Row(name, file, saved)
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, rows.size.toLong())
            val resolver = shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            resolver.registerInputStreamSupplier(uri) { FileInputStream(file) }
            resolver.registerOutputStreamSupplier(uri) { FileOutputStream(file) }
            return uri
        }
    }
}
