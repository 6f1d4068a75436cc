/*
 * Declares a single callback, onResetRippleHostView, taking no arguments.
 */
package com.evrimex.colors.oppo.engine

interface RippleHostCallback {
    fun onResetRippleHostView()
}
