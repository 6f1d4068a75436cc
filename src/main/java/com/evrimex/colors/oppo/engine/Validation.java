/*
 * fail never returns normally: every call throws IllegalArgumentException carrying the given
 * message unchanged.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Outline of a failed require: fail throws IllegalArgumentException with the message.
 */
public final class Validation {
    private Validation() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
