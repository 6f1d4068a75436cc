package com.evrimex.colors.oppo.engine;

/**
 * Outlined precondition failures: each throws with the message its caller passes (a failed
 * {@code check} is an IllegalStateException, a failed {@code require} an IllegalArgumentException).
 */
public final class BuilderChecks {
    private BuilderChecks() {
    }

    /** ImageVector.Builder used after build(). */
    public static void requireNotBuilt(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
