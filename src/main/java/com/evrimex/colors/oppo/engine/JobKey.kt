/*
 * Exposes Job's context key as static fields; both hold the same key, so either one finds the
 * current Job.
 */
package com.evrimex.colors.oppo.engine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Job.Key, the context key the callers read the current job with, under both spellings they write. */
object JobKey {
    @JvmField
    val instance: CoroutineContext.Key<Job> = Job

    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}
