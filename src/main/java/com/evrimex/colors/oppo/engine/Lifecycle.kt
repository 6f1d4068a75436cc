/*
 * Declares a pair of callbacks, onStart and onStop, and nothing else.
 */
package com.evrimex.colors.oppo.engine

interface Lifecycle {
    fun onStart()

    fun onStop()
}
