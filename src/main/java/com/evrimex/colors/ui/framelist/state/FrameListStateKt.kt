/*
 * Creates and remembers a FrameListState for the calling composable, so Compose's remember
 * callbacks start and cancel its load.
 */
package com.evrimex.colors.ui.framelist.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun rememberFrameListState(): FrameListState {
    val context = LocalContext.current
    // With no keys, the instance and the context it captured survive recomposition.
    return remember { FrameListState(context) }
}
