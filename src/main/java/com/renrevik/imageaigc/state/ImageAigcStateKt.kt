/*
 * Builds an ImageAigcState tied to the current composition. A new imageUri makes a new state,
 * which reloads the photo and drops any earlier result.
 */
package com.renrevik.imageaigc.state

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberImageAigcState(imageUri: Uri): ImageAigcState {
    val context = LocalContext.current
    // Jobs run in the composition's scope, so they stop when the page leaves.
    val scope = rememberCoroutineScope()
    return remember(imageUri) {
        ImageAigcState(context = context, imageUri = imageUri, scope = scope)
    }
}
