/*
 * Reads the device's external image collection through MediaStore and turns each row into an
 * ImageItem. Both list builders share createCursor, which asks for the four columns in
 * imageProjection, newest first. They read those columns by their position in that array. Each
 * item carries a content URI built from its row id, a running index, its display name, its bucket
 * name and a formatted date, and getImagesByName keeps only rows whose name contains the search
 * text.
 */
package com.renrevik.imagebasic.picker

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateFormat
import androidx.core.os.bundleOf

fun Context.getAllImage(): List<ImageItem> {
    var index = 0
    val imageList = mutableListOf<ImageItem>()
    // A null cursor from the resolver yields an empty list rather than an error, and use closes
    // the cursor whether the loop ends normally or throws.
    val cursor = this.createCursor() ?: return emptyList()
    cursor.use {
        val columnID = it.getColumnIndexOrThrow(imageProjection[0])
        val columnName = it.getColumnIndexOrThrow(imageProjection[1])
        val columnDateAdded = it.getColumnIndexOrThrow(imageProjection[2])
        // The indices 0 to 3 must stay in step with the order of imageProjection, and
        // getColumnIndexOrThrow throws if a column is missing from the result.
        val columnListId = it.getColumnIndexOrThrow(imageProjection[3])
        while (it.moveToNext()) {
            val id = it.getLong(columnID)
            val uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
            // index follows cursor order, so the newest image gets 0. A null bucket name becomes
            // an empty string, and the date is scaled to milliseconds for DateFormat, so 2 s
            // becomes 2000 ms.
            imageList.add(
                ImageItem(
                    id,
                    index++,
                    uri,
                    it.getString(columnName),
                    it.getString(columnListId) ?: "",
                    // date_added is stored in seconds
                    DateFormat.format(
                        "E MMMdd日",
                        it.getLong(columnDateAdded) * 1000
                    ).toString()
                )
            )

        }
    }
    return imageList
}
/**
 * Builds the same content URI the list builders attach to each item, so an id taken from an
 * ImageItem leads back to its image.
 */
fun getImageUriById(id: Long): Uri {
    return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
}
fun Context.getImagesByName(name: String): List<ImageItem> {
    var index = 0
    val imageList = mutableListOf<ImageItem>()
    val cursor = this.createCursor() ?: return emptyList()
    cursor.use {
        val columnID = it.getColumnIndexOrThrow(imageProjection[0])
        val columnName = it.getColumnIndexOrThrow(imageProjection[1])
        val columnDateAdded = it.getColumnIndexOrThrow(imageProjection[2])
        val columnListId = it.getColumnIndexOrThrow(imageProjection[3])
        while (it.moveToNext()) {
            val id = it.getLong(columnID)
            // Matching is a case-sensitive substring test, and index advances only on a match, so
            // the first matching image gets 0 wherever it sits in the cursor.
            if (name in it.getString(columnName)) {
                val uri =
                    ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id)
                imageList.add(
                    ImageItem(
                        id,
                        index++,
                        uri,
                        it.getString(columnName),
                        it.getString(columnListId) ?: "",
                        DateFormat.format(
                            "MMMdd日 E",
                            it.getLong(columnDateAdded) * 1000
                        ).toString()
                    )
                )
            }
        }
    }
    return imageList
}
fun Context.createCursor(): Cursor? {
    // Both branches sort by date added, newest first; from API 26 through query-arg keys.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val queryArgs = bundleOf(
            ContentResolver.QUERY_ARG_SORT_COLUMNS to arrayOf(MediaStore.Images.ImageColumns.DATE_ADDED),
            ContentResolver.QUERY_ARG_SORT_DIRECTION to ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
        )
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            imageProjection,
            queryArgs,
            null
        )
    } else {
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            imageProjection,
            null,
            null,
            "${MediaStore.Images.ImageColumns.DATE_ADDED} DESC",
            null
        )
    }
}
private val imageProjection = arrayOf(
    MediaStore.Images.ImageColumns._ID,
    MediaStore.Images.ImageColumns.DISPLAY_NAME,
    MediaStore.Images.ImageColumns.DATE_ADDED,
    MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
)
