/*
 * Acquires a shared CancellableJob2, then returns a Job built on it.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.Job

class LayerFlowRunner {
    val job = CancellableJob2()

    suspend fun obtain(): Job {
        job.acquire()
        return Job(job)
    }
}
