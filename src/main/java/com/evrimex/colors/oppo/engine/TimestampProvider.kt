/*
 * Supplies one Long value on each call to now().
 */
package com.evrimex.colors.oppo.engine

interface TimestampProvider {
    fun now(): Long
}
