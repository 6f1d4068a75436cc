/*
 * Creates a new SupervisorJob with no parent on each call.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Job factory: a supervisor job, whose failing children do not cancel their siblings.
 */
object JobFactory {
    @JvmStatic
    fun supervisorJob(): CompletableJob = SupervisorJob()
}
