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
    // Rebuilt with new image states, so later URIs or maxWidth apply; a later density does not.
    return remember(imageState) { StitchImageVerticalState(imageState, density, scrollState, animateScope) }
}
