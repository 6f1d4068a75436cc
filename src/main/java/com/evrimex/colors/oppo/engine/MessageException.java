/*
 * Checked exception that keeps its message in a field and returns that field from getMessage.
 */
package com.evrimex.colors.oppo.engine;

public final class MessageException extends Exception {
    public final String message;

    public MessageException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
