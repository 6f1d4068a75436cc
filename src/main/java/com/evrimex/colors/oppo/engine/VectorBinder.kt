/*
 * Declares dispose together with an isDisposed query for a disposable binding.
 */
package com.evrimex.colors.oppo.engine

interface VectorBinder {
    fun dispose()
    fun isDisposed(): Boolean
}
