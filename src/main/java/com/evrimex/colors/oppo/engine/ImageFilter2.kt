/*
 * Marked with InterfaceMarker; its single method maps a FilterInput to a FilterResult.
 */
package com.evrimex.colors.oppo.engine

@InterfaceMarker
interface ImageFilter2 {
    companion object

    fun filter(input: FilterInput): FilterResult
}
