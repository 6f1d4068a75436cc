/*
 * Remembers one ImageStackState built from the current context and Uri, and turns system back
 * presses into a request to open its back dialog.
 */
package com.renrevik.imagelocal.stack

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun rememberImageStackState(imageUri: Uri): ImageStackState {

    val context = LocalContext.current

    // Unkeyed, so a later imageUri does not rebuild the state.
    val state = remember {
        ImageStackState(
            context = context,
            imageUri = imageUri
        )
    }

    BackHandler {
        state.openBackDialog = true
    }

    return state
}
