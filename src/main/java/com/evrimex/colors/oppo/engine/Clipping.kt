/*
 * Same as ClipUtils: forwards to Compose's Modifier.clip and returns the given chain followed by a
 * clip to the shape.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape) (androidx.compose.ui.draw) for the Java callers. */
object Clipping {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
