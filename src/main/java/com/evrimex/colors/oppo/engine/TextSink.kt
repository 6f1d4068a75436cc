package com.evrimex.colors.oppo.engine

import java.nio.channels.WritableByteChannel
import okio.Sink as Response

interface TextSink : Response, WritableByteChannel {
    /**
     * Returns a TextSink, so several writes can be chained.
     */
    fun writeText(text: String): TextSink
}
