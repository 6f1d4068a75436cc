package com.renrevik.imagelocal.frame

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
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
 * The gallery for frame tests: a MediaStore provider that lists the user's photos to the picker and
 * keeps each image the app saves as a file.
 */
class FrameGallery : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor {
        val cursor = MatrixCursor(projection)
        photos.forEachIndexed { i, _ ->
            cursor.addRow(projection!!.map { column ->
                when (column) {
                    MediaStore.Images.ImageColumns._ID -> i + 1L
                    MediaStore.Images.ImageColumns.DISPLAY_NAME -> "photo_${i + 1}.png"
                    MediaStore.Images.ImageColumns.DATE_ADDED -> 1_700_000_000L
                    else -> "Camera"
                }
            })
        }
        return cursor
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val file = File.createTempFile("saved", ".png")
        saved += file
        val row = ContentUris.withAppendedId(uri, 1000L + saved.size)
        resolver().registerOutputStreamSupplier(row) { FileOutputStream(file) }
        resolver().registerInputStreamSupplier(row) { FileInputStream(file) }
        return row
    }

    override fun getType(uri: Uri): String = "image/png"
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        private val photos = mutableListOf<File>()
        val saved = mutableListOf<File>()

        private fun resolver() = shadowOf(RuntimeEnvironment.getApplication().contentResolver)

        fun install() {
            photos.clear()
            saved.clear()
            Robolectric.setupContentProvider(FrameGallery::class.java, MediaStore.AUTHORITY)
        }

        /** Puts a photo of the given pixels (row by row) into the gallery and returns its uri. */
        fun addPhoto(width: Int, height: Int, pixels: IntArray): Uri {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            val file = File.createTempFile("photo", ".png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            photos += file
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photos.size.toLong())
            resolver().registerInputStreamSupplier(uri) { FileInputStream(file) }
            return uri
        }

        fun savedBitmaps(): List<Bitmap> = saved.map { BitmapFactory.decodeFile(it.absolutePath) }
    }
}
