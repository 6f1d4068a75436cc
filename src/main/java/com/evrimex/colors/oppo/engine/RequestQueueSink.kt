package com.evrimex.colors.oppo.engine

interface RequestQueueSink : EngineEventSink {

    // Queues the request and posts the runner to its handler unless a run is already pending
    override fun submit(request: Request) {
        // Only RequestQueueRunner implementations can submit; any other throws ClassCastException
        // here.
        val processor = this as RequestQueueRunner

        val item = QueuedItem(1, request)
        processor.queue.add(item)

        if (!processor.scheduled) {
            processor.scheduled = true
            processor.handler.post(processor)
        }
    }
}
