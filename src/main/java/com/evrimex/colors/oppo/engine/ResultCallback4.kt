/*
 * Receives a single result value of any type through onResult.
 */
package com.evrimex.colors.oppo.engine

interface ResultCallback4<T> {
    fun onResult(t: Any?)
}
