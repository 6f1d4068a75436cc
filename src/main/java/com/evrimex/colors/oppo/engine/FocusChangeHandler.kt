package com.evrimex.colors.oppo.engine

import androidx.compose.ui.focus.FocusDirection

/**
 * Pairs the requested focus direction with a call that cancels the change.
 */
interface FocusChangeHandler {
    fun cancelFocusChange()

    /**
     * The direction of the requested focus change.
     */
    val requestedFocusDirection: FocusDirection
}
