/*
 * Helpers that always throw, IllegalArgumentException or IllegalStateException, carrying the given
 * message.
 */
package com.evrimex.colors.oppo.engine;

public abstract class Preconditions5 {
    public static final void require(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }
}
