package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.Job

/** A launched coroutine's Job (held to cancel it: `job.cancel(null)`). */
typealias CollectJob = Job

