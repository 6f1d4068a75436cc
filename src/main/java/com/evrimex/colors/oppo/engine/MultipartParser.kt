/*
 * Walks a multipart stream from the Tracker through a CodecSynthesizer, which keeps a running
 * count of bytes read. A launched writer first consumes input up to the boundary, and if that
 * produced bytes an item is sent on the producer channel. Each part then has its headers parsed
 * and published through a DeferredResult, and its body copied into a BodyChannel that is closed
 * afterwards. On failure the headers are released, the body is closed with the cause and the error
 * is rethrown. After the loop, trailing bytes are read either up to boundaryLength or to the end.
 */
package com.evrimex.colors.oppo.engine

import java.util.concurrent.CancellationException

internal suspend fun PacketList.parseMultipart(file: Tracker, boundary: ByteFrame, boundaryLength: Long?) {
    val checkBuffer = CodecSynthesizer(file).apply {
        updateCount() }
    // This is the starting count, from which the bytes consumed are measured when boundaryLength
    // is given.
    val bufferPosition = checkBuffer.bytesRead
    val prefixLength = MultipartUtil.BOUNDARY_PREFIX.bytes.size
    val boundaryBytes = boundary.bytes
    // The boundary without its leading prefix
    val loadBuffer = if (prefixLength == boundaryBytes.size) {
        // A boundary that is only the prefix gives an empty pattern to skip.
        ByteFrame.EMPTY
    } else {
        ByteFrame(boundaryBytes, prefixLength, boundaryBytes.size)
    }
    val buffer = Request(loadBuffer, checkBuffer, null, 14)
    val hasBoundary = StreamCloser.launchWriter(this, DispatcherIo, BodyChannel(false), buffer)

    if ((hasBoundary.channel as Tracker).readRemaining().remaining() > 0) {
        (this as PacketProducer).channel.send(PipelineFactory())
    }

    while (!checkBuffer.isClosed()) {
        // The prefix check comes first so that a match ends the loop before the separator or
        // boundary is skipped.
        if (checkBuffer.skipIfFound(MultipartUtil.BOUNDARY_PREFIX)) break
        checkBuffer.skipIfFound(MultipartUtil.SEPARATOR)
        if (checkBuffer.skipIfFound(loadBuffer)) continue

        val body = BodyChannel(false)
        val headersResult = DeferredResult()
        (this as PacketProducer).channel.send(PipelineFactory())
        var headers: PartHeaders? = null
        try {
            headers = MultipartUtil.parsePartHeaders(checkBuffer)
            // If the result cannot take the headers, they have no other holder, so they are
            // released before cancelling.
            if (!headersResult.complete(headers)) {
                headers.release()
                throw CancellationException("Multipart processing has been cancelled")
            }
            MultipartUtil.parsePartBody(boundary, checkBuffer, body, headers, 65536L)
            body.flush()
            // Mark the body channel closed and finish closing it unless it was closed already
            val closedUpdater = BodyChannel.closedUpdater
            val closedToken = CloseTokens.CLOSED
            while (true) {
                if (closedUpdater.compareAndSet(body, null, closedToken)) {
                    body.finishClose(null)
                    break
                }
                if (closedUpdater.get(body) != null) break
            }
        } catch (cause: Throwable) {
            // Headers are released only when this call settles the result and parsing reached
            // them.
            if (headersResult.completeExceptionally(cause) && headers != null) {
                headers.release()
            }
            StreamCloser.close(body, cause)
            throw cause
        }
    }

    checkBuffer.skipIfFound(MultipartUtil.SEPARATOR)
    checkBuffer.skipIfFound(MultipartUtil.SEPARATOR)

    if (boundaryLength != null) {
        checkBuffer.updateCount()
        val total = checkBuffer.bytesRead - bufferPosition
        val size = boundaryLength - total
        // For example, a boundaryLength of 100 with 40 bytes consumed leaves a size of 60 to read.
        if (size > Int.MAX_VALUE) {
            throwParseError("Failed to parse multipart: prologue is too long")
            return
        }

        // Nothing is read when the consumed bytes already reach boundaryLength.
        if (size <= 0) return

        checkBuffer.readPacket(size.toInt())
        (this as PacketProducer).channel.send(PipelineFactory())
    } else {
        // Whatever is left after the last part
        if (!checkBuffer.readRemaining().isExhausted()) {
            (this as PacketProducer).channel.send(PipelineFactory())
        }
    }
}
