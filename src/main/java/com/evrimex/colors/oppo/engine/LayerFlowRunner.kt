package com.evrimex.colors.oppo.engine

class LayerFlowRunner {
    val job = CancellableJob2()

    /**
     * Suspends in acquire() before a handle over the shared job is returned.
     */
    suspend fun obtain(): JobHandle {
        job.acquire()
        return JobHandle(job)
    }
}
