/*
 * Declares a suspending size lookup and a shared default SizeKey.
 */
package com.evrimex.colors.oppo.engine

interface SizeProvider {
    suspend fun size(): Any?

    companion object {
        @JvmField
        val defaultKey = SizeKey(SizeKeys.DEFAULT)
    }
}
