package com.evrimex.colors.oppo.engine

import androidx.compose.ui.focus.FocusRequester as FocusRequesterHandle
import androidx.compose.ui.geometry.Rect
interface FocusProperties {
    var canFocus: Boolean
    /**
     * Directional targets are read-only; only canFocus, focusRect and the enter and exit callbacks
     * can be reassigned.
     */
    val down: FocusRequesterHandle
    val end: FocusRequesterHandle
    var focusRect: Rect
    val left: FocusRequesterHandle
    val next: FocusRequesterHandle
    var onEnter: UnaryFunction<Any?, Any?>
    var onExit: UnaryFunction<Any?, Any?>
    val previous: FocusRequesterHandle
    val right: FocusRequesterHandle
    val start: FocusRequesterHandle
    val up: FocusRequesterHandle

    companion object
}
