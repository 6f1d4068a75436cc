package com.evrimex.colors.oppo.engine

import android.util.Size

/**
 * Declares lookups from a width to candidate sizes and to one Long-encoded size.
 */
public interface SizeProvider2 {
    public fun sizeList(): Array<Int>
    public fun sizesFor(widthToHold: Int): Array<Size>
    public fun sizeFor(desiredWidth: Int, scaleFactor: Size): Long
}
