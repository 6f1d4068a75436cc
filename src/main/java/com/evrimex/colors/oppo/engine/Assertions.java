package com.evrimex.colors.oppo.engine;

/**
 * Outlined failures of Kotlin's check()/error(): each throws an IllegalStateException, with the
 * caller's message where it passes one ("Check failed." is check()'s own).
 */
public final class Assertions {
    private Assertions() {
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void failCheck(String message) {
        throw new IllegalStateException(message);
    }

    public static void failWith(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void unreachable() {
        throw new IllegalStateException("Check failed.");
    }
}
