/*
 * Two static forwards to Compose's clip modifiers: clip appends a clip to the given shape, and
 * clipToBounds appends a clip to the layout bounds, each returning the extended chain.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Shape

/**
 * Compose's clip modifiers (androidx.compose.ui.draw.ClipKt) under the name the decompiled Java and
 * Kotlin callers use: clip(modifier, shape) and clipToBounds(modifier).
 */
object ModifierClips {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    @JvmStatic
    fun clipToBounds(modifier: Modifier): Modifier = modifier.clipToBounds()
}
