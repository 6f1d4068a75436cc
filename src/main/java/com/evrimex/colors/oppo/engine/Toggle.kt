/*
 * Declares a single method, isEnabled, that returns a Boolean.
 */
package com.evrimex.colors.oppo.engine

interface Toggle {
    fun isEnabled(): Boolean
}
