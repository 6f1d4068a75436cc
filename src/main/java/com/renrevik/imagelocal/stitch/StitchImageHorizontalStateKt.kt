package com.renrevik.imagelocal.stitch

import android.net.Uri
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalDensity

/**
 * rememberHorizontalImageState is called once per uri, so the list size sets the call count;
 * remember is keyed on the image states and maxWidth, so only a later density is ignored.
 */
@Composable
fun rememberStitchImageHorizontalState(imageUriList: List<Uri>, height: Int, maxWidth: Int): StitchImageHorizontalState {
    val horizontalImageStateList = imageUriList.map {
        rememberHorizontalImageState(it, height)
    }

    val density = LocalDensity.current
    val animateScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    return remember(horizontalImageStateList, maxWidth) {
        StitchImageHorizontalState(
            horizontalImageStateList = horizontalImageStateList,
            maxWidth = maxWidth,
            density = density,
            scrollState = scrollState,
            animateScope = animateScope
        )
    }
}
