/*
 * Declares a single-method interface for objects that can be told to remeasure.
 */
package com.evrimex.colors.oppo.engine

interface Remeasurable {
    fun forceRemeasure()
}
