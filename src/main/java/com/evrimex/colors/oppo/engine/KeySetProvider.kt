/*
 * Exposes a set of keys whose element type is unspecified.
 */
package com.evrimex.colors.oppo.engine

interface KeySetProvider {
    fun keys(): Set<*>
}
