/*
 * Single-method callback given the new and previous FocusTargetModifierNode, either of which may
 * be null.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.focus.FocusTargetModifierNode

fun interface FocusChangeListener {
    fun onFocusChanged(
        focusState: FocusTargetModifierNode?,
        previousFocusState: FocusTargetModifierNode?
    )
}
