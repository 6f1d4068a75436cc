package com.evrimex.colors.oppo.engine

import androidx.compose.ui.focus.FocusDirection

/**
 * Connects focus handling to the view that owns it.
 */
internal interface FocusOwner {
    /**
     * The focus rectangle of an embedded view, if there is one.
     */
    val embeddedViewFocusRect: FloatRect2?

    /**
     * Requests focus for the owner view.
     *
     * @param focusDirection the direction focus is moving in, if any.
     *
     * @param previouslyFocusedRect the rectangle of the previously focused item, if any.
     */
    fun requestOwnerFocus(
        focusDirection: FocusDirection?,
        previouslyFocusedRect: FloatRect2?
    ): Boolean

    /**
     * Clears focus from the owner view.
     */
    fun clearOwnerFocus()

    /**
     * Moves focus into the children of the owner in [focusDirection].
     */
    fun moveFocusInChildren(focusDirection: FocusDirection): Boolean

    /**
     * Called when a focus target is available.
     */
    fun focusTargetAvailable()
}
