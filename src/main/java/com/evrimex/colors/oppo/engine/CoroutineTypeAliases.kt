package com.evrimex.colors.oppo.engine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/** A launched coroutine's Job (held to cancel it: `job.cancel(null)`). */
typealias CollectJob = Job

/** The completion continuation a suspend function or continuation class receives. */
typealias CoroutineCallback = Continuation<Any?>
