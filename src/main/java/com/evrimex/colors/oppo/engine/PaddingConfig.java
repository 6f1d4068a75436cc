/*
 * Sets DEFAULT to zero and, when the class loads, rejects shared padding defaults whose horizontal
 * or vertical value is negative.
 */
package com.evrimex.colors.oppo.engine;

public abstract class PaddingConfig {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        PaddingValues cfg = PaddingDefaults.VALUES;
        // A NaN component also fails this test, because comparisons with NaN return false.
        if (!((cfg.horizontal >= 0.0f) & (cfg.vertical >= 0.0f))) {
            Preconditions.illegalArgument("Padding must be non-negative");
        }
    }
}
