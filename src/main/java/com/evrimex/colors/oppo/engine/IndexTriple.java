/*
 * Immutable holder of three int indexes, plus static string keys naming each of the three
 * positions.
 */
package com.evrimex.colors.oppo.engine;

import androidx.media3.common.util.Util;

public final class IndexTriple {
    public static final String firstKey;
    public static final String secondKey;
    public static final String thirdKey;
    public final int first;
    public final int second;
    public final int third;

    static {
        // Reading the field makes sure ArrayUtil is initialized before the keys.
        String label = Util.DEVICE;
        // Base 36 renders 0, 1 and 2 as the one-character keys "0", "1" and "2".
        firstKey = Integer.toString(0, 36);
        secondKey = Integer.toString(1, 36);
        thirdKey = Integer.toString(2, 36);
    }

    public IndexTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
