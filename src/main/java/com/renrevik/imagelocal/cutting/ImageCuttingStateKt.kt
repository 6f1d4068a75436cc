/*
 * Builds the cutting page's ImageCuttingState once and keeps it across recompositions. It is
 * created from the current context, the image uri and a coroutine scope owned by the composition.
 */
package com.renrevik.imagelocal.cutting

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberImageCuttingState(imageUri: Uri): ImageCuttingState {
    val context = LocalContext.current
    // The snap animations run in the composition's scope, so they stop with the page.
    val animationScope = rememberCoroutineScope()
    // No key is passed, so a later imageUri keeps the state built from the first one.
    return remember {
        ImageCuttingState(
            context = context,
            imageUrl = imageUri,
            animationScope = animationScope
        )
    }
}
