@file:JvmName("VerticalImageStateKt")

package com.renrevik.imagelocal.stitch

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberVerticalImageState(uri: Uri, maxWidth: Int): VerticalImageState {
    val context = LocalContext.current
    // Keyed, so a later uri or maxWidth creates a new state.
    return remember(uri, maxWidth) { VerticalImageState(context, uri, maxWidth) }
}
