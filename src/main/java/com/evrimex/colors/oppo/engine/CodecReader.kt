/*
 * Reads the current value held for a ValueKey channel, which may be null.
 */
package com.evrimex.colors.oppo.engine

interface CodecReader {
    fun getCurrentValue(channel: ValueKey): Any?
}
