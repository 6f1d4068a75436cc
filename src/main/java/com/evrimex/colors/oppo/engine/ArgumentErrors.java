package com.evrimex.colors.oppo.engine;

/**
 * A failed argument check: each member throws IllegalArgumentException with the message (a failed
 * `require`, Duration's sum of opposite infinities, a null @NotNull parameter). The callers'
 * `throw null` after the call is never reached.
 */
public final class ArgumentErrors {
    private ArgumentErrors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
