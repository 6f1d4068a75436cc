/*
 * Static helper for filling a weight map two entries at a time.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

/**
 * Puts two keyword weights into a weight map in one step: FontWeightMap maps "bolder" to 1 and
 * "lighter" to -1, and "100"/"200" to 100/200, through it.
 */
public final class WeightRelations {
    private WeightRelations() {
    }

    /**
     * Both values are boxed with Integer.valueOf. An existing key is replaced, and if the keys
     * match only the second weight remains.
     */
    public static void putRelative(int firstWeight, HashMap map, String firstKey, int secondWeight, String secondKey) {
        map.put(firstKey, Integer.valueOf(firstWeight));
        map.put(secondKey, Integer.valueOf(secondWeight));
    }
}
