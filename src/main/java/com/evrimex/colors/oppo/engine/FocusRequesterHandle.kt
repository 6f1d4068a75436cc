/*
 * Lets Java code request focus with one static call; the request goes to whichever focus target
 * the given FocusRequester is attached to.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.focus.FocusRequester

/**
 * FocusRequester.requestFocus for the Java callers: the library's no-argument form is hidden from
 * Java and the one taking a FocusDirection has a mangled name. Variables of the type are
 * FocusRequester itself.
 */
object FocusRequesterHandle {
    @JvmStatic
    fun request(focusRequester: FocusRequester) {
        focusRequester.requestFocus()
    }
}
