/*
 * Internal contract for a session that can be begun, ended and closed.
 */
package com.evrimex.colors.oppo.engine

internal interface FilterSession {
    fun close()

    fun begin()

    fun end()
}
