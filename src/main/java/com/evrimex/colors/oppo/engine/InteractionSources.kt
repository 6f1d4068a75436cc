/*
 * Three names for one call that makes a MutableInteractionSource through
 * ComposeHelpers.createInteractionSource with the given composer.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * remember { MutableInteractionSource() }, the empty-slot branch (`remembered == empty ?
 * InteractionSources.create(composer) : remembered`): the new source is stored in the slot.
 */
object InteractionSources {
    @JvmStatic fun create(composer: Composer): MutableInteractionSource = ComposeHelpers.createInteractionSource(composer)
    /**
     * rememberInteractionSource and rememberNew add nothing to create; they only forward to it.
     */
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource = create(composer)
    @JvmStatic fun rememberNew(composer: Composer): MutableInteractionSource = create(composer)
}
