/*
 * Declares one method turning a base timeout and three network flags into a Long.
 */
package com.evrimex.colors.oppo.engine

interface bilateralFactor {

    fun calculateRecommendedTimeoutMillis(
        baseTimeoutMillis: Long,
        isOnline: Boolean,
        isMetered: Boolean,
        isRoaming: Boolean
    ): Long
}
