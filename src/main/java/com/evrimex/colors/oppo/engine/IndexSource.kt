/*
 * Declares one contract for reporting an integer collector index.
 */
package com.evrimex.colors.oppo.engine

interface IndexSource {
    fun collectorIndex(): Int
}
