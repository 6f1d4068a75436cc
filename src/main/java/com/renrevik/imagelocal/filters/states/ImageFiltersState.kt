package com.renrevik.imagelocal.filters.states

import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

import com.renrevik.imagelocal.filters.basic.IntegerSize
import com.renrevik.imagelocal.filters.basic.Transformation

/**
 * 按图片原始尺寸进行转换
 */
suspend inline fun Transformation<Bitmap>.transform(bitmap: Bitmap): Bitmap =
    transform(bitmap, IntegerSize(bitmap.width, bitmap.height))

@Composable
fun rememberImageFiltersState(imageUri: Uri): ImageFiltersState {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Context and density are read on composition; remember then keeps the first state across
    // recompositions.
    return remember { ImageFiltersState(context, density, imageUri) }
}
