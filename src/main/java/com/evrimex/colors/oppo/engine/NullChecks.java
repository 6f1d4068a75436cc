/*
 * throwParameterIsNull and report pass their message unchanged to fail. fail always throws, so
 * none of the three methods ever returns normally.
 */
package com.evrimex.colors.oppo.engine;

/**
 * The null checks of the library copies: each one throws a NullPointerException with the message
 * (a @Provides method that returned null, a null parameter, a null element at an index). The throw
 * is written once, in fail; the other names call it.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void throwParameterIsNull(String message) {
        fail(message);
    }

    public static void report(String message) {
        fail(message);
    }
}
