/*
 * Unchecked exception that carries only a message string.
 */
package com.evrimex.colors.oppo.engine;

public final class IllegalStateWrapper extends RuntimeException {
    public IllegalStateWrapper(String message) {
        super(message);
    }
}
