/*
 * Static Java entry to Compose's Modifier.clip. It returns the given modifier chain followed by a
 * clip to the shape.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape) (androidx.compose.ui.draw) for the Java callers that name it ClipUtils. */
object ClipUtils {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
