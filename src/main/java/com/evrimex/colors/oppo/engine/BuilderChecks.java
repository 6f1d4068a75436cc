/*
 * Only throwIllegalArgument is declared here, and it forwards the caller's message unchanged. The
 * private constructor on a final class keeps the type static-only.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Outlined precondition failures: each throws with the message its caller passes. The failed
 * {@code check}s (requireNotBuilt, checkFailed, checkState, fail: IllegalStateException) are
 * Assertions', which this class extends; a failed {@code require} (throwIllegalArgument:
 * IllegalArgumentException) passes on to ErrorUtils.throwArgumentError.
 */
public final class BuilderChecks extends Assertions {
    private BuilderChecks() {
    }

    public static void throwIllegalArgument(String message) {
        ErrorUtils.throwArgumentError(message);
    }
}
