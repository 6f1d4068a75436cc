/*
 * Reports hasKernel and suspends to filter a FilterInput, returning Any?.
 */
package com.evrimex.colors.oppo.engine

interface FilterProcessor {
    fun hasKernel(): Boolean
    suspend fun filter(patch: FilterInput): Any?

}
