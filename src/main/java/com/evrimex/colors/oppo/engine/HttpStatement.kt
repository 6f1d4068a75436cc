package com.evrimex.colors.oppo.engine

import java.util.concurrent.CancellationException

/**
 * A prepared HTTP request together with the client that executes it.
 */
class HttpStatement(
        val dataProducer: DataProducer,
        val client: HttpClient
) {

    /**
     * Completes the job of the response, cancels its content unless the response was saved,
     * and waits for the job to finish.
     */
    suspend fun cleanup(response: AbstractHttpResponse) {
        val job = JobLookup.job(response.coroutineContext)
        (job as CompletableJobHandle).complete(Unit)
        if (!ResponseState.isSaved(response)) {
            try {
                ContentChannels.cancel(response.content())
            } catch (cause: Throwable) {
                // Cancelling the content is best effort.
            }
        }
        (job as JoinableJob).join()
    }

    /**
     * Executes a copy of the request, saves the resulting call and cleans up the original response.
     *
     * @return the response of the saved call.
     */
    suspend fun request(): AbstractHttpResponse {
        try {
            val requestCopy = DataProducer()
            // Reuse request builder buffer.
            requestCopy.buffer = dataProducer.buffer
            requestCopy.bind(dataProducer)
            val call = client.buffer(requestCopy)
            // The call is saved before cleanup, so the returned body stays readable after the
            // original response's content is cancelled.
            val savedResponse = CallSaver.save(call).body()
            // Cleanup gets the unsaved response, so its content is cancelled and its job joined
            // before returning.
            cleanup(call.body())
            return savedResponse
        } catch (cause: CancellationException) {
            // Cancellation is rethrown wrapped by TaskCompletion, not as the original exception.
            throw TaskCompletion.wrap(cause)
        }
    }

    override fun toString(): String {
        return "HttpStatement[${dataProducer.request}]"
    }
}
