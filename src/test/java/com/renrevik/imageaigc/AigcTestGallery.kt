package com.renrevik.imageaigc

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * The gallery for the AI page tests: a MediaStore provider that keeps each inserted image as a
 * file, so a test reads back what the page saved. Also writes the user's photo as a file.
 */
class AigcTestGallery : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val id = saved.size.toLong() + 1
        val file = File.createTempFile("aigc_gallery_$id", ".png")
        saved += file
        val row = ContentUris.withAppendedId(uri, id)
        // Robolectric's resolver writes through a registered stream rather than a file descriptor.
        shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStreamSupplier(row) {
            FileOutputStream(file)
        }
        return row
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String = "image/png"
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        val saved = mutableListOf<File>()

        fun install() {
            saved.clear()
            Robolectric.setupContentProvider(AigcTestGallery::class.java, MediaStore.AUTHORITY)
        }

        fun savedBitmap(): Bitmap = BitmapFactory.decodeFile(saved.single().absolutePath)

        /** Writes a photo of the given pixels (row by row) as a PNG file and returns its uri. */
        fun photo(context: Context, width: Int, height: Int, pixel: (x: Int, y: Int) -> Int): Uri {
            val pixels = IntArray(width * height) { pixel(it % width, it / width) }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            val file = File.createTempFile("photo", ".png", context.cacheDir)
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            return Uri.fromFile(file)
        }
    }
}
