/*
 * Cells of the picker grid: Head holds a date header label, Image one image's uri.
 */
package com.renrevik.imagebasic.picker

import android.net.Uri

/**
 * One cell of the date-grouped picker grid: a header row or an image.
 */
sealed class ImagePickItems {
    data class Head(val value: String) : ImagePickItems()
    data class Image(val uri: Uri) : ImagePickItems()
}
