/*
 * Declares a named type with two nested subtypes, one also exposing a string key.
 */
package com.evrimex.colors.oppo.engine

interface erosionRaster {
    interface anamorphic : erosionRaster

    interface anamorphicArray : erosionRaster {

        fun getKey(): String

    }

    fun getName(): String
}
