package com.evrimex.colors.oppo.engine

/**
 * Because it is AutoCloseable, instances can be released through use { }.
 */
interface TimestampTracker : AutoCloseable {

    fun track(token: DataBlock, defaultTimestamp: Long): Long

}
