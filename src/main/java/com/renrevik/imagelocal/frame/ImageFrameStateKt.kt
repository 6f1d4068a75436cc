/*
 * Remembers one ImageFrameState for each frameId, built with the current Context.
 */
package com.renrevik.imagelocal.frame

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberImageFrameState(frameId: Int): ImageFrameState {
    // The state keeps the Context read at its first composition.
    val context = LocalContext.current
    // Keyed on frameId, so another frame gets a fresh state with its own slots.
    return remember(frameId) { ImageFrameState(context, frameId) }
}
