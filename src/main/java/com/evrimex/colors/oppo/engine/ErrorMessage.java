/*
 * A value object wrapping an error message string; equality and hashing follow that string, and
 * toString prints Error(message=...).
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorMessage implements MarkerC {
    public final String message;

    public ErrorMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The message is dereferenced here and in hashCode, so a null message throws
        // NullPointerException.
        if (!(other instanceof ErrorMessage) || !this.message.equals(((ErrorMessage) other).message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return EngineHelpers.concat("Error(message=", this.message, ")");
    }
}
