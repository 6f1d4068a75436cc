/*
 * Declares lookups for the previous and next start and end boundaries around an offset.
 */
package com.evrimex.colors.oppo.engine

interface BoundaryFinder {
    fun previousStartBoundary(start: Int): Int

    fun nextStartBoundary(start: Int): Int

    fun previousEndBoundary(offset: Int): Int

    fun nextEndBoundary(offset: Int): Int

    companion object
}
