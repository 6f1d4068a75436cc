/*
 * Static helper for filling a weight map.
 */
package com.evrimex.colors.oppo.engine;

import java.util.HashMap;

/**
 * Puts a weight under its key and a second weight under a second key: FontWeightMap maps "700" to
 * its shared bold value and "800" to 800 through it.
 */
public final class WeightHelper {
    private WeightHelper() {
    }

    /**
     * The first value is stored as given and the second is boxed from an int. A key already
     * present is overwritten, and if both keys are equal the second put wins.
     */
    public static void putWithAlias(HashMap map, String key, Integer value, int secondValue, String secondKey) {
        map.put(key, value);
        map.put(secondKey, Integer.valueOf(secondValue));
    }
}
