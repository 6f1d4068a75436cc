package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.Job

/**
 * A launched coroutine's job: kept to cancel it (`job?.cancel()`) or to wait for it.
 */
typealias EngineJob = Job
