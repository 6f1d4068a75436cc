/*
 * Holds a shared ZeroChecks companion instance and a static test of whether an int equals zero.
 */
package com.evrimex.colors.oppo.engine;

public abstract class ZeroValueChecks {
    public static final ZeroChecks Companion = new ZeroChecks();

    public static final boolean isZero(int value) {
        return value == 0;
    }
}
