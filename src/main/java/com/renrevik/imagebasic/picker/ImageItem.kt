package com.renrevik.imagebasic.picker

import android.net.Uri

/**
 * One gallery image. folder is the bucket name ("" when the gallery has none), addDate the
 * formatted day it was added.
 */
data class ImageItem(
    val id: Long,
    val index: Int,
    val uri: Uri,
    val name: String,
    val folder: String,
    val addDate: String
)
