/*
 * Stateless: the five static methods are interchangeable names for one call, and each hands its
 * message unchanged to ErrorUtils.throwArgumentError. The protected constructor allows subclassing
 * but blocks instances from unrelated code in other packages. The methods read and keep no state.
 */
package com.evrimex.colors.oppo.engine;

/**
 * A failed requirement (Kotlin's require): each caller passes the message after a check that did
 * not hold ("Failed requirement.", "invalid weight; must be greater than zero", "byteCount < 0: n");
 * the call throws IllegalArgumentException and does not return. Every name passes on to
 * ErrorUtils.throwArgumentError, which holds the throw; ArgumentErrors extends this class for these
 * members.
 */
public class Requirements {
    protected Requirements() {
    }

    public static void fail(String message) {
        ErrorUtils.throwArgumentError(message);
    }

    public static void illegalArgument(String message) {
        ErrorUtils.throwArgumentError(message);
    }

    public static void reject(String message) {
        ErrorUtils.throwArgumentError(message);
    }

    public static void throwIllegalArgument(String message) {
        ErrorUtils.throwArgumentError(message);
    }

    public static void report(String message) {
        ErrorUtils.throwArgumentError(message);
    }
}
