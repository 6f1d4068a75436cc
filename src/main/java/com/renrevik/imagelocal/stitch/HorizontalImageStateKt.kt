package com.renrevik.imagelocal.stitch

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun rememberHorizontalImageState(uri: Uri, maxHeight: Int): HorizontalImageState {

    val context = LocalContext.current

    // Keyed, so a changed uri or maxHeight creates a new state.
    return remember(uri, maxHeight) {
        HorizontalImageState(
            context = context,
            uri = uri,
            maxHeight = maxHeight
        )
    }
}
