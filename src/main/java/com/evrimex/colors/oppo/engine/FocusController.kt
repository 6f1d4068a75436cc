/*
 * Declares clearing focus, optionally forced, and moving focus by an integer direction with a
 * Boolean result.
 */
package com.evrimex.colors.oppo.engine

interface FocusController {
    fun clearFocus(force: Boolean)

    fun moveFocus_3ESFkO8(direction: Int): Boolean
}
