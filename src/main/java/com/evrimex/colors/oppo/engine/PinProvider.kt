/*
 * Fun interface whose pin() returns a Pin that exposes release().
 */
package com.evrimex.colors.oppo.engine

fun interface PinProvider {
    interface Pin {
        fun release()
    }

    fun pin(): Pin
}
