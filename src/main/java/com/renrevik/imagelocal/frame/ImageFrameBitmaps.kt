/*
 * Two decoders turn a content uri or an asset path into a Compose ImageBitmap, and they throw
 * IllegalStateException when nothing decodes.
 */
package com.renrevik.imagelocal.frame

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/**
 * Decodes the picked photo; throws when the uri can't be opened or isn't an image.
 */
fun uriToImageBitmap(context: Context, uri: Uri): ImageBitmap {
    // A null stream and a stream that BitmapFactory can't decode both end in the throw, and use
    // closes the stream in either case.
    val bitmap = context.contentResolver.openInputStream(uri)?.use {
        BitmapFactory.decodeStream(it)
    } ?: throw IllegalStateException("Cannot decode $uri")
    return bitmap.asImageBitmap()
}

/**
 * Decodes assets/[imagePath], such as a frame image with its transparent windows.
 */
fun assetToImageBitmap(context: Context, imagePath: String): ImageBitmap {
    // If the asset doesn't exist, assets.open throws by itself before the null check is reached.
    val bitmap = context.assets.open(imagePath).use {
        BitmapFactory.decodeStream(it)
    } ?: throw IllegalStateException("Cannot decode asset $imagePath")
    return bitmap.asImageBitmap()
}
