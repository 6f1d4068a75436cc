/*
 * IllegalStateException that carries only the given message.
 */
package com.evrimex.colors.oppo.engine;

public final class StateError extends IllegalStateException {
    public StateError(String message) {
        super(message);
    }
}
