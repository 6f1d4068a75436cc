/*
 * Remembers one ImageStitchState per composition; as a RememberObserver it then creates its own
 * coroutine scope.
 */
package com.renrevik.imagelocal.stitch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
internal fun rememberImageStitchState(): ImageStitchState {

    val context = LocalContext.current

    return remember {
        ImageStitchState(
            context = context
        )
    }
}
