/*
 * Unchecked exception that carries a message together with its underlying cause.
 */
package com.evrimex.colors.oppo.engine;

public final class RenderException extends RuntimeException {
    public RenderException(String message, Throwable cause) {
        super(message, cause);
    }
}
