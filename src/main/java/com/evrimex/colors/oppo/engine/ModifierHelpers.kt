/*
 * clip and clipShape make the same call, so either name appends the given shape clip to the
 * modifier chain and returns the result.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/**
 * Compose's clip modifier (androidx.compose.ui.draw.ClipKt.clip) under the names the decompiled
 * callers use: clip(modifier, shape) and clipShape(modifier, shape).
 */
object ModifierHelpers {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun clipShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
