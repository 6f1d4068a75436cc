/*
 * Experimental-marked contract reporting whether an implementation holds text.
 */
package com.evrimex.colors.oppo.engine

@ExperimentalMarker
interface TextAware {
    fun hasText(): Boolean
}
