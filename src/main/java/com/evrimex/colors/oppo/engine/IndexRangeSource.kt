/*
 * Supplies start and end index arrays, with validity, update and reset operations.
 */
package com.evrimex.colors.oppo.engine

public interface IndexRangeSource {

    public fun isValid(): Boolean

    public fun update()

    public fun reset()

    public fun startIndices(): IntArray

    public fun endIndices(): IntArray
}
