/*
 * Holds a shared Integer range whose lower and upper bounds are both zero.
 */
package com.evrimex.colors.oppo.engine;

import android.util.Range;

public abstract class RangeConstants {
    public static final Range ZERO = new Range<Integer>(0, 0);
}
