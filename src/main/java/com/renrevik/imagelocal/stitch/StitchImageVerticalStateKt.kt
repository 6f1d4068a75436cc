package com.renrevik.imagelocal.stitch

import android.net.Uri
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity

@Composable
fun rememberStitchImageVerticalState(imageUriList: List<Uri>, maxWidth: Int): StitchImageVerticalState {
    // Calls a composable per URI, so the call count follows the list size.
    val imageState = imageUriList.map { rememberVerticalImageState(it, maxWidth) }
    val density = LocalDensity.current
    val animateScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    // Created only once. Later URIs, maxWidth or density are not applied.
    return remember { StitchImageVerticalState(imageState, density, scrollState, animateScope) }
}
