/*
 * Holds something that must be released through a single close call.
 */
package com.evrimex.colors.oppo.engine

interface ResourceHolder {
    fun close()
}
