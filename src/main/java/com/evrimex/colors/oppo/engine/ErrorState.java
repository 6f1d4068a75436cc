/*
 * LoadState for a failure that pairs a message with the exception that caused it. Equality and
 * hashing use both fields.
 */
package com.evrimex.colors.oppo.engine;

public final class ErrorState implements LoadState {
    public final Exception throwable;
    public final String message;

    public ErrorState(String message, Exception throwable) {
        this.throwable = throwable;
        this.message = message;
    }

    /**
     * Neither field is null-checked, so equals and hashCode need both to be non-null. Exception
     * equality is whatever its class defines, which is identity for a plain Exception.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ErrorState)) {
                return false;
            }
            ErrorState errorState = (ErrorState) obj;
            if (!this.throwable.equals(errorState.throwable) || !this.message.equals(errorState.message)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode() + (this.throwable.hashCode() * 31);
    }

    public final String toString() {
        return "Error(throwable=" + this.throwable + ", message=" + this.message + ")";
    }
}
