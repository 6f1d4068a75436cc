@file:JvmName("VerticalImageStateKt")

package com.renrevik.imagelocal.stitch

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberVerticalImageState(uri: Uri, maxWidth: Int): VerticalImageState {
    val context = LocalContext.current
    // No keys, so a later uri or maxWidth is ignored.
    return remember { VerticalImageState(context, uri, maxWidth) }
}
