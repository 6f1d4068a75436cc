/*
 * Contract that reports a filtered flag and collects a list for a nullable index.
 */
package com.evrimex.colors.oppo.engine

interface ListIndexSource {
    fun isFiltered(): Boolean

    /**
     * 列表收集
     */
    fun collectFor(index: Int?): List<*>
}
