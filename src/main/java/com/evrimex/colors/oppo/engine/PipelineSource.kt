/*
 * Declares a cancellable source that exposes a writer sink and a closable stream.
 */
package com.evrimex.colors.oppo.engine

import java.io.IOException

interface PipelineSource {

    @Throws(IOException::class)
    fun cancel()

    fun pipeline(): BufferedWriterSink

    fun getSource(): ClosableStream
}
