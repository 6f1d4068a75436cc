package com.renrevik.imagelocal.editor.filter

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * One entry of a filter list: its name, a way to make the filter, and a small preview of the
 * image with it applied.
 */
class ImageFilter(
    val name: String,
    val createFilter: () -> GPUImageFilter,
    val preview: Bitmap
)
