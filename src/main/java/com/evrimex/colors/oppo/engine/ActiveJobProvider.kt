/*
 * Exposes whether work is active and the coroutine Job handling it.
 */
package com.evrimex.colors.oppo.engine

import kotlinx.coroutines.Job

interface ActiveJobProvider {
    val isActive: Boolean

    fun currentHandle(): Job
}
