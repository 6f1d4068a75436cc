package com.renrevik.imagelocal.stitch

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun rememberHorizontalImageState(uri: Uri, maxHeight: Int): HorizontalImageState {

    val context = LocalContext.current

    // No keys are passed, so a changed uri or maxHeight keeps the old state and bitmap.
    return remember {
        HorizontalImageState(
            context = context,
            uri = uri,
            maxHeight = maxHeight
        )
    }
}
