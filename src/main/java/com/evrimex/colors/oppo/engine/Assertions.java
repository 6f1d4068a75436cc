/*
 * Every method here throws IllegalStateException and never returns. None of them tests a
 * condition; the caller has already decided the check failed. fail() and unreachable() share one
 * fixed message. Every other method passes the caller's text through unchanged.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Outlined failures of Kotlin's check()/error(): each throws an IllegalStateException, with the
 * caller's message where it passes one ("Check failed." is check()'s own). Every name passes on to
 * ErrorUtils.illegalState, which holds the throw. BuilderChecks extends this class for these
 * members (requireNotBuilt: an ImageVector.Builder used after build()).
 */
public class Assertions {
    /**
     * The constructor is protected rather than private, so a subclass such as BuilderChecks can
     * exist while the class itself is never instantiated directly.
     */
    protected Assertions() {
    }

    public static void check(String message) {
        ErrorUtils.illegalState(message);
    }

    public static void failCheck(String message) {
        ErrorUtils.illegalState(message);
    }

    public static void failWith(String message) {
        ErrorUtils.illegalState(message);
    }

    public static void fail() {
        ErrorUtils.illegalState("Check failed.");
    }

    public static void unreachable() {
        ErrorUtils.illegalState("Check failed.");
    }

    public static void requireNotBuilt(String message) {
        ErrorUtils.illegalState(message);
    }

    public static void checkFailed(String message) {
        ErrorUtils.illegalState(message);
    }

    public static void checkState(String message) {
        ErrorUtils.illegalState(message);
    }

    /**
     * This overload differs from fail() only in carrying the caller's message instead of the fixed
     * one.
     */
    public static void fail(String message) {
        ErrorUtils.illegalState(message);
    }
}
