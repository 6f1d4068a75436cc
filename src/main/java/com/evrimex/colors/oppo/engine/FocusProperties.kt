/*
 * Mutable focus settings for a node: whether it can take focus, its focus rectangle, enter and
 * exit handlers, and a read-only FocusRequester for each direction plus next and previous.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Rect
interface FocusProperties {
    var canFocus: Boolean
    val down: FocusRequester
    val end: FocusRequester
    var focusRect: Rect
    val left: FocusRequester
    val next: FocusRequester
    var onEnter: UnaryFunction<Any?, Any?>
    var onExit: UnaryFunction<Any?, Any?>
    val previous: FocusRequester
    val right: FocusRequester
    val start: FocusRequester
    val up: FocusRequester

    companion object
}
