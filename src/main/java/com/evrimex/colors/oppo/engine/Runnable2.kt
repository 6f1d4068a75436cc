/*
 * Declares two operations, run and cancel, with no arguments or results.
 */
package com.evrimex.colors.oppo.engine

interface Runnable2 {
    fun run()

    fun cancel()
}
