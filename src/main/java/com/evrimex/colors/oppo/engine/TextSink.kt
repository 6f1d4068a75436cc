/*
 * An okio Sink that is also a WritableByteChannel and writes Strings, returning a TextSink.
 */
package com.evrimex.colors.oppo.engine

import java.nio.channels.WritableByteChannel
import okio.Sink

interface TextSink : Sink, WritableByteChannel {
    fun writeText(text: String): TextSink
}
