/*
 * Declares one operation, schedule, which hands an Action to an implementation.
 */
package com.evrimex.colors.oppo.engine

interface TaskScheduler {
    fun schedule(action: Action)
}
