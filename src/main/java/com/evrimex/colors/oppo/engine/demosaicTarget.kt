/*
 * Contract for comparing and hashing two arbitrary values, with one shared demosaicSynthesizer
 * exposed through the companion as a static field.
 */
package com.evrimex.colors.oppo.engine

interface demosaicTarget {
    fun equals(first: Any?, second: Any?): Boolean

    fun hashCode(value: Any?): Int

    companion object {
        @JvmField
        val anamorphic: demosaicSynthesizer = demosaicSynthesizer()
    }
}
