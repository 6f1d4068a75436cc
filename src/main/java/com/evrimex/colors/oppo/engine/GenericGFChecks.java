/*
 * fail always throws and never returns normally, so code after a call to it is unreachable.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Argument check of the Galois-field polynomials: fail throws IllegalArgumentException with the
 * message.
 */
public final class GenericGFChecks {
    private GenericGFChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
