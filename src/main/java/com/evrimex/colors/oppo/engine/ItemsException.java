/*
 * Checked exception with the usual message and cause constructors.
 */
package com.evrimex.colors.oppo.engine;

/**
 * Thrown by an ItemsConsumer to report that it could not take the list it was given.
 */
public class ItemsException extends Exception {
    public ItemsException() {
        super();
    }

    public ItemsException(String message) {
        super(message);
    }

    /**
     * Keeps the original failure as the cause, so it shows in the stack trace.
     */
    public ItemsException(String message, Throwable cause) {
        super(message, cause);
    }
}
