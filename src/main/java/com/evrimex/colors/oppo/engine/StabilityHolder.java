/*
 * Holds one static int, set to 8 when the class initializes.
 */
package com.evrimex.colors.oppo.engine;

public abstract class StabilityHolder {
    public static final int $stable;

    static {
        $stable = 8;
    }
}
