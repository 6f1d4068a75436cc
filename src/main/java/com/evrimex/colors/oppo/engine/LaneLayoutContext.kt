/*
 * Describes a lane-based item layout: index bounds, offsets, sizes, lanes, spans, spacing, padding
 * and density, plus methods that apply IntArray values for offsets, sizes, starts and ends.
 */
package com.evrimex.colors.oppo.engine

import androidx.compose.ui.unit.Density

public interface LaneLayoutContext {

    public fun firstIndex(): Int

    public fun isEnabled(): Boolean

    public fun lastIndex(): Int

    public fun spacing(): Int

    public fun offsetOf(index: Int): Int

    public fun applyOffsets(values: IntArray)

    public fun sizeOf(index: Int): Int

    public fun applySizes(values: IntArray)

    public fun laneOf(index: Int): Int

    public fun laneCount(): Int

    public fun applyStarts(values: IntArray)

    public fun applyEnds(values: IntArray)

    public fun collect(start: Int, end: Int, mapper: UnaryFunction<Any?, Any?>): List<Int>

    public fun spanOf(index: Int): Int

    /**
     * The default ignores the lane and steps back one index, so index 5 gives 4.
     */
    public fun previousIndex(lane: Int, index: Int): Int {
        return index - 1
    }

    /**
     * The default ignores the lane and steps forward one index, so index 5 gives 6.
     */
    public fun nextIndex(lane: Int, index: Int): Int {
        return index + 1
    }

    public fun itemAt(index: Int): Any

    public fun padding(): Int

    /**
     * By default no item spans all lanes, so implementations must override this to mark full-span
     * items.
     */
    public fun isFullSpan(index: Int): Boolean {
        return false
    }

    public fun getDensity(): Density

    public fun getTotalItemsCount(): Int
}
