/*
 * Two suspend extensions build a stream from the context's source and collect it into a
 * StreamCollector. One collector wraps an upload request and the other wraps a value sink.
 */
package com.evrimex.colors.oppo.engine

suspend fun SuspendContext.sampleUpload(request: UploadRequest) {
    val stream = StreamFactory.create(source)
    StreamOps.collectInto(stream, StreamCollector(request, null, 18))
}

suspend fun SuspendContext.sampleToSink(sink: ValueSink) {
    val stream = StreamFactory.create(source)
    StreamOps.collectInto(stream, StreamCollector(sink, null, 17))
}
