/*
 * Compares two long values with primitive ==, and exposes an Unused Companion instance.
 */
package com.evrimex.colors.oppo.engine;

public abstract class LongEquality {
    public static final Unused Companion = new Unused();

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }
}
