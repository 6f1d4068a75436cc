package com.evrimex.colors.oppo.engine;

/**
 * Both helpers always throw and never return normally.
 */
public abstract class Failures {
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void check(String message) {
        throw new IllegalStateException(message);
    }
}
