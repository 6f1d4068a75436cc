/*
 * Computes the position of one layout relative to another in lookahead space. Both coordinates are
 * converted first. The target's own localPositionOf_S_NoaFU is used when it is lookahead
 * coordinates; otherwise, if only the source is, the source's method is called in reverse and its
 * packed Offset is negated.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LookaheadLayoutCoordinates
import androidx.compose.ui.layout.Placeable

interface LookaheadPositionProvider {
    fun toLookaheadCoordinates(coordinates: LayoutCoordinates): LayoutCoordinates

    fun getLookaheadScopeCoordinates(scope: Placeable.PlacementScope): LayoutCoordinates

    fun localLookaheadPositionOf_au_aQtc(
        coordinates: LayoutCoordinates,
        sourceCoordinates: LayoutCoordinates,
        relativeOffset: Long = 0L,
        includeMotion: Boolean = true,
    ): Long {
        val lookahead = toLookaheadCoordinates(coordinates)
        val source = toLookaheadCoordinates(sourceCoordinates)
        if (lookahead is LookaheadLayoutCoordinates) {
            return lookahead.localPositionOf_S_NoaFU(source, relativeOffset, includeMotion)
        }
        if (source is LookaheadLayoutCoordinates) {
            // Flips the sign bits of both packed float components, negating the offset
            return source.localPositionOf_S_NoaFU(lookahead, relativeOffset, includeMotion) xor -0x7FFFFFFF80000000L
        }
        // When neither converted side is lookahead coordinates, the call on the converted target
        // is returned as is.
        return lookahead.localPositionOf_S_NoaFU(source, relativeOffset, includeMotion)
    }
}
