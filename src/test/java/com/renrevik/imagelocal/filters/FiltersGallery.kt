package com.renrevik.imagelocal.filters

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import org.robolectric.Robolectric
import java.io.File

/**
 * The gallery for filters tests: a MediaStore provider that keeps each inserted image as a file, so
 * a test can read back what the page saved. Also writes the user's photo as a file.
 */
class FiltersGallery : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        saved += File.createTempFile("gallery_", ".img")
        return ContentUris.withAppendedId(uri, saved.size.toLong())
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(saved[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String = "image/jpeg"
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        val saved = mutableListOf<File>()

        fun install() {
            saved.clear()
            Robolectric.setupContentProvider(FiltersGallery::class.java, MediaStore.AUTHORITY)
        }

        fun savedPixels(index: Int): IntArray = BitmapFactory.decodeFile(saved[index].absolutePath).pixels()

        /** Writes a photo of the given pixels (row by row) as a PNG file and returns its uri. */
        fun photo(context: Context, width: Int, height: Int, pixels: IntArray): Uri {
            val file = File.createTempFile("photo", ".png", context.cacheDir)
            file.outputStream().use { bitmap(width, height, pixels).compress(Bitmap.CompressFormat.PNG, 100, it) }
            return Uri.fromFile(file)
        }
    }
}

fun bitmap(width: Int, height: Int, pixels: IntArray): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { setPixels(pixels, 0, width, 0, 0, width, height) }

fun Bitmap.pixels(): IntArray = IntArray(width * height).also { getPixels(it, 0, width, 0, 0, width, height) }
