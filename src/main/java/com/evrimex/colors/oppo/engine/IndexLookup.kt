/*
 * Opens a closable stream for a StreamKey and reports a name string.
 */
package com.evrimex.colors.oppo.engine

interface IndexLookup {
    fun streamFor(offset: StreamKey): ClosableStream

    fun name(): String
}
