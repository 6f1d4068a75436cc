package com.evrimex.colors.oppo.engine;

/**
 * A failed requirement (Kotlin's require): each caller passes the message after a check that did
 * not hold ("Failed requirement.", "invalid weight; must be greater than zero", "byteCount < 0: n");
 * the call throws IllegalArgumentException and does not return.
 */
public final class Requirements {
    private Requirements() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reject(String message) {
        throw new IllegalArgumentException(message);
    }
}
