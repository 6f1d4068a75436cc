/*
 * Closeable contract whose track method takes a Buffer token and a default timestamp and returns a
 * Long.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.io.Buffer

interface TimestampTracker : AutoCloseable {

    fun track(token: Buffer, defaultTimestamp: Long): Long

}
