/*
 * Integer helpers for sizing tables: bitMask gives the all-ones mask that covers a positive
 * value's top bit, grow and growStep compute larger sizes, and shrink computes a smaller one.
 */
package com.evrimex.colors.oppo.engine;

public abstract class CapacityMath {
    public static final ListBuilder emptyBuilder = new ListBuilder(0);
    public static final long[] masks = {-9187201950435737345L, -1};

    public static final int bitMask(int $this$bitMask) {
        // Example: 5 has 29 leading zeros, so -1 >>> 29 = 7, and 8 gives 15; zero or a negative
        // input gives 0.
        return $this$bitMask > 0 ? -1 >>> Integer.numberOfLeadingZeros($this$bitMask) : 0;
    }

    public static final int grow(int $this$grow) {
        if ($this$grow == 0) {
            return 6;
        }
        return ($this$grow * 2) + 1;
    }

    public static final int growStep(int $this$growStep) {
        if ($this$growStep == 7) {
            return 8;
        }
        return (($this$growStep - 1) / 7) + $this$growStep;
    }

    public static final int shrink(int $this$shrink) {
        if ($this$shrink == 7) {
            return 6;
        }
        return $this$shrink - ($this$shrink / 8);
    }
}
