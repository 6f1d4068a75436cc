/*
 * Declares four padding queries; start and end take a direction to resolve the side.
 */
package com.evrimex.colors.oppo.engine

interface ValueSource {
    fun paddingTop(): Float

    fun paddingBottom(): Float

    fun paddingEnd(layoutDirection: TextDirection): Float

    fun paddingStart(layoutDirection: TextDirection): Float

    companion object
}
