/*
 * Remembers the resize state for a uri and sends the back key to its dialog flag.
 */
package com.renrevik.imagelocal.resolution

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberImageResolutionState(imageUri: Uri): ImageResolutionState {
    val context = LocalContext.current
    // remember has no key, so a new imageUri keeps the first state and that state's uri.
    val state = remember {
        ImageResolutionState(
            context = context,
            imageUri = imageUri
        )
    }
    // Back press sets the dialog flag instead of leaving the screen.
    BackHandler {
        state.openBackDialog = true
    }
    return state
}
